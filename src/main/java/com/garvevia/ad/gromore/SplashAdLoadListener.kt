/*
 * Turns the splash ad's load and render callbacks into one suspended result: a rendered ad resumes
 * with that ad, and any failure resumes with null.
 */
package com.garvevia.ad.gromore

import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * 开屏广告渲染成功后恢复为该广告，加载或渲染失败恢复为 null
 */
internal class SplashAdLoadListener(private val cont: CancellableContinuation<Any?>) :
    TTAdNative.CSJSplashAdListener {

    private fun finish(ad: CSJSplashAd?) {
        // isActive guards against a second resume, which would throw, and against a wait that was
        // cancelled.
        if (cont.isActive) cont.resume(ad)
    }

    /**
     * Load success alone doesn't resume; the ad is handed over only once it is rendered.
     */
    override fun onSplashLoadSuccess(ad: CSJSplashAd?) {}

    override fun onSplashLoadFail(error: CSJAdError?) = finish(null)

    override fun onSplashRenderSuccess(ad: CSJSplashAd?) = finish(ad)

    override fun onSplashRenderFail(ad: CSJSplashAd?, error: CSJAdError?) = finish(null)
}
