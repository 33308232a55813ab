/*
 * Starts SplashActivity and advances the main looper clock to check that it finishes and starts
 * ModelActivity at 1500 ms, and not before.
 */
package com.brasabex.myapp;

import android.content.Intent;

import com.brasabex.host.Host;
import com.dorderia.app.main.ModelActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void boot() throws Exception {
        Host.boot();
    }

    @Test
    public void showsItsLayoutThenOpensTheMainScreenAfterOneAndAHalfSeconds() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNotNull(splash.findViewById(R.id.tvSplash));

        // At 1400 ms of looper time the delayed step has not yet run, so the splash is still open.
        ShadowLooper.idleMainLooper(1400, TimeUnit.MILLISECONDS);
        assertFalse(splash.isFinishing());

        // 100 ms more reaches 1500 ms in total; the splash finishes and its start intent names
        // ModelActivity.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash.getApplication()).getNextStartedActivity();
        assertEquals(ModelActivity.class.getName(), next.getComponent().getClassName());
    }
}
