/*
 * Every field has a default, so it can be built with no arguments; isSelected alone cannot be
 * reassigned, and copy() changes it.
 */
package com.galdador.qndzsmw.data.bean

data class UniversalSelectorBean(
    var icon: Int=0,
    var title: String="",
    var content: String="",
    var type: Int=0,
    val isSelected: Boolean=false
    )
