/*
 * Load callback for rewarded video. It shows the ad as soon as it loads and reports revenue when
 * the ad appears. It calls back exactly once per load, when the ad closes or the load fails.
 */
package com.garvevia.ad.gromore

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.garvevia.base.util.toContext

/**
 * 激励视频：加载成功即展示，关闭时按是否发放奖励回调；加载失败（没有广告）回调 false
 */
internal class RewardVideoLoadListener(
    private val callback: (Boolean) -> Unit,
    private val owner: LifecycleOwner,
    private val adManager: GromoreAdManager
) : TTAdNative.RewardVideoAdListener {

    /**
     * A failed load still calls back, with false, so the caller isn't left waiting.
     */
    override fun onError(code: Int, message: String?) {
        callback(false)
    }

    override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
        ad.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
            // Per-ad flag that stays true once any valid reward arrives, even if a later report is
            // invalid.
            private var rewarded = false

            override fun onAdShow() {
                adManager.recordAdRevenue(ad.mediationManager)
            }

            override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
                rewarded = rewarded || isRewardValid
            }

            override fun onAdClose() {
                // The result is only delivered when the user closes the ad, not when the reward
                // arrives.
                callback(rewarded)
            }
        })
        ad.showRewardVideoAd(owner.toContext() as Activity)
    }

    override fun onRewardVideoCached(ad: TTRewardVideoAd?) {}
}
