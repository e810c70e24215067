/*
 * Retrofit GET calls for translation and word lookup. Every parameter goes into the query string,
 * which Retrofit URL-encodes, so the text needs no escaping first.
 */
package com.galdador.qndzsmw.data.net

import com.galdador.qndzsmw.data.bean.BaiduTransResponse
import com.galdador.qndzsmw.data.bean.WordResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 翻译 and 词典: text translation between language codes ("auto" to detect), and the dictionary
 * entry of an English word (data = WordData, code != 200 when unknown).
 */
interface TextApi {
    @GET("api/text/translate")
    suspend fun translate(
        @Query("q") q: String,
        @Query("from") from: String,
        @Query("to") to: String
    ): BaiduTransResponse

    @GET("api/text/word")
    suspend fun word(@Query("word") word: String): WordResponse
}
