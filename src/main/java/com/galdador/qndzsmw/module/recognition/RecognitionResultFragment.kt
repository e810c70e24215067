/*
 * Shows a picture, then names what it shows. When the view is created, the picture is decoded into
 * the photo view and a loading dialog that can't be cancelled is opened. A coroutine tied to the
 * view then runs RecognizeImageFlow, which is given the dialog, the credentials and the file. The
 * other methods are the helpers of that recognition: getAccessToken caches the service token in
 * preferences, buildRecognitionOptions shapes the scene request, compressAndEncodeImage keeps the
 * picture within the size limit, and parseFirstResult with getJsonString reads the answer
 * defensively.
 */
package com.galdador.qndzsmw.module.recognition

import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.dialog.SuppliedValueFunction
import app.util.PageStatusBar
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.google.gson.JsonObject
import com.galdador.qndzsmw.data.net.RecognitionApi
import com.galdador.qndzsmw.databinding.FragmentRecognitionResultBinding
import com.galdador.qndzsmw.module.scan.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import java.io.ByteArrayOutputStream
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Shows what the picture is: RecognizeImageFlow asks the recognition service (one scene) and
 * fills the name and the intro. Args: imagePath, scene and title.
 */
@AndroidEntryPoint
class RecognitionResultFragment :
    BaseFragment<FragmentRecognitionResultBinding>(inflate = FragmentRecognitionResultBinding::inflate) {

    /**
     * Set by MembersInjector in onAttach, so it can be used from then on, and not from a
     * constructor.
     */
    @Inject
    lateinit var recognitionApi: RecognitionApi

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        PageStatusBar.setLightBar(this, true)
        binding.page = this
        binding.tvTitle.text = arguments?.getString("title")
        // A missing imagePath gives File(""). Decoding that yields null, so the photo view is left
        // empty instead of failing.
        val file = File(arguments?.getString("imagePath").orEmpty())
        binding.ivPhoto.setImageBitmap(BitmapFactory.decodeFile(file.path))

        val builder = QMUITipDialog.Builder(requireContext())
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
        builder.setTipWord("识别中")
        // false makes the dialog non-cancelable, so the user can't dismiss it while recognition
        // runs.
        val loadingDialog = builder.create(false)
        loadingDialog.show()
        // Runs in the view lifecycle scope, so the flow is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            RecognizeImageFlow(this@RecognitionResultFragment, loadingDialog, API_KEY, SECRET_KEY, file)()
        }
    }

    /** The token of the service, kept in the "baidu_ai_auth" prefs until shortly before it expires. */
    suspend fun getAccessToken(apiKey: String, secretKey: String, forceRefresh: Boolean = false): String? {
        // The supplied value must be a SharedPreferences; anything else throws ClassCastException
        // here.
        val prefs = SuppliedValueFunction(10, this).invoke() as SharedPreferences
        val cached = prefs.getString(KEY_TOKEN, null)
        // The cache is used only when no refresh is forced, a token is stored and its stored
        // expiry lies in the future. A missing expiry reads as 0, which counts as expired.
        if (!forceRefresh && !cached.isNullOrEmpty() && prefs.getLong(KEY_EXPIRES, 0L) > System.currentTimeMillis()) {
            return cached
        }
        // Network or parsing failures of this call propagate to the caller; only an empty token is
        // turned into null.
        val response = recognitionApi.getAccessToken(apiKey, secretKey)
        val token = response.access_token
        if (token.isNullOrEmpty()) return null
        // A day's margin, so a token is not used just as it runs out.
        val expiresAt = System.currentTimeMillis() + ((response.expires_in ?: 0L) - 86_400L).coerceAtLeast(0L) * 1000L
        prefs.edit().putString(KEY_TOKEN, token).putLong(KEY_EXPIRES, expiresAt).apply()
        return token
    }

    /** The options of the one scene asked for: the best guess with its encyclopedia entry. */
    fun buildRecognitionOptions(scene: String): JsonObject? {
        // No scene, no options: the caller gets null rather than an empty object.
        if (scene.isEmpty()) return null
        val options = JsonObject()
        options.addProperty("top_num", 1)
        options.addProperty("baike_num", 1)
        // Shape: {"<scene>": {"top_num": 1, "baike_num": 1}}.
        return JsonObject().apply { add(scene, options) }
    }

    /**
     * The picture as base64 JPEG within the service's limit (4 MB encoded): its longer side at most
     * 1920 px, the quality lowered as needed; null if it can't be read or made small enough.
     */
    fun compressAndEncodeImage(file: File): String? {
        val source = BitmapFactory.decodeFile(file.path) ?: return null
        // Example: 4000×3000 gives scale 0.48 and 1920×1440. A 1200×900 picture gets scale 1 and
        // is used as it is.
        val scale = minOf(1f, 1920f / maxOf(source.width, source.height))
        val bitmap = if (scale < 1f) {
            Bitmap.createScaledBitmap(source, (source.width * scale).toInt(), (source.height * scale).toInt(), true)
        } else source
        var quality = 90
        // Qualities tried are 90, 70, 50 and 30. After 30 the next step is 10, which ends the loop
        // with null.
        while (quality >= 30) {
            val out = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
            val encoded = Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
            // The check counts base64 characters, about 4/3 of the JPEG byte size, not raw bytes.
            if (encoded.length <= MAX_IMAGE_CHARS) return encoded
            quality -= 20
        }
        return null
    }

    /** The first entry of a scene's result list, null when there is none. */
    fun parseFirstResult(sceneResult: JsonObject?): JsonObject? {
        // null input, a missing "result" or a non-array "result" all give null.
        val list = sceneResult?.get("result")?.takeIf { it.isJsonArray }?.asJsonArray ?: return null
        // Only the first element is read; it must be a JSON object, or the result is null.
        return list.firstOrNull()?.takeIf { it.isJsonObject }?.asJsonObject
    }

    /**
     * Reads a primitive value as text; numbers and booleans come back in their string form.
     */
    fun getJsonString(json: JsonObject, key: String): String {
        val value = json.get(key)
        // A missing key, JSON null, an object or an array all give "", so callers can set the text
        // without null checks.
        return if (value != null && value.isJsonPrimitive) value.asString else ""
    }

    companion object {
        // Placeholder credentials of the recognition service.
        private const val API_KEY = "YOUR_API_KEY"
        private const val SECRET_KEY = "YOUR_SECRET_KEY"
        private const val KEY_TOKEN = "access_token"
        private const val KEY_EXPIRES = "expires_at"
        /**
         * 4 × 1024 × 1024 = 4,194,304 base64 characters.
         */
        private const val MAX_IMAGE_CHARS = 4 * 1024 * 1024
    }
}
