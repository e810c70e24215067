package com.bumptech.glide

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** The manager a page shows its dialogs with. */
object c_2 {
    @JvmStatic
    fun a(fragment: Fragment): FragmentManager = fragment.childFragmentManager
}
