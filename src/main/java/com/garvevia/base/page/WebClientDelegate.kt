/*
 * One WebViewClient serves two owners chosen by kind: 0 is a WebActivity, where it shows a
 * progress bar while a page loads and hands wallet-app and intent: links to the system. Other
 * kinds serve a PayWebHost whose PayWebSession it locks for each callback, logging load, error and
 * SSL events through StatLogger with the session's tracker and routing navigations to the JS
 * bridge, quit, external intents or jsBridge.send. Page start and finish treat every non-zero kind
 * alike, while the error, SSL, interception and string-URL override callbacks act only for kind 1
 * and use default handling otherwise. owner is cast on each call, so an owner of the wrong type
 * for its kind throws ClassCastException.
 */
package com.garvevia.base.page

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.webkit.MimeTypeMap
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.google.android.gms.internal.mlkit_vision_common.ba_2
import app.util.Toasts
import com.google.android.gms.internal.mlkit_vision_common.x9
import e0.ErrorReporter
import e0.StatLogger
import app.worker.SslProceedRunnable
import n.PayWebHost
import n.PayWebSession
import o0.LocalPayManagerHolder
import java.io.File
import java.io.FileInputStream
import java.util.HashMap

/**
 * Kind 0 serves a [WebActivity], any other kind serves a [PayWebHost].
 */
