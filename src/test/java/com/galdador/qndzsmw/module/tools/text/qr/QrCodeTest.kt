/*
 * Drives the QR code maker page, its result page and its extract page, and decodes every generated
 * image with ZXing to compare it with the input. generate opens the maker, clicks a type button,
 * fills in the fields, taps generate and returns the started intent. That intent carries a
 * CodeRecord whose qrCodePath points at the image. The same intent then opens the result page.
 * That page saves a JPEG through MediaStore into the shadow content resolver and starts the
 * extract page, whose text is then copied to the clipboard.
 */
package com.galdador.qndzsmw.module.tools.text.qr

import android.content.ClipboardManager
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.galdador.qndzsmw.R
import com.galdador.qndzsmw.data.bean.CodeRecord
import com.garvevia.base.base.FragmentAttachActivity
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import harness.FirstRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream

/** QR maker → result page → save / extract, driven through FragmentAttachActivity. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QrCodeTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun open(intent: Intent): FragmentActivity =
        Robolectric.buildActivity(FragmentAttachActivity::class.java, intent).setup().get()

    /**
     * The record extra is added only when a record is given, so the default intent carries just
     * the fragment class.
     */
    private fun page(fragment: Class<*>, record: CodeRecord? = null) = Intent(app, FragmentAttachActivity::class.java)
        .putExtra("fragmentClass", fragment.name).apply { record?.let { putExtra("record", it) } }

    private fun <T : Any> waitFor(what: () -> T?): T = FirstRun.waitFor(1500, what)

    /**
     * ZXing reads luminance, not Android bitmaps. The pixels are copied into an ARGB int array,
     * one row per width stride, then wrapped, binarized with HybridBinarizer and decoded. The
     * UTF-8 hint keeps Chinese input intact.
     */
    private fun decode(bitmap: Bitmap): String {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source)), mapOf(DecodeHintType.CHARACTER_SET to "UTF-8")).text
    }

    /** Picks a type, types the fields, taps generate; the started result page's intent, or null. */
    private fun generate(type: Int, vararg fields: Pair<Int, String>): Intent? {
        val activity = open(page(CodeFragment::class.java))
        activity.findViewById<View>(type).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        fields.forEach { (id, text) -> activity.findViewById<EditText>(id).setText(text) }
        activity.findViewById<View>(R.id.tv_generate).performClick()
        // An empty field is rejected on the click itself, so the recorded intent is read once and
        // is null; polling here would only run out the limit.
        if (fields.any { it.second.isEmpty() }) return shadowOf(activity).nextStartedActivity
        return waitFor { shadowOf(activity).nextStartedActivity }
    }

    @Test
    fun eachTypeMakesACodeThatReadsBackAsItsInput() {
        // Each generate call opens its own maker page. Contact input becomes a vCard 3.0 with FN
        // and TEL. WiFi input becomes the WIFI: form with type WPA and password before name; the
        // last case shows a backslash placed before each ; : , and \ in the name and password.
        val cases = listOf(
            generate(R.id.rbText0, R.id.et_content to "你好 QR") to "你好 QR",
            generate(R.id.rb_link, R.id.et_content to "https://example.com/?q=1") to "https://example.com/?q=1",
            generate(R.id.rb_contact, R.id.etlinkmanTitle to "张三", R.id.etlinkmanPassword to "13800000000") to
                "BEGIN:VCARD\nVERSION:3.0\nFN:张三\nTEL:13800000000\nEND:VCARD",
            generate(R.id.rb_wifi, R.id.etWifiTitle to "Home", R.id.etWifiPassword to "pass1234") to
                "WIFI:T:WPA;P:pass1234;S:Home;H:false;Q:true;",
            // the WiFi code's special characters are escaped, so scanners read the whole name and password
            generate(R.id.rb_wifi, R.id.etWifiTitle to "My;Net", R.id.etWifiPassword to "a:b,c\\d") to
                "WIFI:T:WPA;P:a\\:b\\,c\\\\d;S:My\\;Net;H:false;Q:true;"
        )
        // Every case must start ResultFragment, and the image behind its record must decode to
        // exactly the expected text.
        for ((intent, expected) in cases) {
            assertEquals(ResultFragment::class.java.name, intent!!.getStringExtra("fragmentClass"))
            val record = intent.getParcelableExtra<CodeRecord>("record")!!
            assertEquals(expected, decode(BitmapFactory.decodeFile(record.qrCodePath)))
        }
    }

    @Test
    fun anEmptyFieldShowsItsCheckAndMakesNoCode() {
        // Each call opens a new maker page, and the toast checked is the one from that call's
        // failed check.
        assertNull(generate(R.id.rb_wifi, R.id.etWifiTitle to "", R.id.etWifiPassword to "x"))
        assertEquals("请输入WiFi名称", ShadowToast.getTextOfLatestToast())
        assertNull(generate(R.id.rb_contact, R.id.etlinkmanTitle to "李四", R.id.etlinkmanPassword to ""))
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast())
        assertNull(generate(R.id.rbText0, R.id.et_content to ""))
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun saveOnAResultWithoutAPictureSavesNothing() {
        // This record has a type and content but no picture path set, so tapping save must add no
        // row to the content resolver.
        val result = open(page(ResultFragment::class.java, CodeRecord(type = 2, content = "x")))
        result.findViewById<View>(R.id.tv_save).performClick()
        assertTrue(shadowOf(result.contentResolver).insertStatements.isEmpty())
    }

    @Test
    fun resultSavesThePictureAndExtractShowsTheText() {
        val intent = generate(R.id.rbText0, R.id.et_content to "extract me")!!
        val result = open(intent)
        waitFor { result.findViewById<ImageView>(R.id.iv_qc_code).drawable }

        // Save: one JPEG in MediaStore's Pictures, holding the same code.
        val resolver = shadowOf(result.contentResolver)
        val saved = ByteArrayOutputStream()
        // The shadow resolver gives an inserted row an id-appended URI; mapping ids 1 to 9 to one
        // stream catches the JPEG whatever id the insert gets.
        for (id in 1L..9L) resolver.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id), saved)
        result.findViewById<View>(R.id.tv_save).performClick()
        assertEquals("已保存至相册", ShadowToast.getTextOfLatestToast())
        // single() also requires that exactly one insert happened.
        val row = resolver.insertStatements.single().contentValues
        assertEquals("image/jpeg", row.getAsString("mime_type"))
        val jpeg = saved.toByteArray()
        // The saved JPEG must still decode to the same text after compression.
        assertEquals("extract me", decode(BitmapFactory.decodeByteArray(jpeg, 0, jpeg.size)))

        // Extract: the next page shows the code's text, and copy puts it on the clipboard.
        result.findViewById<View>(R.id.tv_extract).performClick()
        // The recorded intent is built into the extract page by hand, since Robolectric does not
        // launch it.
        val extract = open(shadowOf(result).nextStartedActivity)
        val text = extract.findViewById<TextView>(R.id.tv_extact_text)
        waitFor { text.text.toString().ifEmpty { null } }
        assertEquals("extract me", text.text.toString())
        extract.findViewById<View>(R.id.tv_copy).performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("extract me", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
