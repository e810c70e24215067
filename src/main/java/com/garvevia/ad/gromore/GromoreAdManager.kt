/*
 * Sets up the GroMore aggregation SDK and routes splash, in-container, reward-video and
 * full-screen-video ad requests to it, each gated by a per-key enabled switch. setAppId must run
 * before initSdk, because initSdk reads the lateinit appId. Splash flow: postSplashStart either
 * finishes the activity or posts LaunchSplashAdsRunnable. launchSplashAds hands off to
 * ShowSplashAdsCoroutine. recordAdRevenue turns an eCPM value into two counters kept in package
 * prefs, launches a threshold report when a counter reaches its configured LTV value, and always
 * launches an eCPM report.
 */
package com.garvevia.ad.gromore

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.ad.AdConfig
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager
import com.garvevia.base.base.BaseApp
import com.garvevia.base.base.LaunchGateActivity
import com.garvevia.base.config.LtvConfigManager
import com.garvevia.base.config.ReportEcpmCoroutine
import com.garvevia.base.config.ReportRevenueCoroutine
import com.garvevia.base.config.ReportShowTimesCoroutine
import com.garvevia.base.data.net.ApiHelper
import com.garvevia.base.di.AppComponent
import com.garvevia.base.util.toContext
import dagger.hilt.android.EntryPointAccessors
import com.galdador.qndzsmw.App
import com.galdador.qndzsmw.module.file.FileActionLambda
import java.math.BigDecimal
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import prefs.getPackagePrefs

class GromoreAdManager : AdConfig {
    // 标注为 lateinit，表示我们会在稍后的某个时间点安全地初始化它
    lateinit var appId: String

    /**
     * Must be called before initSdk. Otherwise reading appId there throws
     * UninitializedPropertyAccessException.
     */
    override fun setAppId(context: BaseApp, adAppId: String) {
        this.appId = adAppId
    }

    override fun initSdk() {
        val iApp = BaseApp.instance
        val config = TTAdConfig.Builder()
            .appId(appId) // 全局应用 appid
            .useMediation(true) // 使用聚合
            .customController(AdCustomController())
            .setMediationConfig(
                MediationConfig.Builder()
                    .setMediationConfigUserInfoForSegment(
                        MediationConfigUserInfoForSegment().apply {
                            // Channel and userId are read once, at init time. Later changes to
                            // ApiHelper.userId are not passed to the SDK by this method.
                            channel = iApp.channel
                            userId = ApiHelper.userId
                        })
                    .build()
            )
            .debug(iApp.isDebuggable)
            .build()

        // 初始化聚合SDK
        TTAdSdk.init(iApp, config)
        // start is called only after init has received the config.
        TTAdSdk.start(SdkStartCallback())
    }

    override fun showSplashAd(
        lifecycleOwner: LifecycleOwner,
        keyName: String,
        adContainer: ViewGroup
    ) {
        if (!isKeyEnabled(keyName)) {
            return // 如果 key 未开启，直接返回
        }
        // The block starts only once the owner is at least RESUMED and is cancelled when the owner
        // is destroyed.
        lifecycleOwner.lifecycleScope.launchWhenResumed {
            ShowAdInContainerCoroutine(adContainer, lifecycleOwner, "", this@GromoreAdManager)
        }
    }

    override fun launchSplashAds(baseSplashActivity: LaunchGateActivity) {
        baseSplashActivity.lifecycleScope.launch {
            ShowSplashAdsCoroutine(baseSplashActivity, this@GromoreAdManager)
        }
    }

    override fun postSplashStart(
        baseSplashActivity: LaunchGateActivity
    ) {
        // With no splash IDs, null or empty, there is nothing to show, so the launch activity
        // closes at once.
        if (baseSplashActivity.getSplashAdIds().isNullOrEmpty()) {
            baseSplashActivity.finish()
            return
        }
        // Posting to the main looper defers the splash launch until after the current main-thread
        // work, such as the rest of this lifecycle callback.
        Handler(Looper.getMainLooper()).post(
            LaunchSplashAdsRunnable(
                baseSplashActivity,
                baseSplashActivity,
                7,
                this
            )
        )
    }

    override fun loadRewardVideoAd(
        lifecycleOwner: LifecycleOwner,
        keyName: String,
        onResult: (Boolean) -> Unit
    ) {
        if (!isKeyEnabled(keyName)) {
            // The callback still fires, with true, so a caller waiting on onResult is not left
            // waiting when the key is off.
            onResult(true) // 如果 key 未开启，直接返回
            return
        }
        TTAdSdk.getAdManager().createAdNative(lifecycleOwner.toContext())
            .loadRewardVideoAd(
                AdSlotFactory.builder("").build(),
                RewardVideoLoadListener(onResult, lifecycleOwner, this)
            )
    }


