package com.garvevia.base.base

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Last step of [LoadVipPipeline]: a callback-based flow built for [LaunchGateActivity].
 */
class VipFlowLambda(
    private val activity: LaunchGateActivity
) : suspend (Int) -> Flow<Any> {
    override suspend fun invoke(it: Int): Flow<Any> {
        return callbackFlow<Any> {
            activity.showPrivacyDialog {
                // Emits one Unit each time the dialog callback fires; trySend never suspends.
                trySend(Unit)
            }

            // callbackFlow requires awaitClose; nothing here closes the channel, so collection
            // keeps waiting.
            awaitClose {
            }
        }
    }
}
