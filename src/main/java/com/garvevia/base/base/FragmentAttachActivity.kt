/*
 * Adds the fragment class named in the "fragmentClass" intent extra into a full-screen FrameLayout
 * built in code, passing all intent extras as the fragment's arguments.
 */
package com.garvevia.base.base

import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import res.ResIds

/**
 * Hosts the fragment whose class name is passed in the "fragmentClass" extra.
 */
@AndroidEntryPoint
class FragmentAttachActivity : Hilt_FragmentAttachActivity() {
    companion object {
        const val NO_ID: Int = 0
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val frameLayout = FrameLayout(this).apply {
            // The container needs this id before the transaction, which adds the fragment into the
            // view with the same id.
            id = ResIds.parentPanel
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        setContentView(frameLayout)
        // Only on first creation: after recreation the fragment manager restores the fragment
        // itself, and adding it again would duplicate it.
        if (savedInstanceState == null) {
            // Class.forName throws when the extra is missing or names no loadable class, and the
            // cast fails for a class that is not a Fragment.
            supportFragmentManager.beginTransaction()
                .add(
                    ResIds.parentPanel,
                    Class.forName(intent?.getStringExtra("fragmentClass")) as Class<out Fragment>,
                    intent?.extras,
                    "attachedFragment"
                )
                .commit()
        }
    }

    /**
     * Appends the hosted fragment's class name so instances of this activity can be told apart in
     * their string form.
     */
    override fun toString(): String {
        return "${super.toString()}\tfragmentName=${intent?.getStringExtra("fragmentClass")}"
    }
}
