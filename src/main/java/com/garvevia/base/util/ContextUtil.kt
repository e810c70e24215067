/*
 * Turns a LifecycleOwner into a Context: a Fragment gives its host context through requireContext,
 * a Context owner is returned as is, and anything else throws IllegalArgumentException. The
 * objects below all call the same function under different names.
 */
package com.garvevia.base.util

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

/** The context of a page: a Fragment's host context, or the Activity itself. */
fun LifecycleOwner.toContext(): Context = when (this) {
    is Fragment -> requireContext()
    is Context -> this
    else -> throw IllegalArgumentException("no context for $this")
}

/**
 * The Fragment branch is tested first, so an unattached fragment throws IllegalStateException from
 * requireContext rather than falling through to the later branches.
 */
object ContextUtil {
    @JvmStatic
    fun getContext(owner: LifecycleOwner): Context = owner.toContext()

    @JvmStatic
    fun of(owner: LifecycleOwner): Context = owner.toContext()
}

object ContextUtils {
    @JvmStatic
    fun getContext(owner: LifecycleOwner): Context = owner.toContext()
}

object ContextHelper {
    @JvmStatic
    fun contextOf(owner: LifecycleOwner): Context = owner.toContext()
}

object FragmentContextHelper {
    @JvmStatic
    fun contextOf(owner: LifecycleOwner): Context = owner.toContext()
}
