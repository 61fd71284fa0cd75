/*
 * Answers the Dart "showReward" call by building a reward-video ad for the given position id and
 * user id, then loading it. Any other method name gets notImplemented. The listener shows the ad
 * once its video is cached. It sends every ad event back to Dart, by event name, over the static
 * channel that ZjMobNativePlugin shares. isLoad blocks new requests: it is set only when an ad has
 * loaded and cleared on error, show error or close. ZjMobNativePlugin.activity and channel must
 * already be set when these run.
 */
package com.example.FlutterApp

import android.app.ProgressDialog
import android.util.Log

import com.zj.zjsdk.ad.ZjAdError
import com.zj.zjsdk.ad.ZjRewardVideoAd
import com.zj.zjsdk.ad.ZjRewardVideoAdListener

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class ZjMobNativeHandle : MethodChannel.MethodCallHandler {
    private val TAG = "ZjMobNativeHandle"
    var isLoad = false
    private var pb: ProgressDialog? = null
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "showReward" -> { //视频激励
                // If either argument is missing, the call returns without answering result at all.
                val adId = call.argument<String>("positionId") ?: return
                val userId = call.argument<String>("userId") ?: return
                showReward(call,result,adId,userId)
            }
            else -> {
                result.notImplemented() //不存在的方法回调
            }
        }

    }

    var zjRewardVideoAd: ZjRewardVideoAd? = null

    private fun showReward(call: MethodCall, flutterResult: MethodChannel.Result ,adId:String,userId:String) {
        // While a loaded ad is still pending or showing, further requests are dropped.
        if (isLoad)
            return
        Log.e(TAG, "onMethodCall: call.loadReward==")
        // Each request builds a new ad object, which replaces the previous one. The listener field
        // already exists because it is set when the handler is constructed.
        zjRewardVideoAd = ZjRewardVideoAd(
            ZjMobNativePlugin.activity,
            adId,
            zjRewardVideoAdListener
        )
        zjRewardVideoAd?.userId = userId
        // Reward name and amount are the same for every request; only the user id changes per
        // call.
        zjRewardVideoAd?.rewardName = "1"
        zjRewardVideoAd?.rewardAmount = 1
        //请求广告调用
        zjRewardVideoAd?.loadAd()
    }

    private fun showPb() {
        // The dialog is created lazily and reused until cancel() clears it.
        if (pb == null) {
            pb = ProgressDialog(ZjMobNativePlugin.activity)
        }
        pb?.setMessage("加载中...")
        pb?.show()

    }

    private fun cancel() {
        pb?.let {
            it.cancel()
            // Setting this to null makes the next showPb build a fresh dialog on the current
            // activity.
            pb = null
        }

    }

    val zjRewardVideoAdListener: ZjRewardVideoAdListener =
        object : ZjRewardVideoAdListener {
            override fun onZjAdLoaded(info: String) {
                isLoad = true;
                ZjMobNativePlugin.channel?.invokeMethod("onZjAdLoaded",info)
            }

            override fun onZjAdVideoCached() {
                //视频缓存完成后展示广告
                zjRewardVideoAd?.showAD()
                ZjMobNativePlugin.channel?.invokeMethod("onZjAdVideoCached","")
            }

            override fun onZjAdShow() {
                ZjMobNativePlugin.channel?.invokeMethod("onZjAdShow","")
            }

            override fun onZjAdTradeId(tradeid: String, tradeKey: String, isVerify: Boolean) {
                //回传奖励id相关的数据
                var map = mutableMapOf(
                    "tradeid" to tradeid,
                    "tradeKey" to tradeKey,
                    "isVerify" to isVerify
                )
                ZjMobNativePlugin.channel?.invokeMethod("onZjAdTradeId",map)
            }

            override fun onZjAdError(zjAdError: ZjAdError) {
                // The error is sent as one string; for example, code 5 with msg "timeout" becomes
                // "errorCode = 5,errorMsg =timeout".
                ZjMobNativePlugin.channel?.invokeMethod("onZjAdError","errorCode = ${zjAdError.errorCode},errorMsg =${zjAdError.errorMsg}")
                isLoad = false
                Log.d(
                    TAG,
                    "zjAdError=" + zjAdError.errorCode + ",,msg==" + zjAdError.errorMsg
                )
            }

            override fun onZjAdShowError(zjAdError: ZjAdError) {
                // Only the numeric error code reaches Dart here, converted to a string.
                ZjMobNativePlugin.channel?.invokeMethod("onZjAdShowError",zjAdError.errorCode.toString())
                isLoad = false
            }


            override fun onZjAdVideoComplete() {
                ZjMobNativePlugin.channel?.invokeMethod("onZjAdVideoComplete","")
            }

            override fun onZjAdClose() {
                ZjMobNativePlugin.channel?.invokeMethod("onZjAdClose","")
                // Clearing the flag on close allows the next showReward to load a new ad.
                isLoad = false
            }

            override fun onZjAdClick() {
                ZjMobNativePlugin.channel?.invokeMethod("onZjAdClick","")
            }

            override fun onZjAdExpose() {
                ZjMobNativePlugin.channel?.invokeMethod("onZjAdExpose","")
            }

            override fun onZjAdReward(info: String) {
                Log.e(TAG, "onMethodCall: onZjAdReward${info}")
                ZjMobNativePlugin.channel?.invokeMethod("onZjAdReward",info)
            }
        }


}
