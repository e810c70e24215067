/*
 * Receives the account that order verification returned, and ends the waiting dialog either way.
 */
package com.garvevia.base.base.buyvip

import app.storage.ObjectFileStore
import com.garvevia.commonbase.bean.MemberUserInfo
import app.util.Toasts
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import kotlinx.coroutines.flow.FlowCollector
import session.SessionHolder

/**
 * The verified account after a payment: a VIP one becomes the session and closes the page.
 */
class PurchaseResultCollector(
    private val dialog: QMUITipDialog,
    private val fragment: BuyVipFragment<*, *>
) : FlowCollector<MemberUserInfo?> {
    override suspend fun emit(value: MemberUserInfo?) {
        // Dismissed first, so the dialog also closes when the result is null or not VIP.
        dialog.dismiss()
        if (value?.isVip == true) {
            // Stored before it is posted. postValue reaches observers later, whatever thread emit
            // runs on.
            ObjectFileStore.save(MemberUserInfo::class.java, value)
            SessionHolder.session.postValue(value)
            Toasts.showOnPage(fragment, "支付成功，您已是会员")
            // Finishing the activity rather than the fragment closes the whole purchase screen.
            fragment.requireActivity().finish()
        } else {
            Toasts.showOnPage(fragment, "支付未完成，请稍后查询会员状态")
        }
    }
}
