/*
 * Creates a method channel named by alipayPluginName and sends its calls to an AlipayNativeHandle
 * built with the given context. Both the v2 embedding (onAttachedToEngine) and the older registrar
 * path go through setupChannel, but only the v2 path clears the handler on detach.
 */
package com.example.FlutterApp

import android.content.Context
import androidx.annotation.NonNull
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.PluginRegistry

class AlipayNativePlugin : FlutterPlugin {
    /**
     * Must match the channel name used on the Dart side. It is read when setupChannel runs, so a
     * change after that has no effect on the open channel.
     */
    var alipayPluginName = "com.jlsh.app/alipay"

    private var channel: MethodChannel? = null
    override fun onAttachedToEngine(@NonNull flutterPluginBinding: FlutterPluginBinding) {
        setupChannel(flutterPluginBinding.binaryMessenger, flutterPluginBinding.applicationContext)
    }

    override fun onDetachedFromEngine(@NonNull binding: FlutterPluginBinding) {
        teardownChannel()
    }

    fun setupChannel(messenger: BinaryMessenger, context: Context) {
        channel = MethodChannel(messenger, alipayPluginName)
        val handle = AlipayNativeHandle(context)
        channel?.setMethodCallHandler(handle)
    }

    private fun teardownChannel() {
        // Removing the handler lets the channel drop it and the context it holds.
        channel?.setMethodCallHandler(null)
        channel = null
    }

    companion object {
        @JvmStatic
        fun registerWith(registrar: PluginRegistry.Registrar) {
            val plugin = AlipayNativePlugin()
            plugin.setupChannel(registrar.messenger(), registrar.context())
        }
    }
}
