/*
 * Starts an activity for a result from a fragment or an activity. It adds a view-less
 * ActivityResultFragment that carries the intent and the callback, and that helper receives the
 * result.
 */
package com.galdador.qndzsmw.utils

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

object ActivityResultUtils {
    /** Starts intent from owner (a Fragment or an activity) and hands the result to callback. */
    @JvmStatic
    fun startActivityForResult(owner: LifecycleOwner, intent: Intent, options: Bundle?, callback: (Any?) -> Unit) {
        // A fragment uses its child manager, so the helper belongs to that fragment; any other
        // owner throws.
        val manager = when (owner) {
            is Fragment -> owner.childFragmentManager
            is FragmentActivity -> owner.supportFragmentManager
            else -> throw IllegalStateException("Context not found")
        }
        val fragment = ActivityResultFragment()
        fragment.intent = intent
        fragment.onResult = callback
        // The time-stamped tag keeps requests made at different moments apart;
        // commitAllowingStateLoss lets the add go through even after state is saved.
        manager.beginTransaction().add(fragment, "activity_result_" + System.currentTimeMillis()).commitAllowingStateLoss()
    }
}
