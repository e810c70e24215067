/*
 * Looks up the public static inflate(LayoutInflater) of a binding class by reflection and calls it
 * with a null receiver; a class without that method throws NoSuchMethodException.
 */
package app.util

import android.view.LayoutInflater

/** Inflates a binding class through its static inflate(LayoutInflater). */
object BindingInflater {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> inflate(bindingClass: Class<T>, inflater: LayoutInflater): T =
        bindingClass.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as T
}
