/*
 * Runs a purchase as a chain of steps: create an order, pay in the activity, then verify, with
 * each flatMapConcat step waiting for the one before it. A failure in any step goes to
 * PayErrorHandler, and results reach PurchaseResultCollector.
 */
package com.garvevia.base.base.buyvip

import com.garvevia.base.data.bean.ChannelGroups
import com.garvevia.commonbase.plugin.pay.CreateOrderFlow
import com.garvevia.commonbase.plugin.pay.PayFlowStep
import com.garvevia.commonbase.plugin.pay.VerifyStep
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import java.math.BigDecimal
import kotlin.jvm.optionals.getOrNull
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow

class PurchaseFlow(
    private val fragment: BuyVipFragment<*, *>,
    private val channelGroups: ChannelGroups
) : suspend (QMUITipDialog) -> Unit {
    override suspend fun invoke(dialog: QMUITipDialog) {
        val it = fragment.aliPayPlugin.getOrNull()
        // With no plugin present nothing runs and the dialog is left showing. A price of 19.90
        // times 100 is 1990; toInt drops any remaining fraction, so 19.999 gives 1999.
        if (it != null) {
            // Price is sent in cents
            flow(CreateOrderFlow(
                    it,
                    channelGroups.group_name,
                    channelGroups.actual_price.multiply(BigDecimal(100)).toInt()
                )).flatMapConcat(
                    PayFlowStep(
                        it,
                        fragment.requireActivity()
                    )).flatMapConcat(
                    VerifyStep(it)
                ).catch {
                    PayErrorHandler(dialog, fragment).invoke(this, it)
                }.collect(PurchaseResultCollector(dialog, fragment))
        }
    }
}
