/*
 * Keeps the switch list in memory, seeded at construction from the JSON stored in prefs. Only a
 * successful network load replaces it. All lookups match on key_name.
 */
package com.garvevia.base.config

import android.content.Context
import com.garvevia.base.data.bean.ServiceConfig
import com.garvevia.base.data.net.BaseApi
import com.google.gson.Gson
import kotlinx.coroutines.flow.first

/**
 * The remote service config: ad and service switches by key, loaded from the app server and kept
 * in prefs "service_config" for the next start. channelMode is the tester's choice in the channel
 * dialog and goes with each load.
 */
class AppConfig(private val baseApi: BaseApi, val context: Context) {
    companion object {
        const val PREFS = "service_config"
    }

    /**
     * Mode 0 is Context.MODE_PRIVATE.
     */
    private val prefs = context.getSharedPreferences(PREFS, 0)
    /**
     * Held only in memory, so every new AppConfig loads once no matter what the prefs hold.
     */
    private var loaded = false
    /**
     * A missing key, bad JSON or a null result all fall back to the empty list, because toList()
     * on a null array throws inside runCatching.
     */
    private var configs: List<ServiceConfig> = runCatching {
        Gson().fromJson(prefs.getString("configs", null), Array<ServiceConfig>::class.java).toList()
    }.getOrDefault(emptyList())

    var channelMode: Int
        get() = prefs.getInt("channel_mode", 0)
        set(value) = prefs.edit().putInt("channel_mode", value).apply()

    /** Loads the switches once, or again when forced; on failure the kept ones stay. */
    suspend fun refresh(force: Boolean) {
        if (loaded && !force) return
        // A null answer or null data leaves configs, loaded and the prefs unchanged, so the next
        // unforced refresh tries again.
        baseApi.getServiceConfig(channelMode).first()?.data?.let {
            configs = it
            loaded = true
            prefs.edit().putString("configs", Gson().toJson(it)).apply()
        }
    }

    fun serviceConfigs(): List<ServiceConfig> = configs

    /**
     * Example: an absent splash_ad gives false, and so does a present one whose is_delivery is
     * false.
     */
    fun isEnabled(key: String): Boolean = configs.find { it.key_name == key }?.is_delivery() == true

    fun isAdEnabled(key: String): Boolean = isEnabled(key)

    /**
     * Missing keys give 0, and getAdInterval inherits that.
     */
    fun getInt(key: String): Int = configs.find { it.key_name == key }?.value ?: 0

    fun getAdInterval(key: String): Int = getInt(key)
}
