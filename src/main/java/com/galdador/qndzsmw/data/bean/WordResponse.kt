/*
 * Wraps a reply as a numeric code, a message and a raw, possibly null JSON tree in data.
 */
package com.galdador.qndzsmw.data.bean

import com.google.gson.JsonElement

data class WordResponse(
    val code: Int,
    val msg: String,
    val data: JsonElement?
)
