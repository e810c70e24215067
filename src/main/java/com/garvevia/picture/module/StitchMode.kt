/*
 * name returns description unchanged, and only a subclass that overrides iconRes gets an icon;
 * Vertical and Horizontal keep null.
 */
package com.garvevia.picture.module

/**
 * 拼图模式（item_stitch_mode 的一项）：名称即描述，iconRes 为空时显示占位图
 */
abstract class StitchMode(open val description: String) {
    val name: String get() = description
    open val iconRes: Int? get() = null
}

/** 竖向拼接 */
object Vertical : StitchMode("垂直")

/** 横向拼接 */
object Horizontal : StitchMode("水平")
