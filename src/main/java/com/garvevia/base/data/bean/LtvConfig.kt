package com.garvevia.base.data.bean

/**
 * An LTV report threshold: type 3 counts ad shows, type 6 sums ad revenue.
 */
data class LtvConfig(
    val type: Int,
    val ltv_value: Double
)
