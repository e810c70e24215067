/*
 * Holds the VIP page's state as LiveData: the goods list, and the selected goods that every goods
 * card binds through goodsMap.
 */
package com.garvevia.base.base.buyvip

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.garvevia.base.data.bean.ChannelGroups
import com.garvevia.base.data.net.BaseApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Goods and member rights of the VIP page; channelGroups is the goods chosen to pay for.
 */
class BuyVipViewModel(
    val savedStateHandle: SavedStateHandle,
    val baseApi: BaseApi
) : ViewModel() {

    @JvmField
    val goodsList = MutableLiveData<List<ChannelGroups>>()

    /**
     * Shared with every card through goodsMap, so one set() updates the selected state of all
     * cards.
     */
    val channelGroups = MutableLiveData<ChannelGroups>()

    /** Extra variables of each goods card: selectedItem (BR 5). */
    @JvmField
    val goodsMap: Map<Int, Any?> = mapOf(5 to channelGroups)

    /** Loads the goods of the member rights; the first one is chosen. */
    suspend fun loadMemberRights(): Result<List<ChannelGroups>?> =
        withContext(Dispatchers.IO) { baseApi.getGoods().first() }.map { bean ->
            goodsList.value = bean.data
            // Only the first load picks a default, so a selection the user already made survives a
            // reload. A null or empty list leaves the selection null. The values are set after
            // withContext returns to the caller's dispatcher.
            if (channelGroups.value == null) channelGroups.value = bean.data?.firstOrNull()
            bean.data
        }
}
