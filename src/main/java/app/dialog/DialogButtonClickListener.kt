/*
 * One click-listener class serves several dialog buttons; the two untyped constructor arguments
 * are cast according to kind only when clicked.
 */
package app.dialog

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

/**
 * Dialog buttons; kind selects the pair: 1 (page, dialog) confirms the draft tip and leaves the
 * page, 3 (dialog, page) cancels, 4 (action, dialog) runs the action and closes.
 */
class DialogButtonClickListener(private val kind: Int, private val first: Any?, private val second: Any?) : View.OnClickListener {
    override fun onClick(v: View) {
        // Any kind other than 1 or 3 falls to the action branch; arguments of the wrong type throw
        // ClassCastException at click time.
        when (kind) {
            1 -> {
                (second as DialogFragment).dismiss()
                (first as Fragment).activity?.finish()
            }
            3 -> (first as DialogFragment).dismiss()
            else -> {
                (first as Function0<*>).invoke()
                (second as DialogFragment).dismiss()
            }
        }
    }
}
