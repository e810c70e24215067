/*
 * Relaunches the splash screen with the background-splash action when the app returns to the
 * foreground after a configured time away. onStop records the time of leaving and onStart compares
 * the time away with the interval and enabled flag for the "bg_splash_ad" key.
 */
package com.garvevia.base.base

import android.content.Intent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.garvevia.base.config.AppConfig
import com.garvevia.base.di.AppComponent
import dagger.hilt.android.EntryPointAccessors
import com.galdador.qndzsmw.module.main.SplashActivity

/**
 * Shows the splash ad again when the app comes back from the background
 * after the configured interval.
 */
class BackgroundLifecycleObserver(private val app: BaseApp) : DefaultLifecycleObserver {

    /**
     * Stays zero until the first onStop, so the first onStart after a cold start never triggers
     * the ad.
     */
    private var lastStopTime: Long = 0L

    private val config: AppConfig =
        EntryPointAccessors.fromApplication(BaseApp.instance, AppComponent::class.java).configRepository()

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        if (lastStopTime == 0L) return
        // Skips when a SplashActivity is already in the app's activity list, so a second splash is
        // not stacked on one.
        if (app.activities.firstOrNull { it::class.java == SplashActivity::class.java } != null) return
        // The interval is in seconds, hence the times 1000; e.g. interval 30 and 45000 ms away
        // gives 45000 > 30000, so the splash starts if the ad is enabled.
        if (System.currentTimeMillis() - lastStopTime > config.getAdInterval("bg_splash_ad") * 1000
            && config.isAdEnabled("bg_splash_ad")
        ) {
            // NEW_TASK is required because the activity is started from the application context,
            // not from an activity.
            app.startActivity(
                Intent(app, SplashActivity::class.java)
                    .setAction(LaunchGateActivity.BG_SPLASH_ACTION)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        lastStopTime = System.currentTimeMillis()
    }
}
