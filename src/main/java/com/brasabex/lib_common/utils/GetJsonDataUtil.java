/*
 * Reads an asset file into a single string for JSON parsing.
 */
package com.brasabex.lib_common.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Description: 将Assets中的json文件内容加载到内存
 */

public class GetJsonDataUtil {

    public String getJson( Context context, String fileName) {

        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            // readLine strips line breaks, so the lines are joined directly, which leaves JSON
            // unchanged because breaks between its tokens are only whitespace; on an IOException
            // the text read so far is returned.
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
