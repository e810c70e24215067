package com.galdador.qndzsmw.data.bean

/**
 * 翻译语言实体
 * @param name String 名称
 * @param code String 代码
 * @param firstLetter String 首字母
 * @param detection Boolean 是否支持检测
 * @param isSelected Boolean 当前是否选中
 */
data class LanguageBean(
    val name: String,
    val code: String,
    val firstLetter: String,
    val detection: Boolean,
    var isSelected: Boolean = false
)
