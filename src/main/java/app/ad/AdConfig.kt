/*
 * An implementation supplies the network's own steps, and the default methods are thin forms the
 * app calls, each forwarding to one of those steps, so a network overrides only the steps.
 * registerPages turns a function from page to ad key into the map that registerActivityCallbacks
 * takes.
 */
package app.ad

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.galdador.qndzsmw.App
import com.galdador.qndzsmw.module.file.FileActionLambda
import com.garvevia.base.base.BaseApp
import com.garvevia.base.base.LaunchGateActivity

/**
 * The app's ad network. GromoreAdManager is the real one, DefaultAdConfig the fallback when no
 * network is bound. The app calls the short forms (init, load, showSplashAd ...), each of which
 * runs the network's own steps.
 */
interface AdConfig {
    fun setAppId(context: BaseApp, adAppId: String)

    fun initSdk()

    /** Shows the ad of [keyName] inside [adContainer], if the key is on. */
    fun showSplashAd(lifecycleOwner: LifecycleOwner, keyName: String, adContainer: ViewGroup)

    /** Shows the splash ads of the activity's ad units in turn, then calls its setupViews(). */
    fun launchSplashAds(baseSplashActivity: LaunchGateActivity)

    fun postSplashStart(baseSplashActivity: LaunchGateActivity)

    /** Reward video; the callback gets true once the reward is earned (or the key is off). */
    fun loadRewardVideoAd(lifecycleOwner: LifecycleOwner, keyName: String, onResult: (Boolean) -> Unit)

    /**
     * This step takes no container, which is why showAd drops its adContainer argument.
     */
    fun loadFullScreenVideoAd(lifecycleOwner: LifecycleOwner, keyName: String)

    fun registerActivityCallbacks(app: App, list: Set<Any?>, matchCallback: FileActionLambda)

    // 同意隐私协议后调用
    fun init(app: BaseApp, appId: String) = setAppId(app, appId)

    // 每次正常启动时调用
    fun load() = initSdk()

    /**
     * This has the same name as the three-argument showSplashAd but runs a different step: it
     * starts the whole splash flow through postSplashStart.
     */
    fun showSplashAd(activity: LaunchGateActivity) = postSplashStart(activity)

    /** Every listed page (activity or fragment) gets the ad its key names when it is created. */
    fun registerPages(app: App, pages: Set<Class<*>>, adKey: (Class<*>) -> String?) {
        // Pages whose key function returns null are left out of the map: with pages {A, B}, where
        // A gives "a" and B gives null, the map is {A="a"}. The full pages set is still passed on
        // as the watch list.
        val keys = pages.mapNotNull { page -> adKey(page)?.let { page to it } }.toMap()
        registerActivityCallbacks(app, pages, FileActionLambda(-1, keys, keys))
    }

    /** A page's ad is loaded when it is shown, so registering needs no work of its own. */
    fun registerAd(owner: LifecycleOwner, keyName: String) {}

    /** A listed page's interstitial: the full-screen ad, shown over the page (no container). */
    fun showAd(owner: LifecycleOwner, keyName: String, adContainer: ViewGroup?) = loadFullScreenVideoAd(owner, keyName)

    fun showInterstitialAd(owner: LifecycleOwner, keyName: String) = loadFullScreenVideoAd(owner, keyName)
}
