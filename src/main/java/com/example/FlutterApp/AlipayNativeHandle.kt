package com.example.FlutterApp

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Handler
import android.os.Message
import com.alipay.sdk.app.PayTask
import io.flutter.app.FlutterApplication
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class AlipayNativeHandle(var context: Context) : MethodChannel.MethodCallHandler {

    /**
     * Set on each payment Message, but handleMessage never checks it.
     */
    val SDK_PAY_FLAG = 10203912

    // 处理支付结果Message
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            val map = msg.obj as Map<String, Any?>
            if (map.containsKey("flutterResult")) {
                val result = map["flutterResult"] as MethodChannel.Result?
                result!!.success(map["payResult"])
            }
        }
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "pay" -> startPay(call, result)
            "isInstallAlipay" -> isInstallAliPay(result)
            else -> result.notImplemented()
        }
    }

    /**
     * 发起支付
     */
    private fun startPay(call: MethodCall, flutterResult: MethodChannel.Result) {
        val order = call.argument<String>("order")
        if (order == null) {
            flutterResult.error("-1", "支付订单不存在", null)
            return
        }
        val runnable = Runnable {
            // PayTask needs an activity, so the cast to FlutterApplication happens when the worker
            // runs, not when pay is called.
            val alipay = PayTask(((context as FlutterApplication).currentActivity))
            // payV2 blocks until the payment ends, which is why it runs off the main thread. The
            // order is read from call again; the null check above has already passed.
            val payResult = alipay.payV2(call.argument("order"), true)
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            val flutterMap = hashMapOf<String, Any>()
            flutterMap["flutterResult"] = flutterResult
            flutterMap["payResult"] = payResult
            msg.obj = flutterMap
            mHandler.sendMessage(msg)
        }
        Thread(runnable).start()
    }
    private fun isInstallAliPay(result: MethodChannel.Result) {
        val packageManager = context.packageManager// 获取packagemanager
        if(packageManager != null){
            val intent = Intent(Intent.ACTION_VIEW)
            val uri = Uri.parse("alipays://")
            intent.data = uri
            // The answer depends only on whether the returned list has any entries.
            val  resolveInfos = packageManager.queryIntentActivities(intent,
                PackageManager.GET_RESOLVED_FILTER)
            result.success((resolveInfos != null && resolveInfos.size > 0))
        } else {
            result.error("-1", "packageManager不存在", null)
        }
    }

}
