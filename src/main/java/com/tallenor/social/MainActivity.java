/*
 * Wires the Flutter engine to native code through three channels. The first is the beauty channel
 * and processor. The second is a privacy-consent channel that pre-initialises Umeng from manifest
 * meta-data on request. The third, `screen_capture_guard`, lets Dart start or stop capture
 * monitoring and receives the resulting events. While monitoring, a screenshot callback (API 34+,
 * with `DETECT_SCREEN_CAPTURE` granted) and a screen-recording callback (API 35+) report back to
 * Dart on the UI thread. The `screenCaptureMonitoring` flag gates both registration and event
 * delivery, and `onDestroy` tears monitoring down.
 */
package com.tallenor.social;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import app.beauty.pixelfree.BeautyChannel;
import app.beauty.pixelfree.ZegoBeautyProcessor;

import com.umeng.commonsdk.UMConfigure;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodChannel;

import java.util.function.Consumer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MainActivity extends FlutterActivity {
    /**
     * Used when the manifest's `UMENG_CHANNEL` entry is missing or empty.
     */
    @NotNull
    public static final String DEFAULT_CHANNEL = "quhui";
    @NotNull
    public static final String PRIVACY_CONSENT_CHANNEL = "com.tallenor.social/privacy_consent";
    @NotNull
    public static final String UMENG_APPKEY_META_KEY = "UMENG_APPKEY";
    @NotNull
    public static final String UMENG_CHANNEL_META_KEY = "UMENG_CHANNEL";
    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * Held so the same instance can be passed to unregister; null when not registered or when
     * registration threw.
     */
    @Nullable
    public Activity.ScreenCaptureCallback screenCaptureCallback;
    /**
     * Checked by `dispatchEvent`, so events stop reaching Dart as soon as monitoring is turned
     * off.
     */
    public boolean screenCaptureMonitoring;
    @Nullable
    public Consumer<Integer> screenRecordingCallback;
    /**
     * Carries both incoming start/stop calls and outgoing events. It is cleared in `onDestroy`, so
     * callbacks still queued after that send nothing.
     */
    @Nullable
    public MethodChannel flutterChannel;

    @Override
    public void configureFlutterEngine(@NotNull FlutterEngine flutterEngine) {
        Intrinsics.checkNotNullParameter(flutterEngine, "flutterEngine");
        super.configureFlutterEngine(flutterEngine);
        BeautyChannel.INSTANCE.registerChannel(flutterEngine, this);
        ZegoBeautyProcessor.INSTANCE.registerProcessor();
        // Replies `success(null)` whether or not `preInit` ran, so Dart cannot tell a missing app
        // key from a completed pre-init. Any other method name gets `notImplemented`.
        new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), PRIVACY_CONSENT_CHANNEL).setMethodCallHandler((call, result) -> {
            Intrinsics.checkNotNullParameter(call, "call");
            Intrinsics.checkNotNullParameter(result, "result");
            if (Intrinsics.areEqual(call.method, "preInitUmeng")) {
                String appId;
                BaseBundle metaData = MainActivity.this.getManifestMetaData();
                if (metaData != null) {
                    appId = metaData.getString(MainActivity.UMENG_APPKEY_META_KEY);
                } else {
                    appId = null;
                }

                if (appId == null) {
                    appId = "";
                }

                // Example: app key "abc" with no channel entry gives `preInit(appContext, "abc",
                // "quhui")`. An empty or absent key skips `preInit` entirely.
                if (appId.length() > 0) {
                    String channel;
                    BaseBundle channelMetaData = MainActivity.this.getManifestMetaData();
                    if (channelMetaData != null) {
                        channel = channelMetaData.getString(MainActivity.UMENG_CHANNEL_META_KEY);
                    } else {
                        channel = null;
                    }

                    if (channel == null) {
                        channel = "";
                    }

                    if (channel.length() == 0) {
                        channel = MainActivity.DEFAULT_CHANNEL;
                    }

                    UMConfigure.preInit(MainActivity.this.getApplicationContext(), appId, channel);
                }

                result.success(null);
            } else {
                result.notImplemented();
            }

        });
        this.flutterChannel = new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), "screen_capture_guard");
        MethodChannel channel = this.flutterChannel;
        if (channel != null) {
            channel.setMethodCallHandler((call, result) -> {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(result, "result");
                String method = call.method;
                if (Intrinsics.areEqual(method, "startCaptureMonitoring")) {
                    // The reply reflects only whether the screenshot callback registered, or
                    // `true` if monitoring was already on. The recording callback's outcome is not
                    // reported.
                    boolean started = MainActivity.this.startCaptureMonitoring();
                    result.success(started);
                } else if (Intrinsics.areEqual(method, "stopCaptureMonitoring")) {
                    MainActivity.this.stopCaptureMonitoring();
                    result.success(true);
                } else {
                    result.notImplemented();
                }
            });
        }
    }

    /**
     * The application's manifest meta-data; the application info that getApplicationInfo returns
     * is loaded without it.
     */
    @Nullable
    public final BaseBundle getManifestMetaData() {
        // A `NameNotFoundException` yields null, which the consent handler treats the same as an
        // empty key or channel.
        try {
            return this.getPackageManager().getApplicationInfo(this.getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * The flag is checked on the caller's thread. `invokeMethod` is posted to the UI thread
     * because Flutter channels must be used from the platform main thread. The channel is re-read
     * inside the runnable, so a channel nulled by `onDestroy` in between is skipped.
     */
    public final void dispatchEvent(String event) {
        if (this.screenCaptureMonitoring) {
            this.runOnUiThread(() -> {
                MethodChannel channel = this.flutterChannel;
                if (channel != null) {
                    channel.invokeMethod(event, null);
                }
            });
        }
    }

    /**
     * Returns false below API 34, without the permission, or when registration throws
     * `SecurityException`. In each of these cases `screenCaptureCallback` is left null.
     */
    public final boolean registerScreenshotCallback() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            return false;
        }
        if (!this.hasScreenCapturePermission()) {
            return false;
        }
        try {
            Activity.ScreenCaptureCallback callback = () -> dispatchEvent("onScreenshotAttempt");
            this.screenCaptureCallback = callback;
            this.registerScreenCaptureCallback(this.getMainExecutor(), callback);
            return true;
        } catch (SecurityException e) {
            this.screenCaptureCallback = null;
            return false;
        }
    }

    /**
     * Failure is silent: below API 35 or on `SecurityException` nothing is registered and no
     * status is returned.
     */
    public final void registerScreenRecordingCallback() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            return;
        } else {
            try {
                // Only the visible-recording state triggers an event; a transition back to
                // not-recorded sends nothing.
                Consumer<Integer> listener = integer -> {
                    if (integer != null && integer == WindowManager.SCREEN_RECORDING_STATE_VISIBLE) {
                        dispatchEvent("onScreenRecordStarted");
                    }
                    return;
                };
                this.screenRecordingCallback = listener;
                this.getWindowManager().addScreenRecordingCallback(this.getMainExecutor(), listener);
            } catch (SecurityException e) {
                this.screenRecordingCallback = null;
            }
            return;
        }
    }

    /**
     * The field is cleared even when nothing was registered, so repeated calls are harmless.
     */
    public final void unregisterScreenshotCallback() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            return;
        } else {
            Activity.ScreenCaptureCallback callback = this.screenCaptureCallback;
            if (callback != null) {
                unregisterScreenCaptureCallback(callback);
            }

            this.screenCaptureCallback = null;
            return;
        }
    }

    /**
     * Mirrors `unregisterScreenshotCallback` for the API 35 recording listener.
     */
    public final void unregisterScreenRecordingCallback() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            return;
        }
        Consumer<Integer> callback = this.screenRecordingCallback;
        if (callback != null) {
            this.getWindowManager().removeScreenRecordingCallback(callback);
        }

        this.screenRecordingCallback = null;
    }

    public final boolean hasScreenCapturePermission() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && ContextCompat.checkSelfPermission(this, Manifest.permission.DETECT_SCREEN_CAPTURE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Idempotent: a second call returns true without re-registering, even if the first screenshot
     * registration failed. The flag is set before registering so that events fired immediately
     * already pass `dispatchEvent`'s check.
     */
    public final boolean startCaptureMonitoring() {
        if (this.screenCaptureMonitoring) {
            return true;
        } else {
            this.screenCaptureMonitoring = true;
            boolean isListening = this.registerScreenshotCallback();
            this.registerScreenRecordingCallback();
            return isListening;
        }
    }

    /**
     * A no-op unless monitoring is on. The flag is cleared first so that events racing with
     * unregistration are dropped.
     */
    public final void stopCaptureMonitoring() {
        if (!this.screenCaptureMonitoring) {
            return;
        }

        this.screenCaptureMonitoring = false;
        this.unregisterScreenshotCallback();
        this.unregisterScreenRecordingCallback();
    }

    /**
     * Unregisters the platform callbacks and drops the channel before the activity is torn down,
     * so no event targets a destroyed engine.
     */
    @Override
    public void onDestroy() {
        this.stopCaptureMonitoring();
        this.flutterChannel = null;
        super.onDestroy();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

    }
}
