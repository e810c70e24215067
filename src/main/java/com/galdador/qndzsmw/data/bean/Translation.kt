/*
 * Two nullable strings, pos and tran_cn; either may be absent, so every read needs a null check.
 */
package com.galdador.qndzsmw.data.bean

data class Translation(
    val pos: String?,
    val tran_cn: String?
)
