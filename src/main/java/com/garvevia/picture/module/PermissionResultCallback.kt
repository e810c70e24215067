package com.garvevia.picture.module

import app.dialog.SuppliedValueFunction

/**
 * Callback function to handle the result of a permission request.
 *
 * @param callback The function to be invoked after the permission request is completed.
 * @param position Selects the branch; both branches invoke the callback.
 */
@Suppress("UNUSED_PARAMETER")
class PermissionResultCallback(val callback: SuppliedValueFunction, val position: Int) :
    Function2<List<*>, Boolean, Unit> {
    /**
     * The granted list and flag are ignored, so the callback runs whether or not permission was
     * granted.
     */
    override fun invoke(list: List<*>, granted: Boolean) {
        callback.invoke()
    }
}
