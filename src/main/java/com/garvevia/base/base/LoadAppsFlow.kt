/*
 * Fetches the app list from the server and caches it as JSON under "apps" in the plain shared
 * prefs. A failed request or null data leaves any earlier cached value as it was.
 */
package com.garvevia.base.base

import com.garvevia.base.data.bean.Apps
import com.google.gson.Gson
import prefs.sp

class LoadAppsFlow {
    public companion object {
        suspend fun fetchApps(activity: LaunchGateActivity) {
            val apps: Apps? = runCatching {
                val baseApi = activity.baseApi
                BaseApp.instance
                baseApi.getApps(391).data
            }.getOrNull()
            if (apps != null) {
                val editor = sp(activity).edit()
                editor.putString("apps", Gson().toJson(apps))
                editor.apply()
            }
        }
    }
}
