package com.galdador.qndzsmw.data.bean

import com.google.gson.JsonObject

/**
 * 图片识别（组合）响应体
 * @param log_id Long? log id
 * @param result JsonObject? 识别结果
 * @param error_msg String? 错误信息
 * @param error_code Int? 错误码
 */
data class RecognitionCombinationResponse(
    val log_id: Long?,
    val result: JsonObject?,
    val error_msg: String?,
    val error_code: Int?
)
