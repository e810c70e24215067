/*
 * Returns a flow that emits 1 at once unless the manifest channel is "test". For "test" it returns
 * a callbackFlow that runs ChannelConfigCoroutine's channel dialog in its producer scope.
 */
package com.garvevia.base.base

import com.umeng.commonsdk.utils.UMUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOf

class TestChannelFlow(private val activity: LaunchGateActivity) {
    fun channelFlow(): Flow<Any?> {
        val channelByXML: String = UMUtils.getChannelByXML(activity.application as BaseApp)
        return if (channelByXML != "test") {
            flowOf(1)
        } else callbackFlow {
            with(ChannelConfigCoroutine(activity)) { launchChannelDialog() }
        }
    }
}
