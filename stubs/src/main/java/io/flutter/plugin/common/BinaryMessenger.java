package io.flutter.plugin.common;

/**
 * Stand-in for Flutter's BinaryMessenger (not served here; there is no Flutter engine): the
 * channel end that method channels are opened on. No messages pass through it.
 */
public interface BinaryMessenger {
}
