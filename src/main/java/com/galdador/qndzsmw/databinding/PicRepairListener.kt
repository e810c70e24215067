/*
 * Lets the user pick a picture and writes the returned path into the repair fragment's tvName
 * view.
 */
package com.galdador.qndzsmw.databinding

import android.view.View
import app.util.MediaAccess
import com.galdador.qndzsmw.module.tools.pic.RepairFragment

class PicRepairListener : View.OnClickListener {

    lateinit var repairFragment: RepairFragment

    override fun onClick(view: View) {
        val context = repairFragment.requireContext()
        MediaAccess.pickPicture(context) { path ->
            when {

                // A null or empty path matches no branch of the when, so tvName keeps its previous
                // text.
                path?.isNotEmpty() == true -> {
                    repairFragment.binding.tvName!!.text = path
                }
            }
        }
    }
}