class WebClientDelegate(private val kind: Int, private val owner: Any) : WebViewClient() {
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        when (kind) {
            0 -> {
                owner as WebActivity
                super.onPageStarted(view, url, favicon)
                owner.binding.progress.visibility = View.VISIBLE
            }

            else -> {
                // Non-zero kinds log the start time and URL under the session lock and mark the
                // session loaded unless the URL is empty or ends in .apk; for example, a URL
                // ending in app.apk is logged but skips onLoaded.
                owner as PayWebHost
                val s = owner.session as PayWebSession
                synchronized(s) {
                    StatLogger.log(
                        s.tracker,
                        "biz",
                        "h5ld",
                        SystemClock.elapsedRealtime().toString() + "|" + ba_2.s(url)
                    )
                    if (!url.isNullOrEmpty() && !url.endsWith(".apk")) {
                        s.onLoaded()
                    }
                }
                super.onPageFinished(view, url)
            }
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        when (kind) {
            0 -> {
                owner as WebActivity
                super.onPageFinished(view, url)
                owner.binding.progress.visibility = View.GONE
            }

            else -> {
                // Unlike the start callback, finishing always calls onLoaded, whatever the URL,
                // and shows the refresh button.
                owner as PayWebHost
                val s = owner.session as PayWebSession
                synchronized(s) {
                    StatLogger.log(
                        s.tracker,
                        "biz",
                        "h5ldd",
                        SystemClock.elapsedRealtime().toString() + "|" + ba_2.s(url)
                    )
                    s.onLoaded()

                    owner.refreshButton.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onReceivedError(
        view: WebView?,
        errorCode: Int,
        description: String?,
        failingUrl: String?
    ) {
        when (kind) {
            1 -> {
                // Records the failure on the session so later code can see hasError, logs the code
                // and failing URL, and shows the refresh button so the user can retry.
                owner as PayWebHost
                val s = owner.session as PayWebSession
                synchronized(s) {
                    s.hasError = true
                    StatLogger.logError(
                        s.tracker,
                        "net",
                        "webError",
                        "onReceivedError:" + errorCode + "|" + failingUrl
                    )

                    owner.refreshButton.visibility = View.VISIBLE
                }
                super.onReceivedError(view, errorCode, description, failingUrl)
            }

            else -> super.onReceivedError(view, errorCode, description, failingUrl)
        }
    }

    override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
        when (kind) {
            1 -> {
                var response: WebResourceResponse? = null
                val config = LocalPayManagerHolder.manager

                if (config.isEnabled) {
                    var cacheUrl: String? = ""
                    if (config.isEnabled) {
                        var tempUrl = url
                        if (!tempUrl.isNullOrEmpty() && tempUrl.indexOf('?') != -1) {
                            tempUrl = tempUrl.substring(0, tempUrl.indexOf('?'))
                        }
                        if (!TextUtils.isEmpty(config.pathMap[tempUrl] as String?)) {
                            cacheUrl = config.localDir + "/" + (config.pathMap[tempUrl] as String?)
                        } else {
                            x9.a(
                                "LocalWebPayManager",
                                "getLocalFilePath get null, url：$url"
                            )
                        }
                    }
                    x9.a("LocalWebPayManager", "getLocalFilePath result:$cacheUrl")

                    // An empty cacheUrl means there was no mapping; along with a disabled manager,
                    // a missing file or an open failure, this leaves response null, so the WebView
                    // fetches the URL over the network.
                    if (!TextUtils.isEmpty(cacheUrl)) {
                        val cacheFile = File(cacheUrl!!)
                        if (cacheFile.exists()) {
                            try {
                                val localInputStream = FileInputStream(cacheFile)
                                // The MIME type comes from the text after the last dot, so pay.js
                                // looks up js; an unknown extension gives a null type. The opened
                                // stream is handed to the response for the WebView to read and is
                                // not closed here.
                                val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                                    cacheUrl.substring(cacheUrl.lastIndexOf(".") + 1)
                                )

                                val responseHeaders = HashMap<String, String>()
                                // A wildcard CORS header lets pages from any origin read this
                                // locally served response.
                                responseHeaders["Access-Control-Allow-Origin"] = "*"

                                response = WebResourceResponse(
                                    type,
                                    "UTF-8",
                                    localInputStream
                                ).also {
                                    it.responseHeaders = responseHeaders
                                }
                            } catch (e: Throwable) {
                                x9.b(e)
                            }
                        }
                    }

                    if (response != null) {
                        x9.a("mspl", "shouldInterceptRequest return not null, url=$url")
                    }
                }
                return response
            }

            else -> return super.shouldInterceptRequest(view, url)
        }
    }

    override fun onReceivedSslError(
        webView: WebView?,
        handler: SslErrorHandler,
        sslError: SslError?
    ) {
        when (kind) {
            1 -> {
                owner as PayWebHost
                val s = owner.session as PayWebSession
                synchronized(s) {
                    // Without an activity, the callback returns under the lock without touching
                    // handler; otherwise the error is logged and the decision on handler runs on
                    // the UI thread in SslProceedRunnable.
                    val activity = s.activity ?: return
                    StatLogger.logError(
                        s.tracker,
                        "net",
                        "SSLError",
                        "2-$sslError"
                    )
                    activity.runOnUiThread(
                        SslProceedRunnable(s, activity, handler, 1)
                    )
                }
            }

            else -> super.onReceivedSslError(webView, handler, sslError)
        }
    }

    override fun shouldOverrideUrlLoading(webView: WebView?, url: String?): Boolean {
        when (kind) {
            1 -> {
                owner as PayWebHost
                val s = owner.session as PayWebSession
                synchronized(s) {
                    // The checks run in a fixed order, and the first match wins. An empty URL gets
                    // default handling. A missing activity consumes the load. Then ba_2.h gets a
                    // chance to claim the URL. After that, the bridge and quit schemes are
                    // handled, then other non-HTTP schemes. Every path past the first returns
                    // true, so the WebView never loads such a URL itself.
                    if (url.isNullOrEmpty()) {
                        return super.shouldOverrideUrlLoading(webView, url)
                    }

                    val activity = s.activity
                    if (activity == null) {
                        return true
                    }

                    if (ba_2.h(activity, url, s.tracker)) {
                        return true
                    }

                    if (url.startsWith("alipayjsbridge://")) {
                        s.onJsBridgeCall(url.substring(17))
                        return true
                    }
                    if (TextUtils.equals(url, "sdklite://h5quit")) {
                        s.quit(false)
                        return true
                    }

                    // Any other non-HTTP scheme is opened with ACTION_VIEW; if no app accepts it,
                    // the exception is reported through the tracker when one exists and the load
                    // is still consumed.
                    if (!TextUtils.isEmpty(url) && !url.startsWith("http://") && !url.startsWith("https://")) {
                        try {
                            val intent = Intent()
                            intent.action = Intent.ACTION_VIEW
                            intent.data = Uri.parse(url)
                            activity.startActivity(intent)
                        } catch (e: Throwable) {
                            if (s.tracker != null) {
                                s.tracker!!.errorReporter.report(
                                    "biz",
                                    e.javaClass.simpleName,
                                    ErrorReporter.stackTraceOf(e)
                                )
                            }
                        }
                        return true
                    }

                    // Plain http and https navigations go to jsBridge.send instead of loading in
                    // this WebView.
                    s.jsBridge.send(url)
                    return true
                }
            }

            else -> return super.shouldOverrideUrlLoading(webView, url)
        }
    }

    override fun shouldOverrideUrlLoading(
        webView: WebView?,
        webResourceRequest: WebResourceRequest?
    ): Boolean {
        when (kind) {
            0 -> {
                owner as WebActivity
                val scheme = webResourceRequest!!.url.toString()
                return if (scheme.startsWith("weixin://") || scheme.startsWith("alipays://")) {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(scheme))
                        owner.requireContext().startActivity(intent)
                        true
                    } catch (e: Exception) {
                        Toasts.showOnPage(owner, "启动失败")
                        true
                    }
                } else if (scheme.startsWith("intent:")) {
                    try {
                        // intent: URIs are parsed with URI_INTENT_SCHEME and limited to browsable
                        // targets; parse or launch failures are only printed, and the load is
                        // consumed either way.
                        val intent = Intent.parseUri(scheme, Intent.URI_INTENT_SCHEME)
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        // A page may name only what a browsable intent reaches, not a component.
                        intent.component = null
                        // Clearing the selector is needed too, since Android resolves a selector
                        // intent in place of the main one when it is set.
                        intent.selector = null
                        owner.startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    true
                } else {
                    // All other schemes, including http and https, load in the WebView as usual.
                    super.shouldOverrideUrlLoading(webView, webResourceRequest)
                }
            }

            else -> return super.shouldOverrideUrlLoading(webView, webResourceRequest)
        }
    }
}
