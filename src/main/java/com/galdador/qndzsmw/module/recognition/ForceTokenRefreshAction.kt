/*
 * Asks the fragment for an access token with forceRefresh set; the result may be null.
 */
package com.galdador.qndzsmw.module.recognition

class ForceTokenRefreshAction(
    private val fragment: RecognitionResultFragment,
    private val apiKey: String,
    private val secretKey: String,
) {
    suspend operator fun invoke(): String? {
        return fragment.getAccessToken(apiKey, secretKey, forceRefresh = true)
    }
}
