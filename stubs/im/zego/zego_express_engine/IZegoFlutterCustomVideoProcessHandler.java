// Stand-in for the Zego Flutter plugin's custom video process handler: the five calls that the
// video engine makes on the handler registered with ZegoCustomVideoProcessManager.
package im.zego.zego_express_engine;

import android.graphics.SurfaceTexture;

import java.nio.ByteBuffer;

public interface IZegoFlutterCustomVideoProcessHandler {
    SurfaceTexture getCustomVideoProcessInputSurfaceTexture(int width, int height, ZGFlutterPublishChannel publishChannel);

    void onCapturedUnprocessedTextureData(int textureID, int width, int height, long referenceTimeMillisecond,
            ZGFlutterPublishChannel publishChannel);

    void onCapturedUnprocessedRawData(ByteBuffer buffers, int[] bufferLengths, ZGFlutterVideoFrameParam videoFrameParam,
            long referenceTimeMillisecond, ZGFlutterPublishChannel publishChannel);

    void onStart(ZGFlutterPublishChannel publishChannel);

    void onStop(ZGFlutterPublishChannel publishChannel);
}
