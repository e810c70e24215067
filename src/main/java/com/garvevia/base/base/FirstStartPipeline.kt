/*
 * Chains the launch gate's start-up steps into one sequential flow that the activity's coroutine
 * awaits: a test-channel step, then the app-list load, then the privacy consent prompt.
 */
package com.garvevia.base.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf

/**
 * Runs the start-up steps of [LaunchGateActivity] one after another and waits for all of them.
 */
class FirstStartPipeline(
    private val activity: LaunchGateActivity
) : suspend (CoroutineScope) -> Unit {

    /**
     * The seed 1 only starts the chain. PrivacyConsentStep receives the 1 that LoadAppsStep emits.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Each step starts only after the previous flow emits, and collect() suspends until the
        // last flow completes.
        flowOf(1)
            .flatMapConcat { TestChannelFlow(activity).channelFlow() }
            .flatMapConcat { LoadAppsStep(activity).flow() }
            .flatMapConcat(PrivacyConsentStep(activity))
            .collect()
    }
}
