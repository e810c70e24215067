/*
 * Holds one source sentence and its translation; either field may be null.
 */
package com.galdador.qndzsmw.data.bean

data class Sentence(
    val s_content: String?, // 原文句子
    val s_cn: String? // 译文句子
)
