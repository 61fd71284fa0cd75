/*
 * Checks how MainActivity sets up its engine: all four channels answer, the status bar is
 * transparent and the news view factory is registered. It also checks that registerWith serves the
 * same channels on a registrar's messenger and that destroying the activity detaches every plugin.
 */
package com.example.FlutterApp

import android.graphics.Color
import android.widget.TextView
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.PluginRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun startHandsTheEngineFourChannelsAndATransparentStatusBar() {
        val activity = launchMainActivity()
        val dart = DartSide(activity.flutterEngine.dartExecutor)

        // A channel with no handler answers notImplemented, as the destroy test shows, so these
        // answers prove that each handler is set.
        assertEquals("success false", dart.call(ALIPAY, "isInstallAlipay").answer)
        assertEquals("success 2", dart.call(COMMON, "getStoreType").answer)
        // Handled, so no missing-plugin answer: without its arguments showReward answers nothing.
        assertNull(dart.call(ZJMOB, "showReward").answer)
        // jumpToJd without a url still succeeds with null, unlike showReward, which leaves its
        // reply unanswered.
        assertEquals("success null", dart.call(JD, "jumpToJd").answer)
        assertEquals(Color.TRANSPARENT, activity.window.statusBarColor)
    }

    @Test
    fun platformNewsViewIsAnAndroidNewsViewOnTheGivenContext() {
        val activity = launchMainActivity()

        // The id 7 and the null arguments are only passed through; the test checks the view's type
        // and that it uses the given activity as its context.
        val view = activity.flutterEngine.platformViewsController.createView(activity, "platform_news_view", 7, null)

        assertTrue(view is AndroidNewsView)
        assertTrue(view.view is TextView)
        assertSame(activity, view.view.context)
    }

    @Test
    fun registerWithServesEachChannelOverTheRegistrarsMessenger() {
        val host = Robolectric.buildActivity(android.app.Activity::class.java).get()
        // A hand-built registrar with its own messenger, so the static registerWith route is
        // tested apart from any engine.
        val registrar = object : PluginRegistry.Registrar {
            val messenger = BinaryMessenger()
            override fun messenger() = messenger
            override fun context() = RuntimeEnvironment.getApplication()
            override fun activity() = host
        }
        AlipayNativePlugin.registerWith(registrar)
        CommonNativePlugin.registerWith(registrar)
        ZjMobNativePlugin.registerWith(registrar)
        JdNativePlugin.registerWith(registrar)
        val dart = DartSide(registrar.messenger)

        assertEquals("success false", dart.call(ALIPAY, "isInstallAlipay").answer)
        assertEquals("success 2", dart.call(COMMON, "getStoreType").answer)
        assertNull(dart.call(ZJMOB, "showReward").answer)
        assertEquals("success null", dart.call(JD, "jumpToJd").answer)
        // registerWith must store the registrar's activity in the static activity fields of
        // ZjMobNativePlugin and JdNativePlugin.
        assertSame(host, ZjMobNativePlugin.activity)
        assertSame(host, JdNativePlugin.activity)
    }

    @Test
    fun destroyingMainActivityDetachesEveryPlugin() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val dart = DartSide(controller.get().flutterEngine.dartExecutor)

        // destroy reaches the engine's destroy, which detaches every added plugin, so afterwards
        // no channel has a handler.
        controller.pause().stop().destroy()

        assertEquals("notImplemented", dart.call(ALIPAY, "isInstallAlipay").answer)
        assertEquals("notImplemented", dart.call(COMMON, "getStoreType").answer)
        assertEquals("notImplemented", dart.call(ZJMOB, "showReward").answer)
        assertEquals("notImplemented", dart.call(JD, "jumpToJd").answer)
        // Detaching must also clear these static channel fields.
        assertNull(ZjMobNativePlugin.channel)
        assertNull(JdNativePlugin.channel)
    }
}
