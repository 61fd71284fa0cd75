// Stand-in for Flutter's BinaryMessenger: carries method calls in memory between the Dart side
// and the Android side, by channel name, as the engine does.
package io.flutter.plugin.common;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

public class BinaryMessenger {
    private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();
    private final Map<String, Consumer<MethodCall>> dartHandlers = new HashMap<>();

    void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    void invokeOnDart(String channel, MethodCall call) {
        Consumer<MethodCall> dartHandler = dartHandlers.get(channel);
        if (dartHandler != null) {
            dartHandler.accept(call);
        }
    }

    /** The Dart side calls a method; a channel with no handler answers notImplemented. */
    public void dartCall(String channel, MethodCall call, MethodChannel.Result result) {
        MethodChannel.MethodCallHandler handler = handlers.get(channel);
        if (handler == null) {
            result.notImplemented();
        } else {
            handler.onMethodCall(call, result);
        }
    }

    /** The Dart side listens for what the Android side invokes on a channel. */
    public void setDartHandler(String channel, Consumer<MethodCall> dartHandler) {
        dartHandlers.put(channel, dartHandler);
    }
}
