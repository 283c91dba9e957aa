package com.tallenor.social;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Launches the app as Android does, then plays the Dart side: mvn -q test -Dtest=StartExample */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("isNativeReady -> "
                + DartSide.call(activity, "com.tallenor.social/pixel_free_beauty", "isNativeReady", null));
        System.out.println("startCaptureMonitoring -> "
                + DartSide.call(activity, "screen_capture_guard", "startCaptureMonitoring", null));
    }
}
