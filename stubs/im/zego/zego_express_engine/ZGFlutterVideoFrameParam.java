// Stand-in for the Zego Flutter plugin's raw video frame description: the handler ignores it.
package im.zego.zego_express_engine;

public final class ZGFlutterVideoFrameParam {
}
