package com.garvevia.base.base.buyvip

import com.google.android.gms.internal.mlkit_vision_common.n_2
import kotlinx.coroutines.CoroutineScope

class LoadMemberRightsLambda(
    private val fragment: BuyVipFragment<*, *>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only a failed result is printed and reported through n_2; success needs nothing here.
        fragment.viewModel.loadMemberRights().exceptionOrNull()?.let {
            it.printStackTrace()
            n_2.a(fragment, "获取会员权益列表失败，请稍后再试")
        }
    }
}
