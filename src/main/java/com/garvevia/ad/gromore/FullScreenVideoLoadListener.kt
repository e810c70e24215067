/*
 * Load callback for full-screen video ads. On load it attaches a listener that reports revenue
 * through GromoreAdManager when the ad appears, then shows the ad at once on the owner's activity.
 */
package com.garvevia.ad.gromore

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.garvevia.base.util.toContext

/**
 * 全屏视频/插屏：加载成功即展示并上报收益；没有广告时什么都不做
 */
internal class FullScreenVideoLoadListener(
    private val owner: LifecycleOwner,
    private val adManager: GromoreAdManager
) : TTAdNative.FullScreenVideoAdListener {

    /**
     * Load errors are dropped; the caller gets no signal either way.
     */
    override fun onError(code: Int, message: String?) {}

    override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd) {
        ad.setFullScreenVideoAdInteractionListener(object : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
            override fun onAdShow() {
                adManager.recordAdRevenue(ad.mediationManager)
            }

            override fun onAdClose() {}
        })
        // The owner's context must be an Activity, or the cast throws ClassCastException.
        ad.showFullScreenVideoAd(owner.toContext() as Activity)
    }

    override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {}
}
