/*
 * Hosts the Flutter UI. When the engine is configured, it registers the generated plugins first
 * and then four app plugins. It also registers a native view factory under "platform_news_view".
 * On creation it makes the status bar transparent.
 */
package com.example.FlutterApp

import android.graphics.Color
import android.os.Build
import android.os.Bundle

import io.flutter.embedding.android.FlutterFragmentActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugins.GeneratedPluginRegistrant

class MainActivity :FlutterFragmentActivity() {
    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        //注册的插件生成一个特殊方法,然后就可以调用这个方法去注册插件
        GeneratedPluginRegistrant.registerWith(flutterEngine)
        //下面添加自己的flutter-plugin
        flutterEngine.plugins.add(AlipayNativePlugin())
        flutterEngine.plugins.add(CommonNativePlugin())
        flutterEngine.plugins.add(ZjMobNativePlugin())
        flutterEngine.plugins.add(JdNativePlugin())
        // Dart code must request a platform view with this same id string to get views from
        // AndroidNewsViewFactory.
        flutterEngine
            .platformViewsController
            .registry
            .registerViewFactory("platform_news_view", AndroidNewsViewFactory())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // statusBarColor only exists from Lollipop (API 21), so older devices skip this call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.statusBarColor = Color.TRANSPARENT
        }
    }
}
