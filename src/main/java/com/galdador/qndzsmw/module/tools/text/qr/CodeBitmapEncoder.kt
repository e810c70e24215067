/*
 * Turns text into a barcode image. The writer encodes it into a bit matrix requested at 500 × 500,
 * and each set bit becomes a black pixel and each clear bit a white one.
 */
package com.galdador.qndzsmw.module.tools.text.qr

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter

/** Encodes content as a black-on-white code bitmap of 500 x 500 px (WriterException on failure). */
object CodeBitmapEncoder {
    @JvmStatic
    fun encode(content: String, format: BarcodeFormat, hints: Map<EncodeHintType, *>?): Bitmap {
        // The matrix can differ from the requested size, so the loops use its own width and
        // height.
        val matrix = MultiFormatWriter().encode(content, format, 500, 500, hints)
        val width = matrix.width
        val height = matrix.height
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            for (x in 0 until width) {
                // Row-major: pixel (x, y) sits at y * width + x, e.g. x 3 on row 2 of a 500-wide
                // matrix is index 1003.
                pixels[y * width + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }
}
