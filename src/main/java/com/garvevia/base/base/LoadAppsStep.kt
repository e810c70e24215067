/*
 * Flow step that makes the first launch wait until the app list has been fetched, and later
 * launches refresh it in the background. The cache is the "apps" string in the default prefs.
 */
package com.garvevia.base.base

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import prefs.sp

class LoadAppsStep (private val activity: LaunchGateActivity) {
    fun flow(): Flow<Int> {
        return callbackFlow {
            val data = sp(activity).getString("apps", null)
            // With no cached list the first launch waits for the fetch. Otherwise it continues at
            // once with the cached data.
            if (data == null || data.length == 0) {
                // This runs inside the producer, so nothing is emitted and the pipeline's next
                // step waits until the call returns.
                LoadAppsFlow.fetchApps(activity)
            } else {
                // cached apps exist, refresh them in the background
                GlobalScope.launch {
                    LoadAppsFlow.fetchApps(activity)
                }
            }
            // Emits a single 1 and closes, so awaitClose returns immediately.
            trySendBlocking(1)
            close()
            awaitClose {  }
        }
    }
}
