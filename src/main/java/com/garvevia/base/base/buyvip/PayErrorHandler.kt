/*
 * Catch handler for the payment flow: it closes the progress dialog, prints the error, and shows a
 * toast only for a PayException whose message is not null.
 */
package com.garvevia.base.base.buyvip

import com.garvevia.commonbase.plugin.pay.PayException
import app.util.Toasts
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import kotlinx.coroutines.flow.FlowCollector

class PayErrorHandler(
    private val dialog: QMUITipDialog,
    private val fragment: BuyVipFragment<*, *>
) : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, cause: Throwable) {
        dialog.dismiss()
        cause.printStackTrace()
        if (cause is PayException) {
            cause.message?.let {
                Toasts.showOnPage(fragment, it)
            }
        }
    }
}
