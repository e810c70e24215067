/*
 * One listener type is shared by several dialog buttons. Each click dismisses the dialog the
 * listener was built with.
 */
package com.galdador.qndzsmw.module.file

import android.view.View
import androidx.fragment.app.DialogFragment

/** Closes the dialog; kind tells apart the buttons that use it (all close). */
class DialogDismissListener(private val dialog: DialogFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
