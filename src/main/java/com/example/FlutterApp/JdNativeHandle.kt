/*
 * Handles "jumpToJd" by asking the Kepler web view service to open the given url in
 * ZjMobNativePlugin.activity. The SDK later reports a status to mOpenAppAction. That callback
 * posts to handler, which turns the status into an invokeMethod on JdNativePlugin.channel. Because
 * handler is bound to the thread that builds this object, that thread must be the main thread,
 * since channel calls must run there. If JdNativePlugin has no channel, the events go nowhere.
 */
package com.example.FlutterApp

import android.app.ProgressDialog
import android.os.Handler
import com.kepler.jd.Listener.OpenAppAction
import com.kepler.jd.login.KeplerApiManager
import com.kepler.jd.sdk.bean.KeplerAttachParameter
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class JdNativeHandle : MethodChannel.MethodCallHandler {
    private val TAG = "JdNativeHandle"

    private var pb: ProgressDialog? = null
    /**
     * One parameter object is shared by every open call made through this handler.
     */
    private val mKeplerAttachParameter = KeplerAttachParameter()
    private val handler: Handler = Handler()

    /**
     * 处理来自Flutter端的Message
     */
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "jumpToJd" -> {
                val url = call.argument<String>("url")
                val userId = call.argument<String>("userId")
                // A null url opens nothing. The call is answered either way; the outcome comes later
                // as a channel event.
                if (url != null) {
                    // Status 1 and each listed code send one event, and any other status sends
                    // nothing. The lambda's url parameter hides the outer url and is not used.
                    val mOpenAppAction = OpenAppAction { status, url ->
                        handler.post {
                            if (status == 1) {
                                JdNativePlugin.channel?.invokeMethod("succress", "")
                            }
                            when (status) {
                                3 -> JdNativePlugin.channel?.invokeMethod("noInstall", "未安装京东")
                                4 -> JdNativePlugin.channel?.invokeMethod("error", "不在白名单")
                                2 -> JdNativePlugin.channel?.invokeMethod("error", "协议错误")
                                0 -> JdNativePlugin.channel?.invokeMethod("error", "呼京东成功")
                                -1100 -> JdNativePlugin.channel?.invokeMethod("error", "网络异常")
                            }
                        }
                    }
                    // Posting to a new Handler on the calling thread delays the open until after
                    // onMethodCall has returned and result.success has run.
                    Handler().post {
                        KeplerApiManager.getWebViewService()
                            .openAppWebViewPage(ZjMobNativePlugin.activity, url, mKeplerAttachParameter, mOpenAppAction)}
                }
                result.success(null)
            }
            else -> result.notImplemented()
        }
    }


    /**
     * 展示ProgressDialog
     */
    private fun showPb() {
        // The dialog is built once and reused until cancel clears it.
        if (pb == null) {
            pb = ProgressDialog(ZjMobNativePlugin.activity)
        }
        pb?.setMessage("加载中...")
        pb?.show()
    }

    /**
     * 取消ProgressDialog
     */
    private fun cancel() {
        if (pb != null) {
            pb?.cancel()
            pb = null
        }
    }

}
