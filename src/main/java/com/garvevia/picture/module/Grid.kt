/*
 * Grid stitch mode; the one-argument form leaves rows null and labels, e.g., 3 as "3列".
 */
package com.garvevia.picture.module

/**
 * 网格布局
 */
data class Grid(
    val columns: Int, val rows: Int?,
    override val description: String,
) : StitchMode(description) {
    constructor(columns: Int) : this(columns, null, "${columns}列")
}
