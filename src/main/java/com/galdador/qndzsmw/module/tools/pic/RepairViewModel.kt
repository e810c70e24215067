/*
 * Turns a local photo into a repaired copy. The file is read and Base64-encoded off the main
 * thread, then sent through RepairApi. The Base64 reply is decoded into a new file under
 * filesDir/repair.
 */
package com.galdador.qndzsmw.module.tools.pic

import android.app.Application
import android.util.Base64
import com.galdador.qndzsmw.data.net.RepairApi
import com.galdador.qndzsmw.module.base.BaseViewModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** 老照片修复: the photo goes to the repair service; the repaired one is kept in the app's files. */
class RepairViewModel(app: Application, private val api: RepairApi) : BaseViewModel(app) {

    /** The repaired photo's file; a refusal ends in an IllegalStateException with the service's message. */
    suspend fun repair(path: String): File {
        val image = withContext(Dispatchers.IO) { Base64.encodeToString(File(path).readBytes(), Base64.NO_WRAP) }
        val response = api.repair(image)
        val data = response.data
        // A non-200 code and an empty payload both count as failure, so no empty file is ever
        // written.
        if (response.code != 200 || data.isNullOrEmpty()) throw IllegalStateException(response.msg ?: "修复失败")
        return withContext(Dispatchers.IO) {
            val dir = File(application.filesDir, "repair").apply { mkdirs() }
            // The millisecond timestamp in the name gives each repair its own file; earlier
            // results stay on disk.
            File(dir, "repair_${System.currentTimeMillis()}.jpg").apply { writeBytes(Base64.decode(data, Base64.DEFAULT)) }
        }
    }
}
