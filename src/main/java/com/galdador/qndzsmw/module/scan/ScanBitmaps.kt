/*
 * Bitmap helpers of the scan pages. applyOrientation builds a matrix for each EXIF orientation and
 * draws a transformed copy; unknown or normal orientations return the receiver itself. fitInside
 * works out where a fit-center picture lands inside a target of the given size.
 */
package com.galdador.qndzsmw.module.scan

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.RectF
import androidx.exifinterface.media.ExifInterface

/** The picture turned upright by its EXIF orientation (rotations and mirrorings). */
fun Bitmap.applyOrientation(exifOrientation: Int): Bitmap {
    val matrix = Matrix()
    // The mirrorings scale by −1 on one axis. TRANSPOSE and TRANSVERSE rotate first and then
    // mirror, because postScale is applied after the rotation.
    when (exifOrientation) {
        ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> matrix.setScale(-1f, 1f)
        ExifInterface.ORIENTATION_ROTATE_180 -> matrix.setRotate(180f)
        ExifInterface.ORIENTATION_FLIP_VERTICAL -> matrix.setScale(1f, -1f)
        ExifInterface.ORIENTATION_TRANSPOSE -> { matrix.setRotate(90f); matrix.postScale(-1f, 1f) }
        ExifInterface.ORIENTATION_ROTATE_90 -> matrix.setRotate(90f)
        ExifInterface.ORIENTATION_TRANSVERSE -> { matrix.setRotate(-90f); matrix.postScale(-1f, 1f) }
        ExifInterface.ORIENTATION_ROTATE_270 -> matrix.setRotate(-90f)
        else -> return this
    }
    // The result is a new bitmap; for 90° turns its width and height swap. filter true smooths the
    // resampling.
    return Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
}

/** Where the picture lies inside a target of that size when shown fit-center. */
fun Bitmap.fitInside(targetWidth: Int, targetHeight: Int): RectF {
    // Any zero or negative size gives an empty rect, so the division below never divides by zero.
    if (width <= 0 || height <= 0 || targetWidth <= 0 || targetHeight <= 0) return RectF()
    // Example: 400×300 into 1000×1000 gives scale min(2.5, 3.33) = 2.5 and a 1000×750 picture.
    // left is 0 and top is 125, so the rect is (0, 125, 1000, 875).
    val scale = minOf(targetWidth.toFloat() / width, targetHeight.toFloat() / height)
    val w = width * scale
    val h = height * scale
    val left = (targetWidth - w) / 2f
    val top = (targetHeight - h) / 2f
    return RectF(left, top, left + w, top + h)
}
