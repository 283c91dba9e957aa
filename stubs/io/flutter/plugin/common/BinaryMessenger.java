// Stand-in for Flutter's BinaryMessenger: it carries method calls as they are, with no codec.
package io.flutter.plugin.common;

/**
 * Handlers here get a MethodCall and a Result, not Flutter's ByteBuffer and reply.
 */
public interface BinaryMessenger {
    /** Sets the native handler for calls that the Dart side sends on channel. */
    void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler);

    /** Sends a call from the native side to whatever the Dart side listens with on channel. */
    void send(String channel, MethodCall call);
}
