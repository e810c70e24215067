package com.garvevia.base.data.bean

/**
 * The product's entry in the server's app list; ou is the operating entity the user agreement
 * page is shown for.
 */
data class Apps(
    val ou: Int? = null
)
