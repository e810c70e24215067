/*
 * Result callback for the membership page: ignores the result, checks the current VIP state, and
 * runs the action or shows a toast on the fragment.
 */
package com.galdador.qndzsmw.utils

import androidx.fragment.app.Fragment
import com.garvevia.base.util.ResultUtil
import app.util.Toasts

/** Back from the Buy VIP page: the pending action runs only if the user is a member now. */
class VipResultCallback(private val action: () -> Unit, private val fragment: Fragment) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        if (ResultUtil.isVip()) action() else Toasts.showOnPage(fragment, "开通会员后才能使用")
    }
}
