package com.tallenor.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import app.beauty.pixelfree.BeautyChannel;
import app.beauty.pixelfree.ZegoBeautyProcessor;

import com.umeng.commonsdk.UMConfigure;

import im.zego.zego_express_engine.ZegoCustomVideoProcessManager;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String GUARD = "screen_capture_guard";
    private static final String DETECT = "android.permission.DETECT_SCREEN_CAPTURE";

    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void launch() {
        UMConfigure.sAppkey = null;
        UMConfigure.sChannel = null;
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    @Test
    public void startRegistersEveryChannelAndTheVideoProcessor() {
        assertTrue(DartSide.call(activity, BeautyChannel.CHANNEL_NAME, "isNativeReady", null).startsWith("success "));
        assertEquals("success null", DartSide.call(activity, MainActivity.PRIVACY_CONSENT_CHANNEL, "preInitUmeng", null));
        assertEquals("success true", DartSide.call(activity, GUARD, "stopCaptureMonitoring", null));
        assertSame(ZegoBeautyProcessor.INSTANCE,
                ZegoCustomVideoProcessManager.getInstance().getCustomVideoProcessHandler());
    }

    @Test
    public void preInitUmengGivesTheManifestKeyAndChannel() {
        assertEquals("success null", DartSide.call(activity, MainActivity.PRIVACY_CONSENT_CHANNEL, "preInitUmeng", null));
        assertEquals("your_umeng_appkey", UMConfigure.sAppkey);
        assertEquals("official", UMConfigure.sChannel);
    }

    @Test
    public void preInitUmengFallsBackToTheDefaultChannelAndSkipsWithoutKey() {
        Bundle metaData = manifestMetaData();
        metaData.remove(MainActivity.UMENG_CHANNEL_META_KEY);
        DartSide.call(activity, MainActivity.PRIVACY_CONSENT_CHANNEL, "preInitUmeng", null);
        assertEquals(MainActivity.DEFAULT_CHANNEL, UMConfigure.sChannel);

        UMConfigure.sAppkey = null;
        metaData.putString(MainActivity.UMENG_APPKEY_META_KEY, "");
        assertEquals("success null", DartSide.call(activity, MainActivity.PRIVACY_CONSENT_CHANNEL, "preInitUmeng", null));
        assertNull(UMConfigure.sAppkey);
        assertEquals("notImplemented", DartSide.call(activity, MainActivity.PRIVACY_CONSENT_CHANNEL, "init", null));
    }

    @Test
    public void captureMonitoringSendsScreenshotsAndRecordingsUntilStopped() {
        assertEquals("success false", DartSide.call(activity, GUARD, "startCaptureMonitoring", null));
        DartSide.call(activity, GUARD, "stopCaptureMonitoring", null);
        shadowOf(activity.getApplication()).grantPermissions(DETECT);
        List<String> heard = DartSide.listen(activity, GUARD);

        assertEquals("success true", DartSide.call(activity, GUARD, "startCaptureMonitoring", null));
        screenshot();
        recording();
        assertEquals(List.of("onScreenshotAttempt", "onScreenRecordStarted"), heard);

        assertEquals("success true", DartSide.call(activity, GUARD, "stopCaptureMonitoring", null));
        screenshot();
        assertEquals(2, heard.size());
        assertEquals("notImplemented", DartSide.call(activity, GUARD, "captureState", null));
    }

    @Test
    public void destroyStopsMonitoring() {
        shadowOf(activity.getApplication()).grantPermissions(DETECT);
        DartSide.call(activity, GUARD, "startCaptureMonitoring", null);
        controller.pause().stop().destroy();
        assertFalse(activity.screenCaptureMonitoring);
        assertNull(activity.screenCaptureCallback);
        assertNull(activity.screenRecordingCallback);
        assertNull(activity.flutterChannel);
    }

    private Bundle manifestMetaData() {
        return shadowOf(activity.getPackageManager())
                .getInternalMutablePackageInfo(activity.getPackageName()).applicationInfo.metaData;
    }

    /** The system's side: a screenshot of the activity. */
    private void screenshot() {
        Object handler = ReflectionHelpers.getField(activity, "mScreenCaptureCallbackHandler");
        ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(handler, "mObserver"), "onScreenCaptured");
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The system's side: a screen recording becomes visible. */
    private void recording() {
        Object callbacks = ReflectionHelpers.callStaticMethod(
                ReflectionHelpers.loadClass(getClass().getClassLoader(), "android.view.ScreenRecordingCallbacks"),
                "getInstance");
        ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(callbacks, "mCallbackNotifier"),
                "onScreenRecordingStateChanged", ClassParameter.from(boolean.class, true));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
