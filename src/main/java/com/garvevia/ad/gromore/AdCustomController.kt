/*
 * Privacy settings handed to the ad SDK: it refuses both location and phone-state use.
 */
package com.garvevia.ad.gromore

import com.bytedance.sdk.openadsdk.TTCustomController

/**
 * 隐私开关：不让广告 SDK 读取位置和设备状态
 */
internal class AdCustomController : TTCustomController() {
    override fun isCanUseLocation(): Boolean = false

    override fun isCanUsePhoneState(): Boolean = false
}
