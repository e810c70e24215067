/*
 * A Retrofit suspend call that sends a ScanRequest as the request body, through the configured
 * converter, and returns the ScanResponse.
 */
package com.galdador.qndzsmw.data.net

import com.galdador.qndzsmw.data.bean.ScanRequest
import com.galdador.qndzsmw.data.bean.ScanResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 文档/证件扫描: the base64 photo in, the document's corner points, image id and the preview and
 * full-page download links out (downloaded with the X-API-Key header, ScanFileDownloader).
 */
interface ScanApi {
    @POST("api/scan")
    suspend fun scan(@Body request: ScanRequest): ScanResponse
}
