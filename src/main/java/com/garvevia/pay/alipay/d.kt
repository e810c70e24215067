/*
 * Runs one Alipay payment for an order string and returns the SDK's result map. payV2 blocks until
 * the payment ends, and its second argument true lets the SDK show its own loading indicator.
 */
package com.garvevia.pay.alipay

import androidx.activity.ComponentActivity
import com.alipay.sdk.app.PayTask
import kotlinx.coroutines.CoroutineScope

/**
 * The Alipay SDK call, run on IO by AlipayPayPlugin: the SDK's result map (resultStatus, memo, result).
 */
class d(
    private val activity: ComponentActivity,
    private val orderInfo: String
) : suspend (CoroutineScope) -> Map<String, String> {
    override suspend fun invoke(scope: CoroutineScope): Map<String, String> =
        PayTask(activity).payV2(orderInfo, true)
}
