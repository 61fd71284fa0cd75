/*
 * Drives the COMMON channel on a launched MainActivity: opening a scheme url, the install check
 * against installed packages, handing a user id to the AdSdk singleton, and the answer for an
 * unknown method.
 */
package com.example.FlutterApp

import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import com.mob.adsdk.AdSdk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CommonChannelTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own activity and DartSide.
     */
    private val dart = DartSide(launchMainActivity().flutterEngine.dartExecutor)
    private val application = shadowOf(RuntimeEnvironment.getApplication())

    @Test
    fun jumpPddStartsTheSchemeUrlInANewTaskOnlyWhenGiven() {
        dart.call(COMMON, "jumpPdd")
        // nextStartedActivity takes the oldest recorded start, so null here means the call without
        // schemeUrl started nothing.
        assertNull(application.nextStartedActivity)

        dart.call(COMMON, "jumpPdd", mapOf("schemeUrl" to "pinduoduo://com.xunmeng.pinduoduo/goods.html"))

        val started = application.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(Uri.parse("pinduoduo://com.xunmeng.pinduoduo/goods.html"), started.data)
        // Masked, so the check only needs NEW_TASK set and lets the intent carry other flags too.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    @Test
    fun isInstallPddFollowsTheInstalledPackages() {
        assertEquals("success false", dart.call(COMMON, "isInstallPdd").answer)

        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .installPackage(PackageInfo().apply { packageName = "com.xunmeng.pinduoduo" })

        assertEquals("success true", dart.call(COMMON, "isInstallPdd").answer)
    }

    @Test
    fun setAdUserIdHandsTheIdToTheAdSdkOnlyWhenGiven() {
        dart.call(COMMON, "setAdUserId", mapOf("userId" to "user-1"))
        assertEquals("user-1", AdSdk.getInstance().userId)

        dart.call(COMMON, "setAdUserId")
        // Still user-1, so a call without userId must not overwrite the stored id with null.
        assertEquals("user-1", AdSdk.getInstance().userId)
    }

    @Test
    fun unknownMethodsAreNotImplemented() {
        assertEquals("notImplemented", dart.call(COMMON, "getVersion").answer)
    }
}
