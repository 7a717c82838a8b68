package io.flutter.plugin.common;

/**
 * Stand-in for Flutter's BinaryMessenger (not served here; there is no Flutter engine): the
 * channel end that method channels are opened on. Messages arrive already decoded as method
 * calls (there is no codec here), so a channel's handler is kept as its method-call handler.
 */
public interface BinaryMessenger {

    /** Sets the handler for the calls Dart makes on the channel (stand-in wiring: MethodChannel registers through it). */
    void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler);
}
