/*
 * One confirmed scan, run as a suspend call. The page is written as JPEG into dir, read back as
 * base64 and posted with its card type. On success a UserFile of type "draft" is inserted and
 * returned with its row id. File work and the insert run on the IO dispatcher; the scan call runs
 * in the caller's context.
 */
package com.galdador.qndzsmw.module.scan

import android.graphics.Bitmap
import android.util.Base64
import app.dao.UserFileDao
import com.galdador.qndzsmw.data.bean.ScanRequest
import com.galdador.qndzsmw.data.bean.UserFile
import com.galdador.qndzsmw.data.net.ScanApi
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The confirm step of a scan: the cropped page is kept in dir, sent to the scan service with its
 * card type, and the answer is stored as a "draft" row (its download link lives 10 minutes).
 * A refused scan ends in an IllegalStateException carrying the service's message.
 */
class ScanDraftTask(
    private val scanApi: ScanApi,
    private val dao: UserFileDao,
    private val dir: File,
    private val page: Bitmap,
    private val cardType: Int,
    private val title: String,
) {
    suspend operator fun invoke(): UserFile {
        // Title plus a 14-digit local timestamp. Two scans of the same title within one second
        // share a name, and the later file overwrites the first.
        val name = title + "_" + SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(Date())
        val file = withContext(Dispatchers.IO) {
            // Creates dir and any missing parents; an existing dir is left as it is.
            dir.mkdirs()
            File(dir, "$name.jpg").also { f -> f.outputStream().use { page.compress(Bitmap.CompressFormat.JPEG, 90, it) } }
        }
        // The whole JPEG is read into memory to be encoded.
        val image = withContext(Dispatchers.IO) { Base64.encodeToString(file.readBytes(), Base64.NO_WRAP) }
        val response = scanApi.scan(ScanRequest(image, cardType))
        val data = response.data
        // A non-200 code or no data throws. The JPEG written above stays in dir, and no row is
        // inserted.
        if (response.code != 200 || data == null) throw IllegalStateException(response.msg ?: "扫描失败")
        // The link fields are null when the answer has no filenames.
        val draft = UserFile(
            name = name,
            fileType = "draft",
            downloadUrl = data.filenames?.download_url,
            localPath = file.absolutePath,
            size = file.length(),
            time = System.currentTimeMillis(),
            preview_url = data.filenames?.preview_url,
            preview_img_name = data.filenames?.preview_img_name,
            image_id = data.image_id,
        )
        // Row id from the insert; the draft built above still carries its default id.
        val id = withContext(Dispatchers.IO) { dao.insert(draft) }
        // The copy carries the inserted id, so the caller can address this row later.
        return draft.copy(id = id)
    }
}
