/*
 * A Retrofit suspend call that posts the base64 photo as a form field and returns the repair
 * response.
 */
package com.galdador.qndzsmw.data.net

import com.galdador.qndzsmw.data.bean.RepairResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 老照片修复: the base64 photo in, data = the repaired photo as base64 JPEG (code 200 on success).
 */
interface RepairApi {
    @FormUrlEncoded
    @POST("api/repair")
    suspend fun repair(@Field("image") image: String): RepairResponse
}
