package com.example.FlutterApp

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start: Android launches MainActivity, then this plays the Dart side, one call on each channel
 * and the news view, and prints what comes back.
 */
@RunWith(RobolectricTestRunner::class)
class StartExample {
    @Test
    fun run() {
        val activity = launchMainActivity()
        val dart = DartSide(activity.flutterEngine.dartExecutor)
        val calls = listOf(
            Triple(ALIPAY, "pay", mapOf("order" to "app_id=2021000000000000&biz_content={}")),
            Triple(COMMON, "getStoreType", emptyMap()),
            Triple(ZJMOB, "showReward", mapOf("positionId" to "pos-1", "userId" to "user-1")),
            Triple(JD, "jumpToJd", mapOf("url" to "https://item.jd.com/100012043978.html")),
        )
        val replies = calls.map { (channel, method, arguments) -> "$channel $method" to dart.call(channel, method, arguments) }
        // The pay answer comes from a worker thread; the ad and JD events come meanwhile.
        dart.await(replies[0].second)
        replies.forEach { (name, reply) -> println("$name -> ${reply.answer ?: "no reply"}") }
        dart.events.forEach { println("event ${it.method} ${it.arguments}") }
        val view = activity.flutterEngine.platformViewsController.createView(activity, "platform_news_view", 0, null)
        println("platform_news_view -> ${view.javaClass.simpleName}: ${view.view}")
    }
}
