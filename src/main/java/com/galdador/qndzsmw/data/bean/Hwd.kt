/*
 * Pairs two nullable strings, hwd and tran; data-class equality compares both.
 */
package com.galdador.qndzsmw.data.bean

data class Hwd(
    val hwd: String?,
    val tran: String?
)
