package com.garvevia.base.util

import com.garvevia.base.base.BindingListAdapter

/** A BindingListAdapter for the rows of layoutId; kind tells apart the lists that use it. */
class LayoutListAdapter(override val layoutId: Int, private val kind: Int) : BindingListAdapter()
