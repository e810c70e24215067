/*
 * Defines the three steps of a payment as flow pieces. The server creates the order, the plugin
 * pays its order string, and the server is asked for the account by order number. The steps pass
 * an Order and then an order-number String along, and failures before payment surface as
 * PayException.
 */
package com.garvevia.commonbase.plugin.pay

import androidx.activity.ComponentActivity
import com.garvevia.base.data.bean.Order
import com.garvevia.base.data.net.ApiException
import com.garvevia.commonbase.bean.MemberUserInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import session.SessionHolder

/**
 * Step 1: the app server creates the order for the logged-in user: its number and pay string.
 */
class CreateOrderFlow(
    private val plugin: PayPlugin,
    private val name: String,
    private val cents: Int
) : suspend (FlowCollector<Order>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Order>) {
        // The server's refusal (not logged in, wrong price ...) is shown like a payment failure.
        val bean = try {
            // openid is null when no one is logged in; the request is still sent and the server's
            // answer decides. pay_type is the same fixed string for every order.
            plugin.baseApi.createOrder(CreateOrderRequest(SessionHolder.session.value?.openid, name, cents, "alipay"))
        } catch (e: ApiException) {
            // Only ApiException becomes a PayException; every other exception passes through
            // unchanged.
            throw PayException(e.message ?: "创建订单失败，请稍后再试")
        }
        val order = bean.data
        // A success with no order is also a failure, shown with the server message or the fixed
        // text.
        if (!bean.isSuccess || order == null) throw PayException(bean.message ?: "创建订单失败，请稍后再试")
        collector.emit(order)
    }
}

/**
 * Step 2: pays the order string through the plugin and hands on the order number.
 */
class PayFlowStep(
    private val plugin: PayPlugin,
    private val activity: ComponentActivity
) : suspend (Order) -> Flow<String> {
    override suspend fun invoke(order: Order): Flow<String> = flow {
        // When pay returns false, this flow completes empty, so no order number is passed on to
        // verification.
        if (plugin.pay(activity, order.order_info)) emit(order.out_trade_no)
    }
}

/**
 * Step 3: asks the app server for the account after the order, so a paid order shows as VIP.
 */
class VerifyStep(
    private val plugin: PayPlugin
) : suspend (String) -> Flow<MemberUserInfo?> {
    override suspend fun invoke(outTradeNo: String): Flow<MemberUserInfo?> = flow {
        // A server refusal emits null rather than throwing, while exceptions from the call itself
        // propagate to the collector.
        val bean = plugin.baseApi.verifyOrder(outTradeNo)
        emit(if (bean.isSuccess) bean.data else null)
    }
}
