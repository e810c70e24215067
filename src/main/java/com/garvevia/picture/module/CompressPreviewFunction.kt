/*
 * Builds a preview of the compressed picture. It opens the source named by the view model's
 * filePath, first as a content URI and then as a plain file path. It decodes that source to a
 * bitmap and encodes it again with the chosen format and quality into a cache file. It returns
 * that file, or null if the URI gives no stream, the data is not a picture, or compression fails.
 */
package com.garvevia.picture.module

import android.graphics.BitmapFactory
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

class CompressPreviewFunction(val activity: PictureCompressActivity) : suspend (CoroutineScope) -> File? {
    override suspend fun invoke(scope: CoroutineScope): File? {
        // filePath, format and quality must all hold values, because each !! throws on null.
        val uri = activity.viewModel.filePath.value!!
        val stream = runCatching {
            activity.requireContext().contentResolver.openInputStream(Uri.parse(uri))
        }
        // 失败时按文件路径读取:
            .getOrElse { FileInputStream(File(uri)) }
            ?: return null
        // The use blocks close both streams, including on the early null returns.
        return stream.use {
            // 保存临时文件:
            val file = File(
                activity.requireContext().externalCacheDir ?: activity.requireContext().cacheDir,
                "compress_preview"
            )
            // Every call writes the same file name and the stream truncates it, so each preview
            // replaces the previous one.
            val out = FileOutputStream(file)
            out.use {
                // A file that is no picture gives no preview.
                val bitmap = BitmapFactory.decodeStream(stream) ?: return null
                // format indexes CompressFormats.formats; quality is a percentage, for example 80.
                val value = CompressFormats.formats[activity.viewModel.format.value!!]
                val quality = activity.viewModel.quality.value!!
                if (!bitmap.compress(
                        value, quality, out
                    )
                ) null else file
            }
        }
    }
}
