/*
 * Binding helpers: loadImage shows a URL through Glide or falls back to the placeholder, and
 * setFormattedTime writes a millisecond time as text with one shared formatter.
 */
package com.galdador.qndzsmw.utils

import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 列表/弹窗绑定时用的小工具：图片 URL、时间格式化等。
 */
object UiBindingUtils {

    @JvmStatic
    fun loadImage(imageView: ImageView, url: String?, placeholder: Drawable?, errorDrawable: Drawable?) {
        // Only a null URL skips Glide and shows the placeholder directly; an empty string still
        // goes to Glide.
        if (url != null) {
            Glide.with(imageView)
                .load(url)
                .placeholder(placeholder)
                .error(errorDrawable)
                .into(imageView)
        } else {
            imageView.setImageDrawable(placeholder)
        }
    }

    @JvmField
    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")

    @JvmStatic
    fun setFormattedTime(textView: TextView, time: Long?) {
        // null and 0 are treated as no time and show an empty string.
        textView.text = if (time == null || time == 0L) {
            ""
        } else {
            // time is in epoch milliseconds and is formatted in the device's default time zone and
            // locale.
            dateFormat.format(Date(time))
        }
    }
}
