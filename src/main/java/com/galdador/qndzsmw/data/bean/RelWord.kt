/*
 * Groups a nullable Pos string with a nullable list of Hwd pairs.
 */
package com.galdador.qndzsmw.data.bean

data class RelWord(
    val Pos:String?,
    val Hwds: List<Hwd>?
)
