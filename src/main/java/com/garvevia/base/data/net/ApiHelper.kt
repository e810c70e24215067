/*
 * Shared mutable identity used by the network layer. prepare() fills deviceId once per process,
 * reading or creating the persisted id on the IO dispatcher.
 */
package com.garvevia.base.data.net

import android.annotation.SuppressLint
import android.provider.Settings
import com.garvevia.base.base.BaseApp
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Who the requests come from: the device id (kept in prefs "api_helper" once made), the logged-in
 * user's id, and the key the server's signatures end with.
 */
object ApiHelper {
    var deviceId: String = ""
    var userId: String = ""
    const val signingKey: String = "SIGNING_KEY_PLACEHOLDER"

    /**
     * Fills deviceId before the first request: the stored id, else ANDROID_ID, else a random UUID.
     */
    @SuppressLint("HardwareIds")
    suspend fun prepare() = withContext(Dispatchers.IO) {
        // Later calls return at once, so prepare() can run before every request at little cost.
        if (deviceId.isNotEmpty()) return@withContext
        val context = BaseApp.instance
        val prefs = context.getSharedPreferences("api_helper", 0)
        // The also() writes only the ANDROID_ID-or-UUID fallback, so a stored id is never
        // rewritten. Example: the first start stores ANDROID_ID, and later starts read the stored
        // value. If ANDROID_ID is null or empty, a random UUID is stored instead.
        deviceId = prefs.getString("device_id", null)
            ?: (Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
                ?.takeIf { it.isNotEmpty() } ?: UUID.randomUUID().toString())
                .also { prefs.edit().putString("device_id", it).apply() }
    }
}
