/*
 * Click listener whose onClick does nothing; the mineFragment field is never read.
 */
package com.galdador.qndzsmw.databinding

import android.view.View
import com.galdador.qndzsmw.module.main.MineFragment

/**
 * explain：空点击事件
 */
class EmptyClickListener: View.OnClickListener {

    lateinit var mineFragment: MineFragment

    override fun onClick(v: View) {
    }
}
