/*
 * Start-up callback for the ad SDK that only logs the outcome, under the GromoreAdManager tag.
 */
package com.garvevia.ad.gromore

import android.util.Log
import com.bytedance.sdk.openadsdk.TTAdSdk

/**
 * 聚合 SDK 启动结果，只记日志；失败时后续请求都拿不到广告
 */
internal class SdkStartCallback : TTAdSdk.Callback {
    override fun success() {
        Log.i("GromoreAdManager", "ad sdk started")
    }

    override fun fail(code: Int, msg: String?) {
        Log.w("GromoreAdManager", "ad sdk start failed: $code $msg")
    }
}
