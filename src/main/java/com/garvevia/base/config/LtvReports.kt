/*
 * Top-level suspend functions that each send one LTV report through BaseApi.reportLtv, tagged with
 * ApiHelper.deviceId.
 */
package com.garvevia.base.config

import android.content.SharedPreferences
import com.garvevia.base.data.net.ApiHelper

// The LTV reports GromoreAdManager sends once a threshold of LtvConfigManager is reached. A counter that
// was reported is set to -1, so it is reported only once.

suspend fun ReportShowTimesCoroutine(config: LtvConfigManager, prefs: SharedPreferences) {
    val times = prefs.getInt("ad_show_times", 0)
    // A thrown error or a non-200 answer leaves the counter as it was, so the report can be sent
    // again.
    runCatching { config.baseApi.reportLtv(3, times.toDouble(), ApiHelper.deviceId) }
        .onSuccess { if (it.isSuccess) prefs.edit().putInt("ad_show_times", -1).apply() }
        .onFailure { it.printStackTrace() }
}

suspend fun ReportRevenueCoroutine(config: LtvConfigManager, prefs: SharedPreferences) {
    val revenue = prefs.getFloat(LtvConfigManager.AD_REVENUE, 0f)
    runCatching { config.baseApi.reportLtv(6, revenue.toDouble(), ApiHelper.deviceId) }
        .onSuccess { if (it.isSuccess) prefs.edit().putFloat(LtvConfigManager.AD_REVENUE, -1f).apply() }
        .onFailure { it.printStackTrace() }
}

/**
 * An ecpm report is sent once and not recorded anywhere. A failure is only printed.
 */
suspend fun ReportEcpmCoroutine(value: Double, config: LtvConfigManager) {
    runCatching { config.baseApi.reportLtv(0, value, ApiHelper.deviceId) }
        .onFailure { it.printStackTrace() }
}
