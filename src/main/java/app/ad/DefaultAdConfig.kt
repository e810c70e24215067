/*
 * launchSplashAds calls setupViews at once, postSplashStart leads straight there, and a reward
 * request is answered true at once. Every other step is an empty body, so callers waiting on any
 * step are never held up.
 */
package app.ad

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.galdador.qndzsmw.App
import com.galdador.qndzsmw.module.file.FileActionLambda
import com.garvevia.base.base.BaseApp
import com.garvevia.base.base.LaunchGateActivity

/**
 * Used when no ad network is bound: shows no ad, so every ad step goes straight on, as with an
 * ad key that is off.
 */
class DefaultAdConfig : AdConfig {
    override fun setAppId(context: BaseApp, adAppId: String) {}

    override fun initSdk() {}

    override fun showSplashAd(lifecycleOwner: LifecycleOwner, keyName: String, adContainer: ViewGroup) {}

    override fun launchSplashAds(baseSplashActivity: LaunchGateActivity) = baseSplashActivity.setupViews()

    /**
     * The splash page reaches setupViews in the same call, with nothing in between.
     */
    override fun postSplashStart(baseSplashActivity: LaunchGateActivity) = launchSplashAds(baseSplashActivity)

    override fun loadRewardVideoAd(lifecycleOwner: LifecycleOwner, keyName: String, onResult: (Boolean) -> Unit) = onResult(true)

    override fun loadFullScreenVideoAd(lifecycleOwner: LifecycleOwner, keyName: String) {}

    override fun registerActivityCallbacks(app: App, list: Set<Any?>, matchCallback: FileActionLambda) {}
}
