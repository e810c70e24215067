/*
 * The two overloads let a binding pass either a Drawable, where null clears the image, or a
 * resource id.
 */
package app.binding

import android.graphics.drawable.Drawable
import android.widget.ImageView

/** Binding adapter for an image view's src. */
object ImageSrcBindingAdapter {
    @JvmStatic
    fun setImageSrc(view: ImageView, drawable: Drawable?) = view.setImageDrawable(drawable)

    @JvmStatic
    fun setImageSrc(view: ImageView, resId: Int) = view.setImageResource(resId)
}
