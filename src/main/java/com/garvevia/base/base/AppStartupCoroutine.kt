/*
 * Runs the launch sequence for LaunchGateActivity as one suspend function. It prepares ApiHelper
 * and tags crash reports with its device id. If encrypted prefs hold no channel yet and the
 * manifest channel is "huawei", it asks the server for channel info and stores "ads" and the
 * campaign id. It then loads the ad config and refreshes the LTV and service configs, and only
 * after these calls does it show the splash ad.
 */
package com.garvevia.base.base

import android.content.SharedPreferences
import com.garvevia.base.config.AppConfig
import com.garvevia.base.data.net.ApiHelper
import com.garvevia.base.data.net.BaseApi
import com.garvevia.base.di.AppComponent
import dagger.hilt.android.EntryPointAccessors
import com.google.gson.JsonNull
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.commonsdk.utils.UMUtils
import app.di.AppComponentImpl
import com.garvevia.base.config.LtvConfigManager
import prefs.encryptedSp

class AppStartupCoroutine(private val activity: LaunchGateActivity) {
    suspend fun start() {
        ApiHelper.prepare()
        CrashReport.setDeviceId(
            activity,
            ApiHelper.deviceId
        )
        CrashReport.setUserId(ApiHelper.deviceId)
        val string: String? =
            encryptedSp(activity).getString("channel", null)
        // A missing or empty stored channel starts the lookup, and a stored one skips it.
        if (string == null || string.isEmpty()) {
            val channelByXML: String = UMUtils.getChannelByXML(BaseApp.instance)
            if (channelByXML == "huawei") {
                // runCatching catches network or parse failures, so a failed request leaves the
                // prefs untouched and startup goes on.
                val rv = runCatching {
                    val baseApi = activity.baseApi
                    val deviceId = ApiHelper.deviceId
                    val channelId = BaseApp.instance.channelId
                    BaseApp.instance
                    baseApi.fetchChannelInfo(deviceId, channelId, 391).data
                }
                rv.onSuccess { readObject ->
                    val encryptedPackagePrefs = encryptedSp(activity)
                    val editor: SharedPreferences.Editor = encryptedPackagePrefs.edit()
                    // "ads" is written only when the flag is true. Otherwise "channel" stays
                    // unset, so a Huawei install repeats this request on its next launch.
                    if (readObject.get("isFromHuaweiAds").asBoolean) {
                        editor.putString("channel", "ads")
                    }
                    val element = readObject.get("campaignId")
                    // A missing or JSON null campaignId leaves "sub_channel" unset.
                    if (element != null && element !is JsonNull) {
                        editor.putString("sub_channel", element.asString)
                    }
                    editor.apply()
                }
            }
        }
        BaseApp.instance.iAdConfig.load()
        // LtvConfigManager is taken from the Hilt entry point by casting it to the concrete
        // component type.
        val ltvConfigManager = (EntryPointAccessors.fromApplication(activity, AppComponent::class.java) as AppComponentImpl).configManager.get() as LtvConfigManager
        ltvConfigManager.refresh()
        activity.serviceConfig.refresh(true)
        activity.iAdConfig.showSplashAd(activity)
    }
}
