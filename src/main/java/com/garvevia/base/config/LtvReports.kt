package com.garvevia.base.config

import android.content.SharedPreferences
import com.garvevia.base.data.net.ApiHelper

// The LTV reports GromoreAdManager sends once a threshold of AppConfig2 is reached. A counter that
// was reported is set to -1, so it is reported only once.

suspend fun ReportShowTimesCoroutine(config: AppConfig2, prefs: SharedPreferences) {
    val times = prefs.getInt("ad_show_times", 0)
    runCatching { config.baseApi.reportLtv(3, times.toDouble(), ApiHelper.deviceId) }
        .onSuccess { if (it.isSuccess) prefs.edit().putInt("ad_show_times", -1).apply() }
        .onFailure { it.printStackTrace() }
}

suspend fun ReportRevenueCoroutine(config: AppConfig2, prefs: SharedPreferences) {
    val revenue = prefs.getFloat(AppConfig2.AD_REVENUE, 0f)
    runCatching { config.baseApi.reportLtv(6, revenue.toDouble(), ApiHelper.deviceId) }
        .onSuccess { if (it.isSuccess) prefs.edit().putFloat(AppConfig2.AD_REVENUE, -1f).apply() }
        .onFailure { it.printStackTrace() }
}

suspend fun ReportEcpmCoroutine(value: Double, config: AppConfig2) {
    runCatching { config.baseApi.reportLtv(0, value, ApiHelper.deviceId) }
        .onFailure { it.printStackTrace() }
}
