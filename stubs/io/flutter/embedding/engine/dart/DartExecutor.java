// Stand-in for Flutter's DartExecutor: no Dart VM runs here. It carries method calls between the
// native side and the Dart side of a run inside the JVM, with no codec.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

public class DartExecutor implements BinaryMessenger {
    private final Map<String, MethodChannel.MethodCallHandler> nativeHandlers = new HashMap<>();
    private final Map<String, Consumer<MethodCall>> dartListeners = new HashMap<>();

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    @Override
    public void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler) {
        nativeHandlers.put(channel, handler);
    }

    @Override
    public void send(String channel, MethodCall call) {
        Consumer<MethodCall> listener = dartListeners.get(channel);
        if (listener != null) {
            listener.accept(call);
        }
    }

    /** The Dart side calls a native channel; the native handler's reply comes back through reply. */
    public void sendFromDart(String channel, MethodCall call, MethodChannel.Result reply) {
        MethodChannel.MethodCallHandler handler = nativeHandlers.get(channel);
        if (handler == null) {
            reply.notImplemented();
        } else {
            handler.onMethodCall(call, reply);
        }
    }

    /** The Dart side listens on a channel for what the native side invokes. */
    public void setDartListener(String channel, Consumer<MethodCall> listener) {
        dartListeners.put(channel, listener);
    }
}
