// Stand-in for the app's servers, one JDK HttpServer on 127.0.0.1 (free port):
// - the app server of BaseApi (accounts, logins, orders, feedback, LTV reports; config, apps, channel
//   and goods from app-server.json), answering in the encrypted protocol DecryptingCall checks;
// - the scan (ScanApi, uploads and downloads), recognition (RecognitionApi), repair (RepairApi) and
//   text (TextApi) services, whose answers are computed from the request;
// - WeChat's OAuth API (app/wechat/WxApiService), Alipay's payment notice to the app server, and the
//   privacy pages of http://203.0.113.10.
// Tests and the start command run it through harness.ServerRule; HostRedirect points the fixed hosts here.
package server

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.imageio.ImageIO
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class AppServer private constructor(private val data: JsonObject) {
    companion object {
        // The keys the app's code holds (DecryptingCall, ApiHelper.signingKey)
        const val AES_KEY = "AES_KEY_PLACEHOLDER_000000000000"
        const val AES_IV = "1234567890123456"
        const val HMAC_KEY = "HMAC_KEY_PLACEHOLDER"
        const val SIGNING_KEY = "SIGNING_KEY_PLACEHOLDER"
        private const val DAY = 86_400_000L

        fun start(dataFile: File = File(System.getProperty("server.data", "stubs/server/app-server.json"))): AppServer =
            AppServer(JsonParser.parseString(dataFile.readText()).asJsonObject).apply { http.start() }
    }

    private val gson = GsonBuilder().serializeNulls().create()
    private val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        executor = Executors.newCachedThreadPool { r -> Thread(r, "app-server").apply { isDaemon = true } }
        createContext("/") { handle(it) }
    }
    val url: String get() = "http://127.0.0.1:${http.address.port}"

    // What the server keeps, readable by tests
    val accounts = ConcurrentHashMap<String, JsonObject>()   // "login_type:openid" -> account
    val logins = CopyOnWriteArrayList<JsonObject>()           // one session entry per login
    val orders = ConcurrentHashMap<String, JsonObject>()      // out_trade_no -> order
    val feedback = CopyOnWriteArrayList<JsonObject>()
    val ltvReports = CopyOnWriteArrayList<JsonObject>()
    val uploads = ConcurrentHashMap<String, ByteArray>()      // scan image_id -> uploaded photo
    val files = ConcurrentHashMap<String, ByteArray>()        // downloadable scan files by name
    private val aiTokens = ConcurrentHashMap<String, Long>()  // recognition token -> expiry
    private val wxCodes = ConcurrentHashMap<String, String>() // WeChat auth code -> openid
    private val wxTokens = ConcurrentHashMap<String, String>() // WeChat access/refresh token -> openid
    private val orderSeq = AtomicInteger()

    fun stop() = http.stop(0)

    /** The WeChat app's part of a login: the user authorizes, WeChat issues a one-time code. */
    fun wxAuthorize(openid: String = "wx_user_1"): String =
        UUID.randomUUID().toString().replace("-", "").also { wxCodes[it] = openid }

    /** The encrypted answer {code 200, message, data: {timestamp, encrypted_data, nonce, signature}}. */
    fun seal(data: JsonElement, timestamp: Long = System.currentTimeMillis(), hmacKey: String = HMAC_KEY): JsonObject {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(AES_KEY.toByteArray(), "AES"), IvParameterSpec(AES_IV.toByteArray()))
        val encrypted = Base64.getEncoder().encodeToString(cipher.doFinal(gson.toJson(data).toByteArray()))
        val nonce = UUID.randomUUID().toString().take(8)
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(hmacKey.toByteArray(), "HmacSHA256")) }
        val signature = Base64.getEncoder().encodeToString(mac.doFinal("$encrypted|$timestamp|$nonce|$SIGNING_KEY".toByteArray()))
        return obj("code" to 200, "message" to "success",
            "data" to obj("timestamp" to timestamp, "encrypted_data" to encrypted, "nonce" to nonce, "signature" to signature))
    }

    private class Answer(val status: Int, val type: String, val body: ByteArray)

    private fun handle(exchange: HttpExchange) {
        val answer = try {
            val body = exchange.requestBody.readBytes()
            val params = parse(exchange.requestURI.rawQuery) +
                if (exchange.requestHeaders.getFirst("Content-Type")?.startsWith("application/x-www-form-urlencoded") == true) parse(String(body)) else emptyMap()
            route(exchange, exchange.requestURI.path, params, body)
        } catch (e: Exception) {
            e.printStackTrace()
            Answer(500, "text/plain", e.toString().toByteArray())
        }
        exchange.responseHeaders.add("Content-Type", answer.type)
        exchange.sendResponseHeaders(answer.status, if (answer.body.isEmpty()) -1 else answer.body.size.toLong())
        exchange.responseBody.use { it.write(answer.body) }
    }

    private fun route(exchange: HttpExchange, path: String, params: Map<String, String>, body: ByteArray): Answer = when {
        // app server, encrypted
        path == "/api/channel" -> if (params["device_id"].isNullOrEmpty()) fail(400, "缺少设备号")
            else sealed(data["channels"].asJsonObject[params["channel_id"]] ?: obj("isFromHuaweiAds" to false, "campaignId" to null))
        path == "/api/apps" -> data["apps"].asJsonObject[params["app_id"]]?.let { sealed(it) } ?: fail(404, "应用不存在")
        path == "/api/feedback" -> feedback(json(body))
        path == "/api/ltv_report" -> sealed(JsonObject().also {
            ltvReports.add(obj("type" to params["type"]?.toInt(), "value" to params["value"]?.toDouble(), "device_id" to params["device_id"], "time" to System.currentTimeMillis()))
        })
        path == "/api/login" -> login(json(body))
        path == "/api/order" -> order(json(body))
        path == "/api/order/verify" -> orders[params["out_trade_no"]]?.let { sealed(user(accounts[it["account"].asString]!!)) } ?: fail(404, "订单不存在")
        path == "/pay/alipay/notify" -> text(alipayNotify(params))
        // app server, plain lists
        path == "/api/service_config" || path == "/api/ltv_config" || path == "/api/goods" ->
            jsonAnswer(obj("code" to 200, "message" to "success", "data" to data[path.removePrefix("/api/")]))
        // services
        path == "/api/scan" -> jsonAnswer(scan(json(body)))
        path.startsWith("/api/scan/file/") -> download(path.removePrefix("/api/scan/file/"), exchange.requestHeaders.getFirst("X-API-Key"))
        path == "/api/recognition/token" -> jsonAnswer(aiToken(params))
        path == "/api/recognition/combination" -> jsonAnswer(aiCheck(params["access_token"]) ?: combination(json(body)))
        path == "/api/recognition/currency" -> jsonAnswer(aiCheck(params["access_token"]) ?: currency(params["image"]))
        path == "/api/repair" -> jsonAnswer(repair(params["image"]))
        path == "/api/text/translate" -> jsonAnswer(translate(params["q"].orEmpty(), params["from"].orEmpty(), params["to"].orEmpty()))
        path == "/api/text/word" -> jsonAnswer(word(params["word"].orEmpty().trim().lowercase()))
        path.startsWith("/audio/") -> audio(path.removePrefix("/audio/"))
        // WeChat
        path == "/sns/oauth2/access_token" -> jsonAnswer(wxToken(wxCodes.remove(params["code"].orEmpty()), params["appid"], 40029, "invalid code"))
        // WeChat's refresh call also needs grant_type=refresh_token, which is ignored here. Access
        // and refresh tokens share wxTokens and none is ever removed, so any token this stub
        // issued keeps refreshing for the life of the server.
        path == "/sns/oauth2/refresh_token" -> jsonAnswer(wxToken(wxTokens[params["refresh_token"].orEmpty()], params["appid"], 40030, "invalid refresh_token"))
        path == "/sns/userinfo" -> jsonAnswer(wxUser(params["access_token"].orEmpty(), params["openid"].orEmpty()))
        path.startsWith("/avatar/") -> Answer(200, "image/png", image(solid(64, 64, path.hashCode()), "png"))
        // privacy pages
        path.endsWith(".html") && data["pages"].asJsonObject.has(path.drop(1)) -> page(data["pages"].asJsonObject[path.drop(1)].asString, params)
        else -> Answer(404, "text/plain", "not found: $path".toByteArray())
    }

    // ---- app server ----

    private fun feedback(entry: JsonObject): Answer {
        if (entry["content"]?.takeIf { !it.isJsonNull }?.asString.isNullOrBlank()) return fail(400, "反馈内容不能为空")
        feedback.add(entry.deepCopy().apply { addProperty("time", System.currentTimeMillis()) })
        return sealed(JsonObject())
    }

    private fun login(request: JsonObject): Answer {
        val openid = request.str("openid") ?: return fail(400, "登录信息不完整")
        val type = request.str("login_type") ?: return fail(400, "登录信息不完整")
        val account = accounts.getOrPut("$type:$openid") {
            obj("openid" to openid, "login_type" to type, "memberExpireTimeInLong" to 0L)
        }
        request.str("nickname")?.let { account.addProperty("nickname", it) }
        request.str("avatar")?.let { account.addProperty("avatar", it) }
        logins.add(obj("account" to "$type:$openid", "time" to System.currentTimeMillis()))
        return sealed(user(account))
    }

    private fun user(account: JsonObject) = account.deepCopy().apply {
        addProperty("isVip", account["memberExpireTimeInLong"].asLong > System.currentTimeMillis())
    }

    private fun order(request: JsonObject): Answer {
        val key = accounts.keys.firstOrNull { it.substringAfter(':') == request.str("openid") } ?: return fail(401, "请先登录")
        val goods = data["goods"].asJsonArray.map { it.asJsonObject }.firstOrNull { it.str("group_name") == request.str("group_name") }
            ?: return fail(404, "商品不存在")
        if (request["price"]?.asInt != goods["actual_price"].asBigDecimal.movePointRight(2).toInt()) return fail(400, "订单金额不符")
        if (request.str("pay_type") != "alipay") return fail(400, "不支持的支付方式")
        val tradeNo = SimpleDateFormat("yyyyMMddHHmmss").format(Date()) + "%04d".format(orderSeq.incrementAndGet())
        val amount = goods["actual_price"].asBigDecimal.setScale(2).toPlainString()
        orders[tradeNo] = obj("out_trade_no" to tradeNo, "account" to key, "group_name" to goods.str("group_name"),
            "days" to goods["days"].asInt, "total_amount" to amount, "status" to "WAIT_BUYER_PAY")
        val biz = obj("out_trade_no" to tradeNo, "total_amount" to amount, "subject" to goods.str("group_name"), "product_code" to "QUICK_MSECURITY_PAY")
        // This order string carries no sign or sign_type parameter, unlike the order strings
        // Alipay's alipay.trade.app.pay expects, which are signed.
        val info = listOf("app_id" to data.str("alipay_app_id").orEmpty(), "biz_content" to gson.toJson(biz), "charset" to "utf-8",
            "method" to "alipay.trade.app.pay", "notify_url" to "$url/pay/alipay/notify",
            "timestamp" to SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date()), "version" to "1.0")
            .joinToString("&") { "${it.first}=${URLEncoder.encode(it.second, "UTF-8")}" }
        return sealed(obj("out_trade_no" to tradeNo, "order_info" to info))
    }

    /** Alipay's asynchronous notice: a successful trade pays the order and extends the buyer's VIP. */
    private fun alipayNotify(params: Map<String, String>): String {
        val order = orders[params["out_trade_no"]] ?: return "failure"
        if (params["trade_status"] != "TRADE_SUCCESS" && params["trade_status"] != "TRADE_FINISHED") return "failure"
        synchronized(order) {
            if (order.str("status") == "WAIT_BUYER_PAY") {
                order.addProperty("status", "TRADE_SUCCESS")
                val account = accounts[order.str("account")]!!
                val from = max(account["memberExpireTimeInLong"].asLong, System.currentTimeMillis())
                account.addProperty("memberExpireTimeInLong", from + order["days"].asInt * DAY)
            }
        }
        return "success"
    }

    // ---- scan ----

    private fun scan(request: JsonObject): JsonObject {
        val bytes = runCatching { Base64.getMimeDecoder().decode(request.str("file")) }.getOrNull()
        val img = bytes?.let { runCatching { ImageIO.read(ByteArrayInputStream(it)) }.getOrNull() }
            ?: return obj("code" to 400, "msg" to "图片解析失败", "data" to null)
        val (l, t, rt, b) = documentBounds(img)
        val id = UUID.randomUUID().toString().replace("-", "")
        uploads[id] = bytes
        files["$id.jpg"] = image(img.getSubimage(l, t, rt - l + 1, b - t + 1), "jpg")
        val scale = min(1.0, 400.0 / max(img.width, img.height))
        files["${id}_preview.jpg"] = image(scaled(img, scale), "jpg")
        val points = JsonArray().apply { listOf(l to t, rt to t, rt to b, l to b).forEach { (x, y) -> add(JsonArray().apply { add(x); add(y) }) } }
        return obj("code" to 200, "msg" to "success", "data" to obj("points" to points, "image_id" to id,
            "filenames" to obj("preview_url" to "$url/api/scan/file/${id}_preview.jpg", "download_url" to "$url/api/scan/file/$id.jpg",
                "preview_img_name" to "${id}_preview.jpg", "img_name" to "$id.jpg")))
    }

    /** The document: the box of pixels that differ from the photo's border colour. */
    private fun documentBounds(img: BufferedImage): List<Int> {
        val border = (0 until img.width).map { img.getRGB(it, 0) } + (0 until img.height).map { img.getRGB(0, it) }
        val bg = border.map { luma(it) }.average()
        var l = img.width; var t = img.height; var r = -1; var b = -1
        for (y in 0 until img.height) for (x in 0 until img.width) if (abs(luma(img.getRGB(x, y)) - bg) > 40) {
            l = min(l, x); t = min(t, y); r = max(r, x); b = max(b, y)
        }
        return if (r < 0) listOf(0, 0, img.width - 1, img.height - 1) else listOf(l, t, r, b)
    }

    private fun download(name: String, key: String?): Answer {
        val bytes = files[name] ?: return Answer(404, "text/plain", "no such file".toByteArray())
        if (!name.endsWith("_preview.jpg") && key != data.str("scan_api_key")) return jsonAnswer(obj("code" to 401, "msg" to "invalid api key"))
        return Answer(200, "image/jpeg", bytes)
    }

    // ---- recognition ----

    private fun aiToken(params: Map<String, String>): JsonObject = when {
        params["grant_type"] != "client_credentials" -> obj("error" to "unsupported_grant_type", "error_description" to "unsupported grant type")
        params["client_id"].isNullOrEmpty() || params["client_secret"].isNullOrEmpty() -> obj("error" to "invalid_client", "error_description" to "unknown client id")
        else -> ("24." + UUID.randomUUID().toString().replace("-", "")).let {
            aiTokens[it] = System.currentTimeMillis() + 2_592_000_000L
            obj("access_token" to it, "expires_in" to 2_592_000L)
        }
    }

    /** Error 110 for an unknown token, 111 for an expired one; null when it is good. */
    private fun aiCheck(token: String?): JsonObject? {
        val expiry = aiTokens[token.orEmpty()] ?: return obj("error_code" to 110, "error_msg" to "Access token invalid or no longer valid")
        return if (expiry < System.currentTimeMillis()) obj("error_code" to 111, "error_msg" to "Access token expired") else null
    }

    private val sceneNames = mapOf("plant" to "植物", "animal" to "动物", "dishs" to "菜品", "landmark" to "地标",
        "ingredient" to "果蔬", "redwine" to "红酒", "currency" to "货币", "logo" to "标志", "car" to "车辆")

    private fun combination(request: JsonObject): JsonObject {
        val img = decode(request.str("image")) ?: return obj("error_code" to 216201, "error_msg" to "image format error")
        val (colour, hex) = dominant(img)
        val result = JsonObject()
        request["scenes"]?.asJsonArray?.forEach { scene ->
            val name = colour + (sceneNames[scene.asString] ?: "物体")
            val item = obj("name" to name, "keyword" to name, "score" to 0.5,
                "baike_info" to obj("description" to "图片尺寸 ${img.width}×${img.height}，主色 $hex（$colour）"))
            result.add(scene.asString, obj("result" to JsonArray().apply { add(item) }, "result_num" to 1))
        }
        return obj("log_id" to System.nanoTime(), "result" to result)
    }

    /** RMB notes by their main colour: 100 red, 50 green, 20 brown, 10 blue, 5 purple. */
    private fun currency(image: String?): JsonObject {
        val img = decode(image) ?: return obj("error_code" to 216201, "error_msg" to "image format error")
        val value = mapOf("红色" to "100元", "绿色" to "50元", "棕色" to "20元", "蓝色" to "10元", "紫色" to "5元")[dominant(img).first]
        return obj("log_id" to System.nanoTime(), "result" to obj("hasdetail" to if (value == null) 0 else 1,
            "currencyName" to if (value == null) "" else "人民币", "currencyCode" to if (value == null) "" else "CNY",
            "currencyDenomination" to value.orEmpty(), "year" to ""))
    }

    // ---- repair: stretches each colour channel to the full range ----

    private fun repair(image: String?): JsonObject {
        val img = decode(image) ?: return obj("code" to 400, "msg" to "图片解析失败", "data" to null)
        val lo = IntArray(3) { 255 }; val hi = IntArray(3)
        forEachPixel(img) { _, _, c -> for (i in 0..2) { lo[i] = min(lo[i], c[i]); hi[i] = max(hi[i], c[i]) } }
        val out = BufferedImage(img.width, img.height, BufferedImage.TYPE_INT_RGB)
        forEachPixel(img) { x, y, c ->
            val s = IntArray(3) { i -> if (hi[i] > lo[i]) (c[i] - lo[i]) * 255 / (hi[i] - lo[i]) else c[i] }
            out.setRGB(x, y, (s[0] shl 16) or (s[1] shl 8) or s[2])
        }
        return obj("code" to 200, "msg" to "修复成功", "data" to Base64.getEncoder().encodeToString(image(out, "jpg")))
    }

    // ---- text ----

    private fun translate(q: String, from: String, to: String): JsonObject {
        val langs = data["languages"].asJsonArray.map { it.asString }
        if (q.isBlank() || from.isEmpty() || to.isEmpty()) return obj("error_code" to "54000", "error_msg" to "必填参数为空")
        if (from !in langs || to !in langs || to == "auto") return obj("error_code" to "58001", "error_msg" to "译文语言方向不支持")
        val book = data["phrasebook"].asJsonObject.entrySet().associate { it.key to it.value.asString }
        val source = if (from == "auto") (if (q.any { it.code in 0x4e00..0x9fff }) "zh" else "en") else from
        val items = JsonArray()
        q.split('\n').forEach { line ->
            val dst = when {
                source == to -> line
                source == "en" && to == "zh" -> Regex("[A-Za-z]+|[^A-Za-z]").findAll(line).joinToString("") { m ->
                    book[m.value.lowercase()] ?: if (m.value.isBlank()) "" else m.value }
                source == "zh" && to == "en" -> book.entries.filter { it.value.isNotEmpty() }.sortedByDescending { it.value.length }
                    .fold(line) { s, e -> s.replace(e.value, " ${e.key} ") }.trim().replace(Regex(" +"), " ")
                else -> line
            }
            items.add(obj("src" to line, "dst" to dst))
        }
        return obj("result" to obj("trans_result" to items, "from" to source, "to" to to))
    }

    private fun word(word: String): JsonObject {
        val entry = data["dictionary"].asJsonObject[word]?.asJsonObject?.deepCopy()
            ?: return obj("code" to 404, "msg" to "未查询到该单词", "data" to null)
        entry.addProperty("ukspeech", "$url/audio/${word}_uk.wav")
        entry.addProperty("usspeech", "$url/audio/${word}_us.wav")
        return obj("code" to 200, "msg" to "success", "data" to entry)
    }

    /** A short tone for a dictionary word's pronunciation: 16-bit mono PCM WAV, 0.3 s. */
    private fun audio(name: String): Answer {
        val word = name.substringBeforeLast('_')
        if (!data["dictionary"].asJsonObject.has(word)) return Answer(404, "text/plain", ByteArray(0))
        val rate = 8000; val n = rate * 3 / 10; val freq = 300 + abs(name.hashCode()) % 500
        val buf = ByteBuffer.allocate(44 + n * 2).order(ByteOrder.LITTLE_ENDIAN)
        buf.put("RIFF".toByteArray()).putInt(36 + n * 2).put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1)
            .putInt(rate).putInt(rate * 2).putShort(2).putShort(16).put("data".toByteArray()).putInt(n * 2)
        for (i in 0 until n) buf.putShort((Math.sin(2 * Math.PI * freq * i / rate) * 8000).toInt().toShort())
        return Answer(200, "audio/wav", buf.array())
    }

    // ---- WeChat ----

    private fun wxToken(openid: String?, appid: String?, errcode: Int, errmsg: String): JsonObject {
        if (appid.isNullOrEmpty()) return obj("errcode" to 40013, "errmsg" to "invalid appid")
        if (openid == null) return obj("errcode" to errcode, "errmsg" to errmsg)
        val access = UUID.randomUUID().toString().replace("-", "")
        val refresh = UUID.randomUUID().toString().replace("-", "")
        // wxTokens keeps no expiry time. Unlike WeChat, where an access token lapses after
        // expires_in seconds (7200 here), these tokens stay valid until the server stops.
        wxTokens[access] = openid
        wxTokens[refresh] = openid
        return obj("access_token" to access, "expires_in" to 7200L, "refresh_token" to refresh, "openid" to openid,
            "scope" to "snsapi_userinfo", "unionid" to "u_$openid")
    }

    private fun wxUser(token: String, openid: String): JsonObject {
        // A refresh token passes this check too, because both kinds of token share wxTokens.
        // WeChat accepts only an access token here.
        if (wxTokens[token] != openid) return obj("errcode" to 40001, "errmsg" to "invalid credential, access_token is invalid or not latest")
        val profile = data["wechat_users"].asJsonObject[openid]?.asJsonObject?.deepCopy() ?: obj("nickname" to openid)
        return profile.apply {
            addProperty("openid", openid); addProperty("unionid", "u_$openid"); addProperty("headimgurl", "$url/avatar/$openid.png")
        }
    }

    // ---- privacy pages ----

    private fun page(title: String, params: Map<String, String>) = Answer(200, "text/html; charset=utf-8",
        ("<html><head><meta charset=\"utf-8\"><title>$title</title></head><body><h1>$title</h1>" +
            params.entries.joinToString("") { "<p>${it.key}: ${it.value}</p>" } + "</body></html>").toByteArray())

    // ---- helpers ----

    private fun sealed(data: JsonElement) = jsonAnswer(seal(data))
    private fun fail(code: Int, message: String) = jsonAnswer(obj("code" to code, "message" to message, "data" to null))
    private fun jsonAnswer(body: JsonObject) = Answer(200, "application/json; charset=utf-8", gson.toJson(body).toByteArray())
    private fun text(body: String) = Answer(200, "text/plain", body.toByteArray())
    private fun json(body: ByteArray) = JsonParser.parseString(String(body).ifEmpty { "{}" }).asJsonObject
    private fun JsonObject.str(name: String) = get(name)?.takeIf { !it.isJsonNull }?.asString?.takeIf { it.isNotEmpty() }

    private fun obj(vararg pairs: Pair<String, Any?>) = JsonObject().apply {
        pairs.forEach { (k, v) ->
            when (v) {
                null -> add(k, JsonNull.INSTANCE)
                is JsonElement -> add(k, v)
                is Number -> addProperty(k, v)
                is Boolean -> addProperty(k, v)
                else -> addProperty(k, v.toString())
            }
        }
    }

    private fun parse(query: String?): Map<String, String> = query.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
        URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
    }

    private fun decode(b64: String?): BufferedImage? = runCatching {
        ImageIO.read(ByteArrayInputStream(Base64.getMimeDecoder().decode(b64!!)))
    }.getOrNull()

    private fun image(img: BufferedImage, format: String): ByteArray = ByteArrayOutputStream().also {
        val rgb = if (format == "jpg" && img.type != BufferedImage.TYPE_INT_RGB) scaled(img, 1.0) else img
        ImageIO.write(rgb, format, it)
    }.toByteArray()

    private fun scaled(img: BufferedImage, scale: Double): BufferedImage {
        val out = BufferedImage(max(1, (img.width * scale).toInt()), max(1, (img.height * scale).toInt()), BufferedImage.TYPE_INT_RGB)
        out.createGraphics().apply { drawImage(img, 0, 0, out.width, out.height, null); dispose() }
        return out
    }

    private fun solid(w: Int, h: Int, seed: Int) = BufferedImage(w, h, BufferedImage.TYPE_INT_RGB).apply {
        for (y in 0 until h) for (x in 0 until w) setRGB(x, y, seed and 0xffffff)
    }

    private fun luma(rgb: Int) = ((rgb shr 16 and 0xff) * 299 + (rgb shr 8 and 0xff) * 587 + (rgb and 0xff) * 114) / 1000.0

    private fun forEachPixel(img: BufferedImage, f: (Int, Int, IntArray) -> Unit) {
        for (y in 0 until img.height) for (x in 0 until img.width) img.getRGB(x, y).let {
            f(x, y, intArrayOf(it shr 16 and 0xff, it shr 8 and 0xff, it and 0xff))
        }
    }

    /** The mean colour of the photo and its plain name. */
    private fun dominant(img: BufferedImage): Pair<String, String> {
        val sum = LongArray(3)
        forEachPixel(img) { _, _, c -> for (i in 0..2) sum[i] += c[i].toLong() }
        val (r, g, b) = sum.map { (it / (img.width.toLong() * img.height)).toInt() }
        val hsb = Color.RGBtoHSB(r, g, b, null)
        val name = when {
            hsb[2] < 0.2f -> "黑色"
            hsb[1] < 0.15f -> if (hsb[2] > 0.8f) "白色" else "灰色"
            else -> when ((hsb[0] * 360).toInt()) {
                in 0..14, in 330..360 -> "红色"
                in 15..44 -> if (hsb[2] < 0.6f) "棕色" else "橙色"
                in 45..69 -> "黄色"
                in 70..169 -> "绿色"
                in 170..259 -> "蓝色"
                else -> "紫色"
            }
        }
        return name to "#%02X%02X%02X".format(r, g, b)
    }
}
