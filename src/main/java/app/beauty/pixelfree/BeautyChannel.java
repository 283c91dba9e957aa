/*
 * Routes method calls arriving from Flutter on one named channel into the shared PixelFreeHolder,
 * and sends one callback back to Flutter when processing starts. Setter calls only hand values to
 * the holder, which stores them and defers SDK work to the video thread. initNative stores the
 * license and context but leaves creating the SDK instance to the first ensureGlInitialized.
 * registerChannel must run before notifyStartedOnMainThread can reach Flutter, because the
 * callback goes through the static channel it sets.
 */
package app.beauty.pixelfree;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Flutter <-> Native bridge for PixelFree beauty controls.
 *
 * Uses PixelFreeHolder.paramsDirty pattern: setter methods mark dirty flag,
 * and the actual SDK call is deferred to applyIfDirty() on the GL thread.
 */
public final class BeautyChannel {

    @NotNull
    public static final String CHANNEL_NAME = "com.tallenor.social/pixel_free_beauty";
    /**
     * Null until registerChannel runs; while it is null, the started notification is silently
     * dropped.
     */
    public static @Nullable MethodChannel channel;
    @NotNull
    public static final BeautyChannel INSTANCE = new BeautyChannel();

    private BeautyChannel() {}

    /** 通知 Flutter 侧美颜进程已启动（主线程调用）。 */
    public void notifyStartedOnMainThread() {
        try {
            // Read once into a local so the posted task uses the channel that was current when it
            // was posted, even if registerChannel replaces it later.
            MethodChannel ch = channel;
            if (ch != null) {
                // Flutter channel calls are made on the main thread, so the call is posted to the
                // main looper instead of running on the caller's thread.
                new Handler(Looper.getMainLooper()).post(() -> notifyProcessStarted(ch));
            }
        } catch (Exception ignored) {}
    }

    public static void notifyProcessStarted(MethodChannel ch) {
        try {
            ch.invokeMethod("onProcessStarted", null);
        } catch (Exception ignored) {}
    }

    public static void handleMethodCall(Context context, MethodCall call, MethodChannel.Result result) {
        if (call.method == null) {
            result.notImplemented();
            return;
        }
        switch (call.method) {
            case "isNativeReady":
                // Reports whether license and context have been provided.
                result.success(PixelFreeHolder.INSTANCE.isInitialized());
                break;
            case "initNative": {
                // A missing, empty or whitespace-only path is rejected before anything in the
                // holder is touched.
                String licensePath = call.argument("licensePath");
                if (licensePath == null || StringsKt.isBlank(licensePath)) {
                    result.error("INVALID_ARGUMENT", "licensePath required", null);
                    break;
                }
                try {
                    PixelFreeHolder holder = PixelFreeHolder.INSTANCE;
                    // The held SDK instance is released and paramsVersion restarts before the new
                    // license is stored; an exception from release is reported as INIT_FAILED.
                    holder.resetGlInstance();

                    // Reads the whole license file; a missing or unreadable path throws and ends
                    // in INIT_FAILED with the holder already reset.
                    byte[] licenseBytes = FilesKt.readBytes(new File(licensePath));
                    holder.initialize(context.getApplicationContext(), licenseBytes);
                    result.success(true);
                } catch (Exception e) {
                    result.error("INIT_FAILED", e.getMessage(), null);
                }
                break;
            }
            case "syncParams": {
                // Missing numbers become 0 and a missing enabled flag becomes true, so a call with
                // no arguments sets all three skin values to 0.
                Double smooth = call.argument("smooth");
                Double whiteness = call.argument("whiteness");
                Double ruddy = call.argument("ruddy");
                Boolean enabled = call.argument("enabled");
                PixelFreeHolder.INSTANCE.setSkinParams(
                        smooth != null ? smooth.floatValue() : 0f,
                        whiteness != null ? whiteness.floatValue() : 0f,
                        ruddy != null ? ruddy.floatValue() : 0f,
                        enabled != null ? enabled.booleanValue() : true);
                result.success(null);
                break;
            }
            case "setFilterParam": {
                String filterName = call.argument("filterName");
                Double value = call.argument("value");
                // A missing name becomes an empty string; with a value of 0.5 the holder keeps
                // that blank name, and applyFilterParam later sends origin with 0 for it.
                PixelFreeHolder.INSTANCE.setFilter(
                        filterName != null ? filterName : "",
                        value != null ? value.floatValue() : 0f);
                result.success(null);
                break;
            }
            case "setBeautyTypeParam": {
                Integer value = call.argument("value");
                // A missing value becomes 0, which turns one-key mode off.
                PixelFreeHolder.INSTANCE.setOneKeyValue(value != null ? value.intValue() : 0);
                result.success(null);
                break;
            }
            case "setBeautyFilterParam": {
                Integer type = call.argument("type");
                Double value = call.argument("value");
                // A missing type falls back to ordinal 0 and a missing value to 0.
                PixelFreeHolder.INSTANCE.setBeautyParam(
                        type != null ? type.intValue() : 0,
                        value != null ? value.floatValue() : 0f);
                result.success(null);
                break;
            }
            case "releaseNative": {
                // Releases the SDK instance and clears every beauty setting, but the stored
                // license and context stay, so isNativeReady still reports true afterwards.
                PixelFreeHolder.INSTANCE.releaseAndClearParams();
                result.success(null);
                break;
            }
            default:
                result.notImplemented();
                break;
        }
    }

    public void registerChannel(@NotNull FlutterEngine flutterEngine, @NotNull Context context) {
        // Registering again replaces the static channel that notifyStartedOnMainThread uses.
        channel = new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), CHANNEL_NAME);
        // The lambda keeps the given context for every later initNative call on this channel.
        channel.setMethodCallHandler((call, result) -> handleMethodCall(context, call, result));
    }
}
