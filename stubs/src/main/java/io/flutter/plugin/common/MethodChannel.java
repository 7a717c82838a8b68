package io.flutter.plugin.common;

/**
 * Stand-in for Flutter's MethodChannel (not served here; there is no Flutter engine): it keeps
 * its handler, but no Dart code runs to call it. Only the members this app calls.
 */
public class MethodChannel {

    /** Answers calls from Dart. */
    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    /** The answer to one call. */
    public interface Result {
        void success(Object result);

        void notImplemented();
    }

    private MethodCallHandler handler;

    public MethodChannel(BinaryMessenger messenger, String name) {
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        this.handler = handler;
    }
}
