/*
 * Drives the ALIPAY channel on a launched MainActivity through DartSide. It checks the pay reply
 * and the thread it comes on, the error for a missing order, and the install check against what
 * the package manager resolves.
 */
package com.example.FlutterApp

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import com.alipay.sdk.app.PayTask
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AlipayChannelTest {

    @Test
    fun payAnswersWithThePayTaskMapOnTheMainThread() {
        val activity = launchMainActivity()
        val dart = DartSide(activity.flutterEngine.dartExecutor)

        val reply = dart.call(ALIPAY, "pay", mapOf("order" to "order-1"))
        // The reply is still null after the wait, so the answer must go through the main looper,
        // which only await runs.
        Thread.sleep(200)
        assertNull(reply.answer)

        // Compared with the stub PayTask's own result map, so the expected text follows that
        // stub's fixed unpaid answer.
        assertEquals("success ${PayTask(activity).payV2("order-1", true)}", dart.await(reply).answer)
    }

    @Test
    fun payWithoutAnOrderIsAnError() {
        val dart = DartSide(launchMainActivity().flutterEngine.dartExecutor)

        assertEquals("error -1 支付订单不存在", dart.call(ALIPAY, "pay").answer)
    }

    @Test
    fun isInstallAlipayFollowsWhatHandlesAlipaysLinks() {
        val activity = launchMainActivity()
        val dart = DartSide(activity.flutterEngine.dartExecutor)
        assertEquals("success false", dart.call(ALIPAY, "isInstallAlipay").answer)

        val handler = ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.eg.android.AlipayGphone"; name = "Pay" }
        }
        shadowOf(activity.packageManager)
            .addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse("alipays://")), handler)

        assertEquals("success true", dart.call(ALIPAY, "isInstallAlipay").answer)
    }
}
