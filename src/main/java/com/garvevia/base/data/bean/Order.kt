package com.garvevia.base.data.bean

/**
 * An order the app server made: its number and the Alipay order string to pay it with.
 */
data class Order(
    val out_trade_no: String,
    val order_info: String
)
