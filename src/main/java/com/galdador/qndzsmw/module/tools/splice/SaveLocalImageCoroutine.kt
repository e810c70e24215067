/*
 * Checks that the local path names an existing regular file, then builds a millisecond-timestamp
 * ".jpg" name and the public pictures directory name. It hands these, the app name and true to
 * PublicFileSaver on the IO dispatcher and returns that saver's Uri.
 */
package com.galdador.qndzsmw.module.tools.splice

import android.net.Uri
import android.os.Environment

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import app.di.AppStringRes

class SaveLocalImageCoroutine(
    private val localPath: String,
    private val viewModel: StitchViewModel
) {
    suspend fun save(): Uri? {
        val sourceFile = File(localPath)
        // A missing path or a directory returns null before any saver is built.
        if (!sourceFile.exists() || !sourceFile.isFile) return null
        val appName = viewModel.application.getString(AppStringRes.app_name)
        // e.g. "123.jpg"; a taken name is numbered "123(1).jpg".
        val timestamp = System.currentTimeMillis().toString() + ".jpg"
        val picturesDir = Environment.DIRECTORY_PICTURES
        return withContext(Dispatchers.IO) {
            PublicFileSaver(viewModel, sourceFile, timestamp, picturesDir, appName, true).save()
        }
    }

}
