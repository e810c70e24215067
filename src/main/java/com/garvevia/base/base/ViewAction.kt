package com.garvevia.base.base

import android.view.View
import androidx.core.view.updateLayoutParams
import com.google.android.gms.internal.mlkit_vision_common.o_2

class ViewAction(private val mode: Int, private val view: View) : Runnable {
    override fun run() {
        when (mode) {
            // Posted through View.post, so layout params change only after the view is attached.
            0 -> view.updateLayoutParams {
                width = o_2.b(360)
            }
            // material's BottomAppBar re-layout runnable (no caller uses this mode)
            else -> view.requestLayout()
        }
    }
}
