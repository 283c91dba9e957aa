// Stand-in for the Zego Flutter plugin's custom video process manager: no video engine runs here.
// It keeps the registered handler for the engine's side of a run, and logs each processed frame.
package im.zego.zego_express_engine;

import android.util.Log;

public final class ZegoCustomVideoProcessManager {
    private static final ZegoCustomVideoProcessManager INSTANCE = new ZegoCustomVideoProcessManager();
    private IZegoFlutterCustomVideoProcessHandler handler;

    public static ZegoCustomVideoProcessManager getInstance() {
        return INSTANCE;
    }

    public void setCustomVideoProcessHandler(IZegoFlutterCustomVideoProcessHandler handler) {
        this.handler = handler;
    }

    public IZegoFlutterCustomVideoProcessHandler getCustomVideoProcessHandler() {
        return handler;
    }

    public void sendProcessedTextureData(int textureID, int width, int height, long referenceTimeMillisecond,
            ZGFlutterPublishChannel publishChannel) {
        Log.i("ZegoVideoProcess", "texture " + textureID + " " + width + "x" + height + " at " + referenceTimeMillisecond);
    }
}
