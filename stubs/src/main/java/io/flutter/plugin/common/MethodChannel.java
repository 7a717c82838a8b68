package io.flutter.plugin.common;

/**
 * Stand-in for Flutter's MethodChannel (not served here; there is no Flutter engine): it registers
 * its handler on the messenger under its name, where calls from Dart are delivered. Only the
 * members this app calls.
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

    private final BinaryMessenger messenger;
    private final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        messenger.setMessageHandler(name, handler);
    }
}
