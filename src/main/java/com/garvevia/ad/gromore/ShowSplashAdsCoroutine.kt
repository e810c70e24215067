/*
 * Loads every allowed splash ad ID in parallel, then shows the loaded ads one by one in the
 * activity's container. Each ad waits for its listener to complete a deferred before the next one
 * starts. setupViews runs once every ad is done, or at once when none loaded.
 */
package com.garvevia.ad.gromore

import androidx.lifecycle.whenResumed
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.garvevia.base.base.LaunchGateActivity
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal suspend fun ShowSplashAdsCoroutine(activity: LaunchGateActivity, adManager: GromoreAdManager): Unit = coroutineScope {
    // The filter keeps an ID when its position in the full list is allowed. For example, with [a,
    // b, c] and index 1 refused, only a and c are loaded.
    val list = activity.getSplashAdIds().orEmpty().filterIndexed { i, _ ->
        activity.isSplashAdAllowed(i)
    }

    val deferreds = list.map { item ->
        async {
            LoadSplashAdCoroutine(activity, item)
        }
    }

    // Waits for all loads. If one throws, awaitAll fails and coroutineScope cancels the other
    // loads.
    val res = deferreds.awaitAll()

    // Failed or empty loads, returned as null, are skipped, so showing goes on with the rest.
    val ads = res.filterNotNull()

    ads.forEach { item ->
        val ad = item as CSJSplashAd
        val deferred = CompletableDeferred<Any?>()

        val listener = SplashAdInteractionListener(adManager, activity, deferred)

        ad.setSplashAdListener(listener)
        // Clears the previous ad's view so that each ad is shown alone.
        activity.getContainer()!!.removeAllViews()
        // Showing waits until the activity is resumed.
        activity.lifecycle.whenResumed {
            ad.showSplashView(activity.getContainer())
        }
        // 等待当前开屏广告结束后再展示下一个
        deferred.await()
    }
    // Runs after the last ad finishes, so the real UI appears only after all splash ads.
    activity.setupViews()
}
