/*
 * Runs one image recognition from start to finish. It gets a token, encodes the image and calls
 * combination recognition. On codes 110/111 it refreshes the token and retries once, then writes
 * the name and intro to the fragment's views. The token, encoding and network steps run on
 * Dispatchers.IO, while toasts and view updates run in the caller's context. The finally block
 * closes the loading dialog on every path.
 */
package com.galdador.qndzsmw.module.recognition

import app.util.Toasts
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import java.io.File
import java.net.SocketTimeoutException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RecognizeImageFlow(
    private val fragment: RecognitionResultFragment,
    private val loadingDialog: QMUITipDialog,
    private val apiKey: String,
    private val secretKey: String,
    private val imageFile: File,
) {
    suspend operator fun invoke() {
        try {
            val accessToken = withContext(Dispatchers.IO) {
                fragment.getAccessToken(apiKey, secretKey)
            }
            // A null or empty token ends the flow before any encoding or network call.
            if (accessToken.isNullOrEmpty()) {
                Toasts.showOnPage(fragment, "\u83b7\u53d6Access Token\u5931\u8d25")
                return
            }
            val imageBase64 = withContext(Dispatchers.IO) {
                fragment.compressAndEncodeImage(imageFile)
            }
            if (imageBase64.isNullOrEmpty()) {
                Toasts.showOnPage(fragment, "\u56fe\u7247\u8fc7\u5927\uff0c\u538b\u7f29\u5931\u8d25")
                return
            }
            // A missing scene argument becomes an empty string, which is still sent and later used
            // as the result key.
            val scene = fragment.arguments?.getString("scene").orEmpty()
            val resp = withContext(Dispatchers.IO) {
                CombinationRecognitionCall(fragment, accessToken, imageBase64, scene).invoke()
            }
            // Error codes 110/111 mean the token is invalid or expired: refresh it and retry once
            val response = if (resp.error_code == 110 || resp.error_code == 111) {
                val refreshedToken = withContext(Dispatchers.IO) {
                    ForceTokenRefreshAction(fragment, apiKey, secretKey).invoke()
                }
                // If the refresh returns no token, the first error response is kept and reported
                // below.
                if (!refreshedToken.isNullOrEmpty()) {
                    withContext(Dispatchers.IO) {
                        CombinationRecognitionCall(fragment, refreshedToken, imageBase64, scene).invoke()
                    }
                } else {
                    resp
                }
            } else {
                resp
            }
            // Any non-null error_code, from either call, ends the flow with the server message or
            // fallback text.
            if (response.error_code != null) {
                Toasts.showOnPage(fragment, response.error_msg ?: "\u8bc6\u522b\u5931\u8d25")
                return
            }
            // The result object is looked up by the scene key, so a missing result or scene entry
            // passes null.
            val firstResult = fragment.parseFirstResult(response.result?.getAsJsonObject(scene))
            val binding = fragment.binding

            // With no result, placeholders fill tvName and tvIntro, and tvResultName is left as it
            // was.
            if (firstResult == null) {
                Toasts.showOnPage(fragment, "\u672a\u8bc6\u522b\u5230\u5185\u5bb9")
                binding.tvName.text = "--"
                binding.tvIntro.text = "\u6682\u65e0\u4ecb\u7ecd"
                return
            }

            // The name falls back from name to keyword to a fixed placeholder; for example, an
            // empty name with keyword "rose" gives "rose".
            val name = fragment.getJsonString(firstResult, "name")
                .ifEmpty { fragment.getJsonString(firstResult, "keyword") }
                .ifEmpty { "\u672a\u8bc6\u522b" }
            val baike = firstResult.getAsJsonObject("baike_info")
            val description = if (baike != null) fragment.getJsonString(baike, "description") else ""
            // The intro uses baike_info.description first, then the top-level description, then a
            // placeholder.
            val finalIntro = description.ifEmpty { fragment.getJsonString(firstResult, "description") }.ifEmpty { "\u6682\u65e0\u4ecb\u7ecd" }
            binding.tvResultName.text = "\u300a$name\u300b"
            binding.tvName.text = name
            binding.tvIntro.text = finalIntro
        } catch (e: SocketTimeoutException) {
            Toasts.showOnPage(fragment, "\u8bc6\u522b\u8d85\u65f6\uff0c\u8bf7\u91cd\u8bd5")
        } catch (e: Exception) {
            Toasts.showOnPage(fragment, "\u8bc6\u522b\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5")
        } finally {
            loadingDialog.dismiss()
        }
    }
}
