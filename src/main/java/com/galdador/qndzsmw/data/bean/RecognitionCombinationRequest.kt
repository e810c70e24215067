package com.galdador.qndzsmw.data.bean

import com.google.gson.JsonObject

/**
 * 图片识别（组合）请求体
 * @param image String 图片
 * @param scenes List<String> 图片场景
 * @param sceneConf JsonObject? 场景配置
 */
data class RecognitionCombinationRequest(
    val image: String,
    val scenes: List<String>,
    val sceneConf: JsonObject? = null
)
