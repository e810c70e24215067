/*
 * Stitch layout snapshot where only selectedImageId is a var, defaulting to -1, and canvasWidth
 * defaults to 1000.
 */
package com.galdador.qndzsmw.module.tools.splice

data class StitchState(
    val canvasWidth: Int = 1000,
    val canvasHeight: Int,
    val orderedCells: List<IndexedCell>,
    val images: List<CellImage>,
    val layoutType: StitchLayoutType,
    var selectedImageId: Int = -1
)
