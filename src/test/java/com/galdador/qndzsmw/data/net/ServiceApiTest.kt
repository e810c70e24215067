/*
 * Builds request images in memory with png and sends them, along with text, through ScanApi,
 * RecognitionApi, RepairApi, TextApi and WxApiService. Each answer is checked against what was
 * sent: a drawn block's corners, a colour's name, a stretched range, a translation and a WeChat
 * profile.
 */
package com.galdador.qndzsmw.data.net

import android.app.Application
import app.wechat.WxApiService
import com.galdador.qndzsmw.data.bean.RecognitionCombinationRequest
import com.galdador.qndzsmw.data.bean.ScanRequest
import com.galdador.qndzsmw.data.bean.WordData
import com.google.gson.Gson
import harness.ServerRule
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.util.Base64
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import server.HostRedirect

/** One call per service interface against the server stand-in, through the fixed address (no app needed). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ServiceApiTest {
    @get:Rule
    val rule = ServerRule()

    // On the app server's fixed address, as SwitchingProvider builds it
    private val client = OkHttpClient.Builder().addInterceptor(HostRedirect).build()
    /**
     * Scalars is registered before Gson, and Retrofit asks the factories in that order, so String
     * bodies and replies pass as plain text and everything else goes through Gson.
     */
    private val retrofit = Retrofit.Builder().baseUrl("https://203.0.113.1:3001")
        .addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create())
        .client(client).build()

    /**
     * Draws a w×h RGB image whose pixels come from paint(x, y) and returns it as Base64-encoded
     * PNG, which is how the requests below carry images.
     */
    private fun png(w: Int, h: Int, paint: (Int, Int) -> Int): String = BufferedImage(w, h, BufferedImage.TYPE_INT_RGB).run {
        for (y in 0 until h) for (x in 0 until w) setRGB(x, y, paint(x, y))
        Base64.getEncoder().encodeToString(ByteArrayOutputStream().also { ImageIO.write(this, "png", it) }.toByteArray())
    }

    @Test
    fun serviceApisAnswerFromTheRequest() = runBlocking {
        // scan: a dark sheet on white is found and downloadable with the API key
        val scan = retrofit.create(ScanApi::class.java).scan(ScanRequest(png(40, 30) { x, y -> if (x in 10..29 && y in 5..24) 0 else 0xffffff })).data!!
        // The black block spans x 10..29 and y 5..24 of the 40×30 white image, so the corners come
        // back clockwise from top-left: (10,5), (29,5), (29,24), (10,24).
        assertEquals(listOf(listOf(10, 5), listOf(29, 5), listOf(29, 24), listOf(10, 24)), scan.points)
        val download = Request.Builder().url(scan.filenames!!.download_url!!).post(FormBody.Builder().build())
        // Without X-API-Key the refusal is read from the body's code, 401, not from the HTTP
        // status; with the header the call succeeds.
        assertTrue(client.newCall(download.build()).execute().use { it.body!!.string().contains("\"code\":401") })
        assertTrue(client.newCall(download.header("X-API-Key", "YOUR_API_KEY").build()).execute().use { it.isSuccessful })
        // recognition: a token, then a plain answer from the photo's colour; a bad token gives 110
        val recognition = retrofit.create(RecognitionApi::class.java)
        val token = recognition.getAccessToken("key", "secret").access_token!!
        val red = png(8, 8) { _, _ -> 0xdd1010 }
        val result = recognition.combinationRecognition(token, RecognitionCombinationRequest(red, listOf("plant"))).result!!
        assertEquals("红色植物", result.getAsJsonObject("plant").getAsJsonArray("result")[0].asJsonObject["name"].asString)
        // Only the token differs from the previous call, so error_code 110 comes from the rejected
        // token.
        assertEquals(110, recognition.combinationRecognition("bad", RecognitionCombinationRequest(red, listOf("plant"))).error_code)
        // repair stretches a dull photo to the full range
        val repaired = retrofit.create(RepairApi::class.java).repair(png(4, 4) { x, _ -> if (x < 2) 0x606060 else 0x808080 }).data!!
        val img = ImageIO.read(Base64.getDecoder().decode(repaired).inputStream())
        // The input grey levels are 0x60 and 0x80. After the stretch, the low byte (blue) of pixel
        // (0,0) must fall below 0x20 and that of pixel (3,0) must rise above 0xe0.
        assertTrue((img.getRGB(0, 0) and 0xff) < 0x20 && (img.getRGB(3, 0) and 0xff) > 0xe0)
        // text: translation and the dictionary
        val text = retrofit.create(TextApi::class.java)
        assertEquals("你好世界", text.translate("hello world", "en", "zh").result!!.trans_result!![0].dst)
        // word returns its data as a JSON string, so it is parsed into WordData in a separate
        // step.
        assertEquals("apple", Gson().fromJson(text.word("apple").data, WordData::class.java).word)
        // WeChat OAuth with a code the WeChat app issued
        val wx = retrofit.create(WxApiService::class.java)
        // The code comes from the test server's wxAuthorize, as if WeChat had issued it. It is
        // traded for the token and openid that the profile call needs.
        val at = wx.getAccessToken(rule.server.wxAuthorize(), "wx_app", "secret")!!
        assertEquals("微信用户", wx.getWxUserInfo(at.access_token!!, at.openid!!)!!.nickname)
    }
}
