/*
 * Serves several unrelated Flutter calls: opening a URL scheme in another app, checking whether
 * one fixed package is installed, passing a user id to the ad SDK, and returning a store type.
 * jumpPdd and setAdUserId both answer with null as success, whatever they did.
 */
package com.example.FlutterApp

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import com.mob.adsdk.AdSdk
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class CommonNativeHandle(var context: Context) : MethodChannel.MethodCallHandler {

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {

            "jumpPdd" -> { jumpPdd(call); result.success(null) }
            "isInstallPdd" -> isInstallPdd(result)
            "setAdUserId" -> setAdUserId(call, result)
            "getStoreType" -> result.success(2)
            else -> result.notImplemented()
        }
    }

    private fun setAdUserId(call: MethodCall, flutterResult: MethodChannel.Result) {
        // A null userId is ignored. The call is answered either way.
        if (call.argument<String>("userId") == null) {
        } else {
            val userId = call.argument<String>("userId")
            AdSdk.getInstance().setUserId(userId)
        }
        flutterResult.success(null)
    }

    private fun jumpPdd(call: MethodCall) {
        // A null schemeUrl is ignored.
        if (call.argument<String>("schemeUrl") == null) {

        } else {
            val schemeUrl = call.argument<String>("schemeUrl")
            var uri = Uri.parse(schemeUrl)
            val intentPDD = Intent(Intent.ACTION_VIEW, uri)
            // NEW_TASK is needed because context may be an application context, which cannot start
            // an activity without this flag.
            intentPDD.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intentPDD)
        }
    }

    private fun isInstallPdd(result: MethodChannel.Result) {
        //判断有没有安装拼多多
        result.success(isApplicationAvailable(context, "com.xunmeng.pinduoduo"))
    }

    private fun isApplicationAvailable(context: Context, appPackageName: String): Boolean {
        val packageManager = context.packageManager
        // 获取所有已安装程序的包信息
        val pinfo: List<PackageInfo> = packageManager.getInstalledPackages(0)
        if (pinfo != null) {
            for (i in pinfo.indices) {
                val pn: String = pinfo[i].packageName
                if (appPackageName == pn) {
                    return true
                }
            }
        }
        return false
    }
}
