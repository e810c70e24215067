/*
 * Builds a combination-recognition request from a Base64 image and a single scene, with options
 * from the fragment, and sends it with the given access token through the fragment's recognition
 * API.
 */
package com.galdador.qndzsmw.module.recognition

import com.galdador.qndzsmw.data.bean.RecognitionCombinationRequest
import com.galdador.qndzsmw.data.bean.RecognitionCombinationResponse

class CombinationRecognitionCall(
    private val fragment: RecognitionResultFragment,
    private val accessToken: String,
    private val imageBase64: String,
    private val scene: String,
) {
    suspend operator fun invoke(): RecognitionCombinationResponse {
        val api = fragment.recognitionApi
        // The scene is sent as a one-element list, and its options come from the fragment.
        val request = RecognitionCombinationRequest(
            imageBase64,
            listOf(scene),
            fragment.buildRecognitionOptions(scene),
        )
        return api.combinationRecognition(accessToken, request)
    }
}
