/*
 * Splash ad listener that reports revenue on show and completes the deferred on close, releasing
 * the coroutine waiting in ShowAdInContainerCoroutine; clicks are ignored.
 */
package com.garvevia.ad.gromore

import com.bytedance.sdk.openadsdk.CSJSplashAd
import kotlinx.coroutines.CompletableDeferred

/**
 * 展示时上报收益，关闭时结束等待，下一个开屏才会展示
 */
internal class SplashAdInteractionListener(
    private val adManager: GromoreAdManager,
    private val owner: Any?,
    private val deferred: CompletableDeferred<Any?>
) : CSJSplashAd.SplashAdListener {

    override fun onSplashAdShow(ad: CSJSplashAd) {
        adManager.recordAdRevenue(ad.mediationManager)
    }

    override fun onSplashAdClick(ad: CSJSplashAd) {}

    override fun onSplashAdClose(ad: CSJSplashAd, closeType: Int) {
        deferred.complete(null)
    }
}
