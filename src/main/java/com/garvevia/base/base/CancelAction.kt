/*
 * Dialog cancel handler that cancels a coroutine Job for kinds 0 to 2 and finishes the held
 * activity for any other kind. The target must have the type that matches the kind.
 */
package com.garvevia.base.base

import android.content.DialogInterface
import kotlinx.coroutines.Job
import ui.ActivityHolder

class CancelAction(private val kind: Int, private val target: Any) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface) {
        when (kind) {
            2 -> (target as Job).cancel()
            1 -> (target as Job).cancel()
            0 -> (target as Job).cancel()
            else -> (target as ActivityHolder).activity.finish()
        }
    }
}
