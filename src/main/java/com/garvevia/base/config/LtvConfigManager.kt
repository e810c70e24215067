/*
 * The list lives only in memory, and only a non-null answer replaces it, so a failed refresh keeps
 * the earlier thresholds.
 */
package com.garvevia.base.config

import android.content.Context
import com.garvevia.base.data.bean.LtvConfig
import com.garvevia.base.data.net.BaseApi
import kotlinx.coroutines.flow.first

/**
 * The LTV report thresholds: ltvConfig(type) gives the threshold of a type (3 ad shows, 6 ad revenue),
 * null until refresh() has loaded them.
 */
class LtvConfigManager(val baseApi: BaseApi, val context: Context) {
    companion object {
        /** Package-prefs key of the summed ad revenue. */
        const val AD_REVENUE = "ad_revenue"
    }

    private var configs: List<LtvConfig> = emptyList()

    suspend fun refresh() {
        baseApi.getLtvConfig().first()?.data?.let { configs = it }
    }

    /**
     * If two entries share a type, the first one wins.
     */
    fun ltvConfig(type: Int): LtvConfig? = configs.find { it.type == type }
}
