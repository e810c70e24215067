/*
 * Base of a payment channel. It holds the BaseApi that the order and verification steps call, and
 * a suspend pay that PayFlowStep awaits before passing the order number on.
 */
package com.garvevia.commonbase.plugin.pay

import androidx.activity.ComponentActivity
import com.garvevia.base.data.net.BaseApi

/**
 * A payment channel. pay returns true only when the channel reports the order paid.
 */
abstract class PayPlugin(val baseApi: BaseApi) {

    abstract suspend fun pay(activity: ComponentActivity, orderInfo: String): Boolean
}
