package com.example.FlutterApp

import android.content.Context
import android.view.View
import android.widget.TextView

import io.flutter.plugin.platform.PlatformView

/**
 * The native view behind "platform_news_view". A TextView holds nothing to release, so dispose
 * does nothing.
 */
class AndroidNewsView(context: Context) : PlatformView {
    private val textView = TextView(context).apply { text = "新闻" }

    override fun getView(): View = textView

    override fun dispose() {}
}
