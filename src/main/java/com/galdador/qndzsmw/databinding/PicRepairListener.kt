package com.galdador.qndzsmw.databinding

import android.view.View
import com.google.android.gms.internal.mlkit_vision_common.c6_2
import com.galdador.qndzsmw.module.tools.pic.RepairFragment

class PicRepairListener : View.OnClickListener {

    lateinit var repairFragment: RepairFragment

    override fun onClick(view: View) {
        val context = repairFragment.requireContext()
        c6_2.b(context) { path ->
            when {

                // A null or empty path keeps the current name; tvName must exist in this layout or
                // the !! throws.
                path?.isNotEmpty() == true -> {
                    repairFragment.binding.tvName!!.text = path
                }
            }
        }
    }
}
