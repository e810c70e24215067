package com.garvevia.base.data.bean

import java.math.BigDecimal

/**
 * 会员商品: group_name is the goods name sent with the order, actual_price the price in yuan,
 * days the VIP days it gives.
 */
data class ChannelGroups(
    val group_name: String,
    val actual_price: BigDecimal,
    val original_price: BigDecimal? = null,
    val upper_text: String? = null,
    val lower_text: String? = null,
    val days: Int = 0
)
