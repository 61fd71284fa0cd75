/*
 * Keeps the channel and the current activity in companion fields so that JdNativeHandle can reach
 * them without a plugin reference. Each engine attach makes a new channel and a new handler. The
 * activity field follows the ActivityAware callbacks, while the older registrar path sets both
 * fields at once. Because these fields are shared, a second engine that attaches replaces the
 * channel the first one was using.
 */
package com.example.FlutterApp

import android.app.Activity
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.PluginRegistry

class JdNativePlugin : FlutterPlugin, ActivityAware {

    companion object {
        var jdPluginName = "com.jlsh.app/jd"
        /**
         * Both attach paths set this before setupChannel, because setupChannel only installs the
         * handler on whatever channel is already here.
         */
        var channel: MethodChannel? = null
        /**
         * Holds the activity from the last attach or reattach, and is null after
         * onDetachedFromActivity.
         */
        var activity: Activity? = null

        @JvmStatic
        fun registerWith(registrar: PluginRegistry.Registrar) {
            val plugin = JdNativePlugin()
            channel = MethodChannel(registrar.messenger(), jdPluginName)
            activity = registrar.activity()
            plugin.setupChannel()
        }
    }

    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        channel = MethodChannel(binding.binaryMessenger, jdPluginName)
        setupChannel()
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        teardownChannel()
    }

    fun setupChannel() {
        val handle = JdNativeHandle()
        channel?.setMethodCallHandler(handle)
    }

    private fun teardownChannel() {
        channel?.setMethodCallHandler(null)
        // Once the shared channel is null, later status events from JdNativeHandle do nothing,
        // because it calls channel through ?.
        channel = null
    }

    /**
     * A config change leaves activity as is until reattach replaces it. Detaching for good clears it.
     */
    override fun onDetachedFromActivityForConfigChanges() {}
    override fun onDetachedFromActivity() { activity = null }
    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
        activity = binding.activity
    }

    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        activity = binding.activity
    }
}
