/*
 * Wraps one Bitmap so each rendered page travels as one value.
 */
package com.galdador.qndzsmw.data.bean

import android.graphics.Bitmap

data class PdfPage(
    val bitmap: Bitmap
)
