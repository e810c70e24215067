/*
 * Single place where ad slot builders get their code id.
 */
package com.garvevia.ad.gromore

import com.bytedance.sdk.openadsdk.AdSlot

internal object AdSlotFactory {
    // 代码位 id 已设置的请求构建器
    fun builder(codeId: String): AdSlot.Builder = AdSlot.Builder().setCodeId(codeId)
}
