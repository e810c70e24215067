/*
 * Base for the launch screen: at creation it chooses between the first-start flow, normal app
 * startup and showing only the splash ad, from a stored consent flag and the intent action.
 * Subclasses supply the layout, an optional container, view setup, the splash ad ids and a
 * per-index check on which splash ads are allowed.
 */
package com.garvevia.base.base

import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.ad.AdConfig
import com.garvevia.base.config.AppConfig
import com.garvevia.base.data.net.BaseApi
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import javax.inject.Inject
import kotlinx.coroutines.launch
import prefs.getPackagePrefs

abstract class LaunchGateActivity : ToolbarActivity() {

    companion object {
        /**
         * Built from the package name so the action is unique to this app;
         * BackgroundLifecycleObserver sets it on its relaunch intent.
         */
        @JvmField
        val BG_SPLASH_ACTION = "${BaseApp.instance.packageName}.bg_splash_ad"
    }
    @Inject
    lateinit var serviceConfig: AppConfig

    @Inject
    lateinit var baseApi: BaseApi

    @Inject
    lateinit var iAdConfig: AdConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.translucent(this)
        setContentView(getLayoutId())
        val prefs = getPackagePrefs()
        // A missing flag counts as false, which routes to FirstStartPipeline instead of the normal
        // startup.
        if (prefs.getBoolean("READ_AND_AGREE", false)) {
            // Started again from the background: only show the splash ad
            if (intent.action == BG_SPLASH_ACTION) {
                iAdConfig.showSplashAd(this)
            } else {
                // Launched in the activity's lifecycle scope, so startup is cancelled if the
                // activity is destroyed.
                lifecycleScope.launch {
                    AppStartupCoroutine(this@LaunchGateActivity).start()
                }
            }
        } else {
            // After consent (PrivacyConsentClickListener) the normal startup follows.
            lifecycleScope.launch {
                // The first-start pipeline completes before normal startup, so AppStartupCoroutine
                // only begins once it returns.
                FirstStartPipeline(this@LaunchGateActivity)(this)
                AppStartupCoroutine(this@LaunchGateActivity).start()
            }
        }
    }


    /**
     * Passed to setContentView in onCreate, which also lets ToolbarActivity wire any toolbar found
     * in that layout.
     */
    abstract fun getLayoutId(): Int

    abstract fun getContainer(): ViewGroup?

    abstract fun setupViews()

    /**
     * Nullable, so a subclass may offer no splash ad ids.
     */
    abstract fun getSplashAdIds(): Array<String>?

    abstract fun isSplashAdAllowed(index: Int): Boolean
}
