package com.garvevia.commonbase.plugin.pay

/**
 * Body of the app-server order; price is in cents.
 */
data class CreateOrderRequest(
    val openid: String?,
    val group_name: String,
    val price: Int,
    val pay_type: String
)
