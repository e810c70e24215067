/*
 * Caches CompressFormat.values() once so a format option tag can index it.
 */
package com.garvevia.picture.module

import android.graphics.Bitmap

/**
 * 压缩格式，按格式选项的 tag 取值：0 JPEG、1 PNG、3 WEBP_LOSSY
 */
object CompressFormats {
    @JvmField
    val formats: Array<Bitmap.CompressFormat> = Bitmap.CompressFormat.values()
}
