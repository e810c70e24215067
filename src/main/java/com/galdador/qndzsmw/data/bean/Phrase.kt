/*
 * Holds two nullable strings, p_content and p_cn; either may be absent.
 */
package com.galdador.qndzsmw.data.bean

data class Phrase(
    val p_content: String?,
    val p_cn: String?
)
