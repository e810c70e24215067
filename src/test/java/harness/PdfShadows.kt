/*
 * Robolectric shadows that let PDF code run on the host. ShadowPdfDocument captures each page as a
 * bitmap and writes the pages out as a minimal PDF of JPEG images. ShadowPdfRenderer parses that
 * exact layout back, one image per page. The two only fit each other: the renderer finds pages by
 * pattern-matching image dictionaries, not by reading the PDF structure.
 */
package harness

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.PdfDocument
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.io.OutputStream

/**
 * The host's part for PDFs under Robolectric, which has no native PDF code: pages are drawn on a
 * bitmap, and writeTo() writes a real PDF with each page as one JPEG image (needs native graphics).
 */
@Implements(PdfDocument::class)
class ShadowPdfDocument {
    /**
     * One bitmap per startPage() call, in call order; its index decides the page's object numbers
     * in writeTo().
     */
    private val pages = mutableListOf<Bitmap>()

    @Implementation
    fun startPage(info: PdfDocument.PageInfo): PdfDocument.Page {
        val bitmap = Bitmap.createBitmap(info.pageWidth, info.pageHeight, Bitmap.Config.ARGB_8888)
        pages += bitmap
        // The app draws on the returned page's canvas, which paints straight into the bitmap, so
        // finishPage() has nothing left to do.
        return ReflectionHelpers.callConstructor(PdfDocument.Page::class.java,
            ClassParameter.from(Canvas::class.java, Canvas(bitmap)), ClassParameter.from(PdfDocument.PageInfo::class.java, info))
    }

    @Implementation
    fun finishPage(page: PdfDocument.Page) = Unit

    @Implementation
    fun writeTo(out: OutputStream) {
        // An object's number is its list position plus one: 1 is the catalog and 2 the page tree.
        // Each page then takes three numbers from n = 3 + 3i: page n, contents n+1, image n+2. The
        // second page is therefore 6, 7 and 8.
        val objects = mutableListOf<ByteArray>()
        val kids = pages.indices.joinToString(" ") { "${3 + it * 3} 0 R" }
        objects += "<< /Type /Catalog /Pages 2 0 R >>".toByteArray()
        objects += "<< /Type /Pages /Kids [$kids] /Count ${pages.size} >>".toByteArray()
        pages.forEachIndexed { i, bitmap ->
            val n = 3 + i * 3
            val w = bitmap.width
            val h = bitmap.height
            // JPEG at quality 90; the alpha channel is dropped.
            val jpeg = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
            // The cm matrix scales the unit image square to w by h at the origin, so the image
            // fills the media box.
            val draw = "q $w 0 0 $h 0 0 cm /Im0 Do Q".toByteArray()
            objects += "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 $w $h] /Resources << /XObject << /Im0 ${n + 2} 0 R >> >> /Contents ${n + 1} 0 R >>".toByteArray()
            objects += "<< /Length ${draw.size} >>\nstream\n".toByteArray() + draw + "\nendstream".toByteArray()
            objects += ("<< /Type /XObject /Subtype /Image /Width $w /Height $h /ColorSpace /DeviceRGB /BitsPerComponent 8" +
                " /Filter /DCTDecode /Length ${jpeg.size} >>\nstream\n").toByteArray() + jpeg + "\nendstream".toByteArray()
        }
        val pdf = ByteArrayOutputStream()
        pdf.write("%PDF-1.4\n".toByteArray())
        // Each offset is taken before its object is written, which gives the byte position the
        // xref table needs.
        val offsets = objects.mapIndexed { i, body ->
            pdf.size().also { pdf.write("${i + 1} 0 obj\n".toByteArray() + body + "\nendobj\n".toByteArray()) }
        }
        val xref = pdf.size()
        pdf.write("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n".toByteArray())
        // Each entry is exactly 20 bytes: a ten-digit offset, generation 00000, the n flag and a
        // two-byte line end.
        offsets.forEach { pdf.write("%010d 00000 n \n".format(it).toByteArray()) }
        // startxref points at the byte offset of the xref keyword, recorded above.
        pdf.write("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n".toByteArray())
        out.write(pdf.toByteArray())
    }

    @Implementation
    fun close() = pages.clear()
}

/** Reads the PDFs ShadowPdfDocument writes: one JPEG image per page, drawn to fill the bitmap. */
@Implements(PdfRenderer::class)
class ShadowPdfRenderer {
    @RealObject
    lateinit var real: PdfRenderer
    private var images = listOf<Pair<Rect, ByteArray>>()

    @Implementation
    fun __constructor__(input: ParcelFileDescriptor) {
        // ISO-8859-1 maps every byte to one char, so regex positions equal byte offsets and the
        // JPEG bytes can be cut out of the original array.
        val bytes = FileInputStream(input.fileDescriptor).readBytes()
        val text = String(bytes, Charsets.ISO_8859_1)
        // Only image dictionaries carry /Width and /Height, so each match is one page, in file
        // order. start is the first byte after stream and its newline.
        images = Regex("/Width (\\d+) /Height (\\d+)[^>]*/Length (\\d+) >>\nstream\n").findAll(text).map {
            val (w, h, len) = it.destructured
            val start = it.range.last + 1
            Rect(0, 0, w.toInt(), h.toInt()) to bytes.copyOfRange(start, start + len.toInt())
        }.toList()
    }

    @Implementation
    fun getPageCount(): Int = images.size

    @Implementation
    fun openPage(index: Int): PdfRenderer.Page {
        val page = ReflectionHelpers.callConstructor(PdfRenderer.Page::class.java,
            ClassParameter.from(PdfRenderer::class.java, real), ClassParameter.from(Int::class.javaPrimitiveType, index))
        Shadow.extract<ShadowPage>(page).image = images[index]
        return page
    }

    @Implementation
    fun close() = Unit

    @Implements(PdfRenderer.Page::class)
    class ShadowPage {
        var image: Pair<Rect, ByteArray>? = null

        @Implementation
        fun __constructor__(renderer: PdfRenderer, index: Int) = Unit

        @Implementation
        fun getWidth(): Int = image!!.first.width()

        @Implementation
        fun getHeight(): Int = image!!.first.height()

        /**
         * Clip, transform and render mode are ignored; the image is stretched over the whole
         * destination bitmap.
         */
        @Implementation
        fun render(destination: Bitmap, destClip: Rect?, transform: Matrix?, renderMode: Int) {
            val jpeg = image!!.second
            val picture = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.size)
            Canvas(destination).drawBitmap(picture, null, Rect(0, 0, destination.width, destination.height), null)
        }

        @Implementation
        fun close() = Unit
    }
}
