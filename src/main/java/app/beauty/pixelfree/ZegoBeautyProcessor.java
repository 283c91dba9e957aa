/*
 * Hooks beauty processing into the video engine's custom processing callbacks on the publishing
 * path. onStart builds the SDK instance ahead of the first frame and tells Flutter that processing
 * has started. Each texture frame then goes through PixelFreeHolder.processTexture and is sent on,
 * and onStop releases the instance while keeping the settings. registerProcessor must be called
 * before any of these callbacks arrive.
 */
package app.beauty.pixelfree;

import android.graphics.SurfaceTexture;
import android.util.Log;

import im.zego.zego_express_engine.IZegoFlutterCustomVideoProcessHandler;
import im.zego.zego_express_engine.ZGFlutterPublishChannel;
import im.zego.zego_express_engine.ZGFlutterVideoFrameParam;
import im.zego.zego_express_engine.ZegoCustomVideoProcessManager;

import java.nio.ByteBuffer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * ZegoCustomVideoProcessHandler implementation that applies PixelFree beauty
 * effects to camera frames before they are published.
 *
 * Only texture frames are processed.
 */
public final class ZegoBeautyProcessor implements IZegoFlutterCustomVideoProcessHandler {

    @NotNull
    public static final String TAG = "PixelFreeZego";
    @NotNull
    public static final ZegoBeautyProcessor INSTANCE = new ZegoBeautyProcessor();

    private ZegoBeautyProcessor() {}

    public void registerProcessor() {
        // Installs this singleton as the engine's handler.
        ZegoCustomVideoProcessManager.getInstance().setCustomVideoProcessHandler(this);
    }

    @Nullable
    @Override
    public SurfaceTexture getCustomVideoProcessInputSurfaceTexture(
            int width, int height,
            @Nullable ZGFlutterPublishChannel publishChannel) {
        // No input surface is supplied.
        return null;
    }

    @Override
    public void onCapturedUnprocessedTextureData(
            int textureID, int width, int height,
            long referenceTimeMillisecond,
            @NotNull ZGFlutterPublishChannel publishChannel) {
        // The original texture is the fallback, so a frame is always sent on even when processing
        // throws.
        int result = textureID;
        try {
            result = PixelFreeHolder.INSTANCE.processTexture(textureID, width, height);
        } catch (Exception e) {
            Log.w(TAG, "processTexture failed: " + e.getMessage());
        }

        ZegoCustomVideoProcessManager.getInstance().sendProcessedTextureData(
                result, width, height, referenceTimeMillisecond, publishChannel);
    }

    @Override
    public void onCapturedUnprocessedRawData(
            @Nullable ByteBuffer buffers,
            @Nullable int[] bufferLengths,
            @Nullable ZGFlutterVideoFrameParam videoFrameParam,
            long referenceTimeMillisecond,
            @Nullable ZGFlutterPublishChannel publishChannel) {
        // Raw frames are not processed
    }

    @Override
    public void onStart(@NotNull ZGFlutterPublishChannel publishChannel) {
        // 预加载美颜 SDK
        try {
            // A failure here is only logged; frames then pass through unchanged, because
            // processTexture never creates an instance itself.
            PixelFreeHolder.INSTANCE.ensureGlInitialized();
        } catch (Exception e) {
            Log.w(TAG, "onStart ensureGlInitialized failed: " + e.getMessage());
        }
        // Flutter is notified even when initialization failed or returned null.
        BeautyChannel.INSTANCE.notifyStartedOnMainThread();
    }

    @Override
    public void onStop(@NotNull ZGFlutterPublishChannel publishChannel) {
        try {
            // The settings survive this call, so the next onStart rebuilds the instance with them.
            PixelFreeHolder.INSTANCE.releaseGlInstanceKeepParams();
        } catch (Exception e) {
            Log.w(TAG, "onStop releaseGlInstanceKeepParams failed: " + e.getMessage());
        }
    }
}
