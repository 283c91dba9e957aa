// Stand-in for the Zego Flutter plugin's publish channel: the handler only passes it on.
package im.zego.zego_express_engine;

public final class ZGFlutterPublishChannel {
}
