/*
 * Drives the JD channel on a launched MainActivity, where the stub KeplerApiManager opens a url
 * only when the package it checks is installed. It checks the started intent and the event the
 * plugin invokes back on the Dart side.
 */
package com.example.FlutterApp

import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class JdChannelTest {
    private val activity = launchMainActivity()
    private val dart = DartSide(activity.flutterEngine.dartExecutor)
    private val url = "https://item.jd.com/100012043978.html"

    @Test
    fun jumpToJdOpensTheUrlInTheJdApp() {
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply { packageName = "com.jingdong.app.mall" })

        dart.call(JD, "jumpToJd", mapOf("url" to url))
        // Runs anything posted to the main looper before the started intent and the events are
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(Uri.parse(url), started.data)
        assertEquals("com.jingdong.app.mall", started.`package`)
        // The method name is matched exactly as the plugin sends it, spelling included.
        assertEquals(listOf("succress"), dart.events.map { it.method })
    }

    @Test
    fun jumpToJdWithoutTheJdAppSaysNoInstall() {
        dart.call(JD, "jumpToJd", mapOf("url" to url))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("noInstall 未安装京东"), dart.events.map { "${it.method} ${it.arguments}" })
    }
}
