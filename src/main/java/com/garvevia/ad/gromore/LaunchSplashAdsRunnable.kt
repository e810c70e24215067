/*
 * Posted task whose kind picks the action: kind 7 calls launchSplashAds for the gate activity, and
 * any other kind does nothing.
 */
package com.garvevia.ad.gromore

import com.garvevia.base.base.LaunchGateActivity

/**
 * Runnable; kind 7 starts the splash ads of the activity (GromoreAdManager.postSplashStart).
 */
class LaunchSplashAdsRunnable(private val owner: Any?, private val target: Any?, private val kind: Int, private val value: Any?) : Runnable {
    override fun run() {
        when (kind) {
            7 -> (value as GromoreAdManager).launchSplashAds(target as LaunchGateActivity)
        }
    }
}
