/*
 * Suspends through a splash ad's whole life. It loads and renders the ad with a 5000 timeout,
 * shows it in the container, then waits until it closes. The caller resumes only after the
 * container is empty again.
 */
package com.garvevia.ad.gromore

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdSdk
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 在给定容器里加载并展示一个开屏广告，广告关闭后清空容器；没有广告时直接返回
 */
internal suspend fun ShowAdInContainerCoroutine(
    container: ViewGroup,
    owner: LifecycleOwner,
    codeId: String,
    adManager: GromoreAdManager
) {
    // SplashAdLoadListener resumes with the rendered ad or null; null ends the function with the
    // container untouched.
    val ad = suspendCancellableCoroutine { cont ->
        TTAdSdk.getAdManager().createAdNative(container.context).loadSplashAd(
            AdSlotFactory.builder(codeId).setImageAcceptedSize(container.width, container.height).build(),
            SplashAdLoadListener(cont),
            5000
        )
    } as CSJSplashAd? ?: return
    val deferred = CompletableDeferred<Any?>()
    ad.setSplashAdListener(SplashAdInteractionListener(adManager, owner, deferred))
    // Cleared before showing so only the ad's view is in the container, and again after it closes.
    container.removeAllViews()
    ad.showSplashView(container)
    // Completed by SplashAdInteractionListener when the ad closes.
    deferred.await()
    container.removeAllViews()
}
