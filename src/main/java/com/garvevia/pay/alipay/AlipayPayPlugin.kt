/*
 * Runs a payment through d on the IO dispatcher and maps its resultStatus: "9000" returns true,
 * while any other status throws PayException carrying the result's memo or a default message.
 */
package com.garvevia.pay.alipay

import androidx.activity.ComponentActivity
import com.garvevia.base.data.net.BaseApi
import com.garvevia.commonbase.plugin.pay.PayException
import com.garvevia.commonbase.plugin.pay.PayPlugin
import com.garvevia.base.base.BaseApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AlipayPayPlugin(baseApi: BaseApi) : PayPlugin(baseApi) {

    override suspend fun pay(activity: ComponentActivity, orderInfo: String): Boolean {
        val map=withContext(Dispatchers.IO , d(activity, orderInfo))
        when (map["resultStatus"]) {
            "9000" -> { // 支付成功
                if (BaseApp.instance.isDebuggable) {
                    map.toString()
                }
                return true
            }
            "6001" -> throw PayException(map["memo"]?: "您已取消支付")
            else ->  throw PayException(map["memo"]?: "支付失败，请稍后再试")
        }
    }

}
