// Stand-in for the registrant that the Flutter tool generates from pubspec.yaml. This app's Dart
// side brings no pub plugins, so it registers none.
package io.flutter.plugins;

import io.flutter.embedding.engine.FlutterEngine;

public final class GeneratedPluginRegistrant {
    public static void registerWith(FlutterEngine flutterEngine) {}
}
