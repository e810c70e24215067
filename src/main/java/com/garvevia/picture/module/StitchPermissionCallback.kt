/*
 * Lets a StitchAction stand where a (list, flag) callback is expected; each invoke runs the action
 * exactly once.
 */
package com.garvevia.picture.module

class StitchPermissionCallback(val source: StitchAction,val kind: Int) :
    (List<Any?>, Boolean) -> Unit {

    /**
     * Both kinds run the source action; list and flag are ignored.
     */
    override fun invoke(list: List<Any?>,flag: Boolean) {
        when(kind){
            0 -> { source() }
            else -> { source() }
        }
    }
}
