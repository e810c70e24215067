/*
 * Fits a no-argument action into a (permission list, flag) callback shape. Each invoke runs the
 * action once, whatever the arguments.
 */
package com.garvevia.picture.module

/**
 * Both ids run the callback and ignore the permission list and the flag.
 */
class CompressPermissionCallback(val callback: () -> Unit, val id: Int) :
    Function2<List<String>, Boolean, Unit> {
    override fun invoke(
        permissions: List<String>,
        shouldRequest: Boolean
    ) {
        when (id) {
            0 -> {
                callback.invoke()
            }
            else -> {
                callback.invoke()
            }
        }

    }
}
