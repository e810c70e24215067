/*
 * Shows a two-button AlertDialog immediately on the given activity.
 */
package app.dialog

import android.app.Activity
import android.app.AlertDialog

/** A confirm dialog: "确定" runs the action, "取消" only closes. */
object ConfirmDialog {
    @JvmStatic
    fun show(activity: Activity, title: String, message: String, onConfirm: () -> Any?) {
        // The negative button has no listener, so it only dismisses; whatever onConfirm returns is
        // ignored.
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { _, _ -> onConfirm() }
            .show()
    }
}
