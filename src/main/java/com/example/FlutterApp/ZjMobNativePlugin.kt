/*
 * Holds the "com.jlsh.app/zjmob" method channel and the current activity in static fields, which
 * ZjMobNativeHandle reads directly. Attaching to an engine creates the channel and installs a new
 * handler. Detaching from the engine removes the handler and drops the channel. The activity
 * callbacks keep activity current and clear it only on a full detach. registerWith performs the
 * same setup through the older registrar API.
 */
package com.example.FlutterApp

import android.app.Activity

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.PluginRegistry

class ZjMobNativePlugin : FlutterPlugin, ActivityAware {

    companion object {
        var channel: MethodChannel? = null
        var zjMobPluginName = "com.jlsh.app/zjmob"
        var activity: Activity? = null
        @JvmStatic
        fun registerWith(registrar: PluginRegistry.Registrar) {
            val plugin = ZjMobNativePlugin()
            channel = MethodChannel(registrar.messenger(), zjMobPluginName)
            activity = registrar.activity()
            plugin.setupChannel();
        }
    }

    //flutter-plugin1
    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        channel = MethodChannel(binding.binaryMessenger, zjMobPluginName)
        setupChannel()
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        teardownChannel()
    }

    fun setupChannel() {
        var zjMobNativeHandle = ZjMobNativeHandle()
        channel?.setMethodCallHandler(zjMobNativeHandle)
    }

    private fun teardownChannel() {
        channel?.setMethodCallHandler(null)
        channel = null
    }

    //flutter-plugin2
    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
        activity = binding.activity
    }

    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        activity = binding.activity
    }

    /**
     * activity is left as it is here, and the reattach callback then replaces it.
     */
    override fun onDetachedFromActivityForConfigChanges() {

    }

    override fun onDetachedFromActivity() {
        activity = null
    }

}
