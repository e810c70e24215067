/*
 * Immutable pair of strings, src and dst, with value-based equality and copy() from the data
 * class.
 */
package com.galdador.qndzsmw.data.bean

data class TransResultItem(
    val src: String,
    val dst: String
)
