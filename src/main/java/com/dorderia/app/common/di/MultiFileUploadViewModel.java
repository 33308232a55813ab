package com.dorderia.app.common.di;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MultiFileUploadViewModel {

    public List<MultipartBody.Part> filesToMultipartBodyParts(List<File> mMaterials) {
        // The list is sized to the input up front, so an empty input gives an empty list of parts.
        List<MultipartBody.Part> parts = new ArrayList<>(mMaterials.size());
        for (File file : mMaterials) {
            // 创建 RequestBody，用于封装构建RequestBody
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
            // MultipartBody.Part，这里的partName是用image
            MultipartBody.Part part = MultipartBody.Part.createFormData("image", file.getName(), requestFile);
            parts.add(part);
        }
        return parts;
    }
}
