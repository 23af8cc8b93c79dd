/*
 * Runs the app by hand in 100 ms ticks, each sleeping and idling the main looper by the same
 * amount so wall-clock threads and posted work keep pace.
 */
package com.example.carson_ho.webview_demo;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.example.carson_ho.webview_demo.sdk.ADManager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The host: launches MainActivity and runs its main looper in real time for app.seconds seconds,
 * calling the ADManager methods named in app.calls one second apart. Skipped by the default run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRunner {
    @Test
    public void run() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        String[] calls = System.getProperty("app.calls", "").split(",");
        int seconds = Integer.getInteger("app.seconds", 30);
        for (int tick = 1; tick <= seconds * 10; tick++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Second n calls the n-th name: app.calls=initBanner,,showBanner calls initBanner at 1
            // s, nothing at 2 s and showBanner at 3 s. Seconds past the list, and the default
            // empty property, call nothing, and a name without a public no-argument method makes
            // getMethod throw.
            if (tick % 10 == 0 && tick / 10 <= calls.length && !calls[tick / 10 - 1].isEmpty()) {
                ADManager.class.getMethod(calls[tick / 10 - 1]).invoke(activity.adManager);
            }
        }
    }
}
