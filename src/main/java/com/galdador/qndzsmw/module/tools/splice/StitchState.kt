package com.galdador.qndzsmw.module.tools.splice

/**
 * selectedImageId is a var, so changing it changes equals and hashCode.
 */
data class StitchState(
    val canvasWidth: Int = 1000,
    val canvasHeight: Int,
    val cells: List<StitchCell?>,
    val images: List<StitchImageItem>,
    val layoutType: StitchLayoutType,
    var selectedImageId: Int = -1
)
