/*
 * Suspends a channel producer until the channel config dialog posts its fragment result. The
 * result listener is registered before the dialog is shown.
 */
package com.garvevia.base.base

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Shows the channel config dialog and waits until it reports its result.
 */
class ChannelConfigCoroutine(private val activity: LaunchGateActivity) {


    suspend fun ProducerScope<Any?>.launchChannelDialog() {
        val dialog = DialogChannelConfigFragment()
        activity.supportFragmentManager.setFragmentResultListener(
            "ChannelConfigDialog",
            activity,
            ResultChannelListener(this)
        )
        dialog.show(activity.supportFragmentManager, "ChannelConfigDialog")
        // Keeps the producer open until ResultChannelListener closes the channel when the result
        // arrives.
        awaitClose()
    }
}
