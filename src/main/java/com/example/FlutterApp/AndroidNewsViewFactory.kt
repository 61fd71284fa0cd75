package com.example.FlutterApp

import android.content.Context

import io.flutter.plugin.common.StandardMessageCodec
import io.flutter.plugin.platform.PlatformView
import io.flutter.plugin.platform.PlatformViewFactory

// Fábrica responsável por criar as views nativas no Android
class AndroidNewsViewFactory : PlatformViewFactory(StandardMessageCodec.INSTANCE) {
    /**
     * viewId and args are ignored, so every call builds an identical view.
     */
    override fun create(context: Context, viewId: Int, args: Any?): PlatformView {
        // Each call returns a new view instance.
        return AndroidNewsView(context)
    }
}