    override fun loadFullScreenVideoAd(
        lifecycleOwner: LifecycleOwner,
        keyName: String
    ) {
        if (!isKeyEnabled(keyName)) {
            return // 如果 key 未开启，直接返回
        }
        TTAdSdk.getAdManager().createAdNative(lifecycleOwner.toContext())
            .loadFullScreenVideoAd(
                AdSlotFactory.builder("").build(),
                FullScreenVideoLoadListener(lifecycleOwner, this)
            )
    }

    override fun registerActivityCallbacks(
        app: App,
        list: Set<Any?>,
        matchCallback: FileActionLambda
    ) {
        // Each call adds a new registration. Calling it twice makes the callbacks run twice.
        app.registerActivityLifecycleCallbacks(ads.ActivityMatchCallbacks(list, matchCallback))
    }

    fun recordAdRevenue(manager: MediationBaseManager) {
        val showEcpm = manager.showEcpm
        // Resolves the config manager through the Hilt entry point on every call, not from an
        // injected field.
        val ltvConfigManager = EntryPointAccessors.fromApplication(BaseApp.instance, AppComponent::class.java).configManager()
        // The division by 100 always terminates, so BigDecimal.divide cannot throw here. For
        // example, an ecpm of "1500" gives 15.
        val bigDecimal = BigDecimal(showEcpm.ecpm).divide(BigDecimal("100"))
        val ecpm = bigDecimal.toDouble()
        val context = ltvConfigManager.context
        val sharedPreferences = context.getPackagePrefs()
        val showTimes = sharedPreferences.getInt("ad_show_times", 0)
        // A stored -1 stops the show counter. It is neither incremented nor checked against the
        // threshold.
        if (showTimes != -1) {
            val newShowTimes = showTimes + 1
            sharedPreferences.edit().putInt("ad_show_times", newShowTimes).apply()

            val showTimesConfig = ltvConfigManager.ltvConfig(3)
            // A report is launched on every show once the count reaches ltv_value, not only at the
            // crossing, unless the report coroutine changes the stored value.
            if (showTimesConfig != null && newShowTimes >= showTimesConfig.ltv_value) {
                // GlobalScope ties the report to no lifecycle, so it keeps running after the
                // calling screen is gone.
                GlobalScope.launch { ReportShowTimesCoroutine(ltvConfigManager, sharedPreferences) }
            }
        }
        val preferences = context.getPackagePrefs()
        val channelRevenue = preferences.getFloat(LtvConfigManager.AD_REVENUE, 0f) // 获取现有的累计总金额
        // As with the show counter, a stored -1f freezes the accumulated revenue.
        if (channelRevenue != -1f) {
            // ecpm/10 adds the raw value divided by 1000. For example, 1500 adds 1.5 to the stored
            // total.
            val newChannelRevenue = channelRevenue + (ecpm / 10).toFloat()
            preferences.edit().putFloat(LtvConfigManager.AD_REVENUE, newChannelRevenue).apply()
            val ltvConfig = ltvConfigManager.ltvConfig(6)
            if (ltvConfig != null && newChannelRevenue >= ltvConfig.ltv_value) {
                GlobalScope.launch { ReportRevenueCoroutine(ltvConfigManager, preferences) }
            }
        }
        // For example, 1500 becomes 0.015 for this per-show figure.
        val bigDecimalTotalRevenue = BigDecimal(showEcpm.ecpm).divide(BigDecimal("100000")) // 分/千次 -> 元/次
        val totalRevenue = bigDecimalTotalRevenue.toDouble() // 转换为Double类型
        // Launched on every call, regardless of the two counters above.
        GlobalScope.launch { ReportEcpmCoroutine(totalRevenue, ltvConfigManager) }
    }

    companion object {
        private val TAG = GromoreAdManager::class.simpleName!!

        // 检查 key 是否开启的函数
        @JvmStatic
        fun isKeyEnabled(key: String): Boolean {
            val applicationContext = BaseApp.instance.applicationContext
            // Looked up on each check, so a change in the repository applies to the next call.
            val appConfig = EntryPointAccessors.fromApplication(applicationContext, AppComponent::class.java).configRepository()
            return appConfig.isEnabled(key)
        }

        const val defaultCode: Int = 0

    }
}
