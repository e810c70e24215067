/*
 * Returns true so a long press on a tab is consumed and does nothing.
 */
package com.galdador.qndzsmw.utils

import android.view.View

/** Swallows long presses on a tab. */
class TabLongClickListener : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean = true
}
