/*
 * Suspends until SplashAdLoadListener resumes the continuation with the loaded splash ad result.
 * It asks for an image sized to the activity's container.
 */
package com.garvevia.ad.gromore

import com.bytedance.sdk.openadsdk.TTAdSdk
import com.garvevia.base.base.LaunchGateActivity
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun LoadSplashAdCoroutine(
    activity: LaunchGateActivity,
    id: String
): Any? = suspendCancellableCoroutine { cont ->
    TTAdSdk.getAdManager().createAdNative(activity).loadSplashAd(
        AdSlotFactory.builder(id)
            .setImageAcceptedSize(
                activity.getContainer()!!.width,
                activity.getContainer()!!.height
            ).build(),
        SplashAdLoadListener(cont),
        5000 // 超时时间（毫秒）
    )
}
