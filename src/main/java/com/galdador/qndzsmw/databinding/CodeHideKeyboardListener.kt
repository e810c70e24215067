/*
 * Hides the soft keyboard for the code fragment's test view when clicked; codeFragment must be
 * assigned before the first click, or the lateinit field throws.
 */
package com.galdador.qndzsmw.databinding

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.galdador.qndzsmw.module.tools.text.qr.CodeFragment

class CodeHideKeyboardListener: View.OnClickListener {

    lateinit var codeFragment: CodeFragment

    override fun onClick(view: View) {
        val focusedView = codeFragment.binding.test
        if (focusedView != null) {
            // The keyboard is hidden through that view's window token, so nothing happens unless
            // the view is attached to a window.
            val imm = focusedView.context.applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(focusedView.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)

        }
    }
}
