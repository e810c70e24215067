/*
 * Logs in again with the session user's stored details and, from the returned user, tells whether
 * they are VIP, closing the activity if so.
 */
package com.garvevia.base.base.buyvip

import com.garvevia.commonbase.bean.MemberUserInfo
import com.garvevia.commonbase.plugin.login.LoginPlugin
import com.garvevia.commonbase.plugin.login.LoginRequest
import app.util.Toasts
import kotlinx.coroutines.CoroutineScope
import session.SessionHolder

class RefreshVipStatus(
    private val fragment: BuyVipFragment<*, *>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Throws if no user is in the session or if that user is not a MemberUserInfo.
        val checkedUser = SessionHolder.userInfo.value!! as MemberUserInfo
        // Log in again with the stored user to get the current VIP state
        val userInfo = LoginPlugin.DEFAULT.login(
            fragment.baseApi,
            LoginRequest(
                checkedUser.openid,
                checkedUser.nickname,
                checkedUser.avatar,
                checkedUser.login_type
            )
        )
        // A null login result shows no message at all.
        if (userInfo != null) {
            if (userInfo.isVip) {
                Toasts.showOnPage(fragment, "您已是vip")
                fragment.requireActivity().finish()
            } else Toasts.showOnPage(fragment, "您还不是vip")
        }
    }
}
