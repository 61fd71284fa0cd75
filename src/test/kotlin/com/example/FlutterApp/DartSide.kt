package com.example.FlutterApp

import android.os.Looper
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

const val ALIPAY = "com.jlsh.app/alipay"
const val COMMON = "com.jlsh.app/common"
const val ZJMOB = "com.jlsh.app/zjmob"
const val JD = "com.jlsh.app/jd"

/** Android launches MainActivity, as it does the app. */
fun launchMainActivity(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

/** Plays the Dart side on a messenger: calls methods on the channels and hears what they invoke. */
class DartSide(val messenger: BinaryMessenger) {
    val events = mutableListOf<MethodCall>()

    init {
        for (channel in listOf(ALIPAY, COMMON, ZJMOB, JD)) {
            messenger.setDartHandler(channel) { events += it }
        }
    }

    fun call(channel: String, method: String, arguments: Map<String, Any?> = emptyMap()) =
        Reply().also { messenger.dartCall(channel, MethodCall(method, arguments), it) }

    /** Runs the main looper until the reply comes, as a reply from a worker thread comes later. */
    fun await(reply: Reply): Reply {
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (reply.answer != null) break
            Thread.sleep(10)
        }
        return reply
    }
}

class Reply : MethodChannel.Result {
    var answer: String? = null

    override fun success(result: Any?) {
        answer = "success $result"
    }

    override fun error(errorCode: String?, errorMessage: String?, errorDetails: Any?) {
        answer = "error $errorCode $errorMessage"
    }

    override fun notImplemented() {
        answer = "notImplemented"
    }
}
