/*
 * Closes the activity hosting the repair fragment on click; a detached fragment has no activity,
 * so nothing happens.
 */
package com.galdador.qndzsmw.databinding

import android.view.View
import com.galdador.qndzsmw.module.tools.pic.RepairFragment

class FinishFragmentListener : View.OnClickListener {

    lateinit var repairFragment: RepairFragment

    override fun onClick(view: View) {
        repairFragment.activity?.finish()
    }
}
