/*
 * Drives the ZJMOB channel on a launched MainActivity, where the stub ZjRewardVideoAd posts its
 * callbacks to the main looper. It checks that showReward forwards ad events in order, needs both
 * ids, allows one ad at a time and starts over after an error.
 */
package com.example.FlutterApp

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ZjMobChannelTest {
    private val activity = launchMainActivity()
    private val dart = DartSide(activity.flutterEngine.dartExecutor)
    private val mainLooper = shadowOf(Looper.getMainLooper())
    private val reward = mapOf("positionId" to "pos-1", "userId" to "user-1")
    /**
     * The stub's loadAd posts loaded and cached, and its showAD posts the other six, so one full
     * ad gives these eight in this order.
     */
    private val oneAd = listOf(
        "onZjAdLoaded", "onZjAdVideoCached", "onZjAdShow", "onZjAdExpose",
        "onZjAdVideoComplete", "onZjAdReward", "onZjAdTradeId", "onZjAdClose"
    )

    @Test
    fun showRewardSendsEachAdEventToTheDartSideInOrder() {
        dart.call(ZJMOB, "showReward", reward)
        mainLooper.idle()

        assertEquals(oneAd, dart.events.map { it.method })
        // The stub builds this text as the amount, a space, then the name.
        assertEquals("1 1", dart.events[5].arguments)
        assertEquals(false, dart.events[6].argument<Boolean>("isVerify"))
        assertEquals("user-1", dart.events[6].argument<String>("tradeKey"))
    }

    @Test
    fun noAdIsRequestedWithoutPositionIdOrUserId() {
        dart.call(ZJMOB, "showReward", mapOf("positionId" to "pos-1"))
        dart.call(ZJMOB, "showReward", mapOf("userId" to "user-1"))
        mainLooper.idle()

        assertEquals(emptyList<Any>(), dart.events)
    }

    @Test
    fun aLoadedAdBlocksAnotherUntilItCloses() {
        dart.call(ZJMOB, "showReward", reward)
        // runOneTask runs only the posted load, so the second showReward arrives while the first
        // ad is loaded but not closed, and it must add no events.
        mainLooper.runOneTask()
        dart.call(ZJMOB, "showReward", reward)
        mainLooper.idle()
        assertEquals(oneAd, dart.events.map { it.method })

        dart.call(ZJMOB, "showReward", reward)
        mainLooper.idle()
        assertEquals(oneAd + oneAd, dart.events.map { it.method })
    }

    @Test
    fun anErrorClearsTheWayForANewAd() {
        // With no activity, the stub's loadAd reports onZjAdError instead of loading.
        ZjMobNativePlugin.activity = null
        dart.call(ZJMOB, "showReward", reward)
        mainLooper.idle()
        assertEquals(listOf("onZjAdError"), dart.events.map { it.method })

        ZjMobNativePlugin.activity = activity
        dart.call(ZJMOB, "showReward", reward)
        mainLooper.idle()
        assertEquals(listOf("onZjAdError") + oneAd, dart.events.map { it.method })
    }
}
