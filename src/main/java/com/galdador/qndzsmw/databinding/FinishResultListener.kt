/*
 * Closes the activity hosting the result fragment on click; when the fragment is detached,
 * activity is null and the click does nothing.
 */
package com.galdador.qndzsmw.databinding

import android.view.View
import com.galdador.qndzsmw.module.tools.text.qr.ResultFragment

class FinishResultListener: View.OnClickListener {

    lateinit var resultFragment: ResultFragment

    override fun onClick(view: View) {
        resultFragment.activity?.finish()
    }
}
