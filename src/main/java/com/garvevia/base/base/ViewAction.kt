package com.garvevia.base.base

import android.view.View
import androidx.core.view.updateLayoutParams
import app.util.Views

class ViewAction(private val mode: Int, private val view: View) : Runnable {
    override fun run() {
        when (mode) {
            // Posted through View.post, so layout params change only after the view is attached.
            0 -> view.updateLayoutParams {
                width = Views.dpToPx(360)
            }
            // material's BottomAppBar re-layout runnable (no caller uses this mode)
            else -> view.requestLayout()
        }
    }
}
