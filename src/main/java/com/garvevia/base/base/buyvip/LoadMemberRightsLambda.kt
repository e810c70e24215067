package com.garvevia.base.base.buyvip

import app.util.Toasts
import kotlinx.coroutines.CoroutineScope

class LoadMemberRightsLambda(
    private val fragment: BuyVipFragment<*, *>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only a failed result is printed and reported through Toasts; success needs nothing here.
        fragment.viewModel.loadMemberRights().exceptionOrNull()?.let {
            it.printStackTrace()
            Toasts.showOnPage(fragment, "获取会员权益列表失败，请稍后再试")
        }
    }
}
