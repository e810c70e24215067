/*
 * Wraps the privacy dialog in a callbackFlow, so the start-up pipeline suspends until the user
 * answers.
 */
package com.garvevia.base.base

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Last step of [FirstStartPipeline]: a callback-based flow built for [LaunchGateActivity].
 */
class PrivacyConsentStep(
    private val activity: LaunchGateActivity
) : suspend (Int) -> Flow<Any> {
    /**
     * Each call builds a new cold flow, and the dialog shows only when that flow is collected.
     */
    override suspend fun invoke(it: Int): Flow<Any> {
        return callbackFlow<Any> {
            // The dialog's buttons send the answer and close the channel (PrivacyConsentClickListener);
            // the producer waits in awaitClose until then.
            with(PrivacyDialogProducer(activity)) { showPrivacyDialog() }
        }
    }
}
