package io.flutter.plugins;

import io.flutter.embedding.engine.FlutterEngine;

/**
 * Stand-in for the GeneratedPluginRegistrant that the Flutter tool writes for a Flutter module
 * (not available here): there are no plugins to register.
 */
public final class GeneratedPluginRegistrant {

    private GeneratedPluginRegistrant() {
    }

    public static void registerWith(FlutterEngine flutterEngine) {
    }
}
