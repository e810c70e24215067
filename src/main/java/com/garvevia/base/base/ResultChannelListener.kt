/*
 * Bridges a fragment result or an activity result into a coroutine channel: each callback sends
 * one value and closes the channel, which ends the producer's awaitClose.
 */
package com.garvevia.base.base

import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.FragmentResultListener
import com.garvevia.base.util.ResultUtil
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

/**
 * Sends a single result into the channel and closes it.
 */
class ResultChannelListener(private val scope: ProducerScope<Any?>) : FragmentResultListener,
    ActivityResultCallback<ActivityResult> {
    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        // The fragment result carries no data, so a fixed 1 only signals that the dialog finished.
        scope.trySendBlocking(1)
        scope.close()
    }

    override fun onActivityResult(result: ActivityResult) {
        // The ActivityResult itself is ignored; the sent value comes from ResultUtil.isGranted()
        // at callback time.
        scope.trySendBlocking(ResultUtil.isGranted())
        scope.close()
    }
}
