package com.galdador.qndzsmw.data.bean

/**
 * Hwds, pos and tran are nullable; check them before listing synonyms.
 */
data class Synonym(
    val pos: String?, // 单词词性
    val tran: String?, // 释义
    val Hwds: List<SynonymWord>? // 同义词列表
)
