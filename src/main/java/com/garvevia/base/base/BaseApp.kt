/*
 * Base Application that keeps a static instance, works out the install channel and starts the
 * analytics, crash, ad and login SDKs. The instance is set in attachBaseContext so objects built
 * during onCreate can reach it. onCreate only pre-initialises analytics and cancels the login
 * plugins. The full start-up in initSdks runs there only when the stored agreement flag is true.
 * The ad config and both plugin holders are lateinit and must be assigned before onCreate uses
 * them.
 */
package com.garvevia.base.base

import app.ad.AdConfig
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import androidx.lifecycle.ProcessLifecycleOwner
import com.garvevia.base.di.AppComponent
import com.garvevia.commonbase.plugin.login.LoginPlugin
import dagger.hilt.android.EntryPointAccessors
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.commonsdk.UMConfigure
import com.umeng.commonsdk.utils.UMUtils
import com.umeng.umcrash.UMCrash
import app.di.AppComponentImpl
import java.util.Optional
import prefs.createEncryptedPrefs
import prefs.getPackagePrefs

abstract class BaseApp : Application(), SdkInitializer {
    companion object {
        lateinit var instance: BaseApp
            private set
        val channelIds = mapOf(
            "test" to 1,
            "vivo" to 2,
            "qq" to 3,
            "oppo" to 4,
            "huawei" to 5,
            "xiaomi" to 6,
            "ads" to 7,
            "honor" to 8,
            "baidu" to 9
        )
    }

    /**
     * A channel saved in the encrypted package preferences wins; with none saved, the channel
     * declared in the manifest is used.
     */
    val channel: String
        get() = createEncryptedPrefs(this, packageName).getString("channel", null) ?: UMUtils.getChannelByXML(this)
    /**
     * "huawei" gives 5, but a channel that is not a key of channelIds fails the !! check and
     * throws.
     */
    val channelId: Int
        get() = channelIds[channel]!!
    val isDebuggable: Boolean
        get() = try {
            (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        } catch (exception: Exception) {
            false
        }
    private val backgroundLifecycleObserver by lazy { BackgroundLifecycleObserver(this) }
    lateinit var iAdConfig: AdConfig
    lateinit var qqLoginPlugin: Optional<LoginPlugin>
    lateinit var weChatLoginPlugin: Optional<LoginPlugin>
    val activities = mutableListOf<Activity>()

    final override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Set before onCreate so DebugOverlayCallbacks, which reads BaseApp.instance in its
        // constructor, finds it.
        instance = this
    }

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(DebugOverlayCallbacks(this))
        val appKey = try {
            // A missing meta-data bundle or key, like a missing package, yields an empty app key.
            packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData?.getString("UMENG_APPKEY") ?: ""
        } catch (exception: PackageManager.NameNotFoundException) {
            exception.printStackTrace()
            ""
        }
        UMConfigure.preInit(this, appKey, UMUtils.getChannelByXML(this))
        // Both plugins are cancelled here and started again only in initSdks.
        qqLoginPlugin.ifPresent(LoginPlugin::cancel)
        weChatLoginPlugin.ifPresent(LoginPlugin::cancel)
        if (getPackagePrefs(this).getBoolean("READ_AND_AGREE", false)) initSdks()
    }

    override fun initSdks() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(backgroundLifecycleObserver)
        val isDebug = (EntryPointAccessors.fromApplication(this, AppComponent::class.java) as AppComponentImpl).isDebuggable()
        UMCrash.enableKillProcessAfterCrash(false)
        UMConfigure.setLogEnabled(isDebug)
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, "")
        iAdConfig.init(this, "YOUR_AD_APP_ID")
        qqLoginPlugin.ifPresent(LoginPlugin::start)
        weChatLoginPlugin.ifPresent(LoginPlugin::start)
        CrashReport.UserStrategy(this).apply {
            appChannel = channel
            CrashReport.initCrashReport(this@BaseApp, "YOUR_BUGLY_APP_ID", isDebug, this)
            CrashReport.setIsDevelopmentDevice(this@BaseApp, isDebug)
        }
    }
}
