/*
 * Holds a nullable list of TransResultItem, so callers must treat null apart from an empty list.
 */
package com.galdador.qndzsmw.data.bean

data class TransResultWrapper(
    val trans_result: List<TransResultItem>?
)
