/*
 * Returns, per kind, either a Boolean test on its argument or Unit after a cast or a checkbox
 * toggle. Each cast throws ClassCastException when the argument has another type.
 */
package com.garvevia.base.base.buyvip

import android.widget.Checkable
import android.widget.TextView
import com.garvevia.commonbase.bean.MemberUserInfo
import com.galdador.qndzsmw.data.bean.LanguageBean

class MultiActionFunction(
    private val kind: Int
) : Function1<Any?, Any> {
    override fun invoke(it: Any?): Any {
        when (kind) {
            0 -> {
                // The argument must be both a TextView and a Checkable, such as a CheckBox, or one
                // of the casts throws.
                it as TextView
                (it as Checkable).toggle()
                return Unit
            }

            // A null user counts as not VIP.
            1 -> {
                val userInfo = it as MemberUserInfo?
                return userInfo?.isVip ?: false
            }

            2 -> {
                return (it as MemberUserInfo?) != null
            }

            3 -> {
                return (it as Long) > 0L
            }

            4 -> {
                it as Boolean
                return Unit
            }

            5 -> {
                it as LanguageBean
                return Unit
            }

            else -> {
                it as TextView
                (it as Checkable).toggle()
                return Unit
            }
        }
    }
}
