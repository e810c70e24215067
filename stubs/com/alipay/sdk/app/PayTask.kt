// Stand-in for the Alipay SDK (com.alipay.sdk.app.PayTask). No Alipay app here: every payment is
// cancelled by the user (resultStatus 6001) unless a test has called approveNextPayment(). An
// approved payment does what Alipay's server does for a paid order: it posts the asynchronous
// notice (out_trade_no, trade_status=TRADE_SUCCESS) to the order's notify_url, then answers 9000.
package com.alipay.sdk.app

import android.app.Activity
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLDecoder
import java.net.URLEncoder

class PayTask(private val activity: Activity) {

    /**
     * showLoading and the activity are not used; the real PayTask uses the activity to open Alipay
     * and, when showLoading is true, shows a loading indicator first.
     */
    fun payV2(orderInfo: String, showLoading: Boolean): Map<String, String> {
        if (!approved) {
            return mapOf("resultStatus" to "6001", "memo" to "用户中途取消", "result" to "")
        }
        approved = false
        val params = orderInfo.split('&').associate {
            it.substringBefore('=') to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }
        val biz = JSONObject(params["biz_content"] ?: "{}")
        val outTradeNo = biz.optString("out_trade_no")
        val body = "out_trade_no=" + URLEncoder.encode(outTradeNo, "UTF-8") +
            "&total_amount=" + URLEncoder.encode(biz.optString("total_amount"), "UTF-8") +
            "&trade_status=TRADE_SUCCESS"
        val conn = URL(params["notify_url"]).openConnection() as HttpURLConnection
        try {
            conn.requestMethod = "POST"
            conn.doOutput = true
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            conn.outputStream.use { it.write(body.toByteArray()) }
            if (conn.responseCode != 200) {
                return mapOf("resultStatus" to "4000", "memo" to "订单支付失败", "result" to "")
            }
        } finally {
            conn.disconnect()
        }
        val result = JSONObject().put("alipay_trade_app_pay_response",
            JSONObject().put("code", "10000").put("out_trade_no", outTradeNo)
                .put("total_amount", biz.optString("total_amount")))
        return mapOf("resultStatus" to "9000", "memo" to "", "result" to result.toString())
    }

    companion object {
        @Volatile
        private var approved = false

        /** The user pays the next order (a test's own call). */
        @JvmStatic
        fun approveNextPayment() {
            approved = true
        }
    }
}
