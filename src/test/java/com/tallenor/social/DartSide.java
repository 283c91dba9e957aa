package com.tallenor.social;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.List;

/** Plays the Dart side of a run on MainActivity's engine. */
public final class DartSide {
    private DartSide() {}

    /** Calls a native channel and gives its reply as "success VALUE", "error CODE" or "notImplemented". */
    public static String call(MainActivity activity, String channel, String method, Object arguments) {
        String[] reply = {"no reply"};
        executor(activity).sendFromDart(channel, new MethodCall(method, arguments), new MethodChannel.Result() {
            @Override public void success(Object result) { reply[0] = "success " + result; }
            @Override public void error(String code, String message, Object details) { reply[0] = "error " + code; }
            @Override public void notImplemented() { reply[0] = "notImplemented"; }
        });
        return reply[0];
    }

    /** Listens on a channel; the list gets the name of each method that the native side invokes. */
    public static List<String> listen(MainActivity activity, String channel) {
        List<String> heard = new ArrayList<>();
        executor(activity).setDartListener(channel, call -> heard.add(call.method));
        return heard;
    }

    private static DartExecutor executor(MainActivity activity) {
        return activity.getFlutterEngine().getDartExecutor();
    }
}
