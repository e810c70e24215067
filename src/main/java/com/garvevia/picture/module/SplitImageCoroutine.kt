/*
 * Cuts an image into a grid of tiles, writes each tile as its own file under DCIM/<app name> and
 * asks the media scanner to index them. Cancellation is polled between rows, tiles and saved
 * files, and the finally block clears the activity's processing flag on success, early return or
 * error.
 */
package com.garvevia.picture.module

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.os.Environment
import android.webkit.MimeTypeMap
import app.util.Toasts
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import res.AppStrings
import java.io.File
import java.io.FileOutputStream

/**
 * Coroutine responsible for splitting an image.
 *
 * @param filePath The file path of the image to be split.
 * @param activity The activity associated with the splitting operation.
 * @param columns The number of columns to split the image into.
 * @param lines The number of lines to split the image into.
 */
class SplitImageCoroutine(
    val filePath: String,
    val activity: PictureSplitActivity,
    val columns: Int,
    val lines: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // 读取图片信息，如果读取失败则显示错误提示并返回
            val bitmap = BitmapFactory.decodeFile(filePath, BitmapFactory.Options()) ?: run {
                Toasts.showOnPage(activity, "无法解码图片")
                return
            }

            val width = bitmap.width
            val height = bitmap.height
            // 计算图片被横向、纵向分割时每块的平均尺寸
            val eachWidth = width / columns
            // Zero columns or lines divides by zero; the ArithmeticException is caught below and
            // shown as the failure toast.
            val eachHeight = height / lines

            // 对应处理每块图片
            val bitmaps = mutableListOf<Bitmap>()
            for (row in 0 until lines) {
                if (!scope.isActive) {
                    break
                }

                for (column in 0 until columns) {
                    if (!scope.isActive) {
                        break
                    }
                    // 获取当前图片块定位的坐标
                    val x = column * eachWidth
                    val y = row * eachHeight
                    // 处理右侧、底侧可能存在的最后一块图片宽高不一致的情况
                    val right = if (column == columns - 1) width - x else eachWidth
                    val bottom = if (row == lines - 1) height - y else eachHeight

                    // 创建一个新的图片块
                    if (right > 0 && bottom > 0) {
                        val split = Bitmap.createBitmap(bitmap, x, y, right, bottom)
                        // Inserting at the front reverses the order, so index 0 when saving is the
                        // bottom-right tile.
                        bitmaps.add(0, split)
                    }
                }
            }

            // 处理输出图片拓展名
            val fileExtension = MimeTypeMap.getFileExtensionFromUrl(filePath)
            // 处理输出图片格式
            val format =
                runCatching { Bitmap.CompressFormat.valueOf(fileExtension!!.uppercase()) }
                    .getOrElse { Bitmap.CompressFormat.JPEG }

            // 保存图片到本地
            // 处理输出路径，统一存到Environment.DIRECTORY_DCIM目录中，使用图片原有拓展名结尾
            val dir = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                activity.getString(AppStrings.app_name)
            )
            dir.mkdirs()
            val saved = mutableListOf<String>()
            for ((index, piece) in bitmaps.withIndex()) {
                if (!scope.isActive) {
                    break
                }
                // Timestamp plus index keeps names distinct when several tiles are written in the
                // same millisecond.
                val file = File(dir, "${System.currentTimeMillis()}_${index}.${fileExtension}")
                file.createNewFile()
                FileOutputStream(file).use { piece.compress(format, 100, it) }
                saved.add(file.path)
            }
            // 通知媒体库刷新: the scanner indexes the files it is given, not a folder's contents
            MediaScannerConnection.scanFile(activity.requireContext(), saved.toTypedArray(), null, null)
            bitmap.recycle()

            // Success is judged by tiles produced, not tiles saved, so a cancelled save still
            // reports completion.
            if (bitmaps.isNotEmpty()) {
                Toasts.showOnPage(activity, "图片分割完成")
            } else {
                Toasts.showOnPage(activity, "未能成功分割图片")
            }
        } catch (ex: Exception) {
            Toasts.showOnPage(activity, "处理图片失败")
        } finally {
            // 隐藏加载中
            activity.viewModel.processing.postValue(false)
        }
    }
}
