/*
 * The start command's host (README): runs the app under Robolectric against the server stand-in.
 * It creates the Application, launches SplashActivity, lets its 1.5 s pass, follows the screens
 * the app opens, then prints the activity on top with its texts and writes target/screen.png.
 */
package com.brasabex.host;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brasabex.myapp.SplashActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        ARouter.openLog();
        Host.boot();
        Activity top = Robolectric.buildActivity(SplashActivity.class).setup().get();
        System.out.println("started: " + top.getClass().getName() + " " + Host.texts(top.getWindow().getDecorView()));
        ShadowLooper.idleMainLooper(1500, java.util.concurrent.TimeUnit.MILLISECONDS);
        for (Activity next; (next = Host.launchNextStarted()) != null; ) {
            top = next;
            // Lets the screen's requests to the server stand-in come back and show.
            for (int i = 0; i < 200; i++) {
                Thread.sleep(10);
                ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.MILLISECONDS);
            }
        }
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.tag != null && item.tag.startsWith("ARouter") && item.type >= android.util.Log.WARN) {
                System.out.println("ARouter: " + item.msg);
            }
        }
        View decor = top.getWindow().getDecorView();
        System.out.println("on top: " + top.getClass().getName() + (top.isFinishing() ? " (finishing)" : ""));
        System.out.println("texts: " + Host.texts(decor));
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: target/screen.png");
    }
}
