/*
 * Lets the user shrink a chosen picture to at most a given number of kilobytes and save it to the
 * media store. The throttled save button first checks that the view model has a file path, then
 * launches saveImage in the view lifecycle scope. saveImage sets doConvert, decodes and compresses
 * on the IO dispatcher, and reports the result with a toast. compressToSize first lowers the JPEG
 * quality step by step, then keeps downscaling until the output fits or the image gets tiny.
 */
package com.galdador.qndzsmw.module.tools.pic

import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import app.click.ThrottledClicks
import app.util.Toasts
import com.galdador.qndzsmw.databinding.FragmentPictureSizeBinding
import java.io.ByteArrayOutputStream
import kotlin.math.sqrt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PictureSizeFragment : Hilt_PictureSizeFragment<FragmentPictureSizeBinding>() {
    val viewModel by viewModels<PictureSizeViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        QMUIStatusBarHelper.translucent(requireActivity())
        QMUIStatusBarHelper.setStatusBarLightMode(requireActivity())

        binding().page = this
        binding().vm = viewModel

        ThrottledClicks.setOnClick(binding().save) {
            if (viewModel.filePath.value == null) {
                Toasts.showOnPage(this, "请选择图片")
            } else {
                viewLifecycleOwner.lifecycleScope.launch {
                    // A missing size falls back to 10, which saveImage treats as kilobytes.
                    saveImage(viewModel.size.value ?: 10)
                }
            }
        }
        viewModel.message.observe(viewLifecycleOwner) { Toasts.showOnPage(this, it) }
    }

    /**
     * 将Bitmap压缩到指定大小以内
     *
     * @param bitmap 原始Bitmap
     * @param maxSizeBytes 目标最大字节数
     * @return 压缩后的输出流
     */
    private fun compressToSize(bitmap: Bitmap, maxSizeBytes: Long): ByteArrayOutputStream {
        // 初始质量
        var quality = 100
        // One stream is reused by every pass, and it is reset before each new encoding so it holds
        // only the latest one.
        val outputStream = ByteArrayOutputStream()

        // 首先尝试压缩质量
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)

        // 如果当前大小已经小于等于目标值，直接返回
        if (outputStream.toByteArray().size <= maxSizeBytes) {
            return outputStream
        }

        // 质量压缩不够，继续压缩直到达到目标大小
        while (outputStream.toByteArray().size > maxSizeBytes && quality > 5) {
            outputStream.reset() // 清除之前的压缩数据
            quality -= 10 // 每次以较大步长减少质量
            if (quality < 5) quality = 5

            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
        }

        // 如果压缩质量到最低仍然不行，则需要进行图片尺寸的缩放
        var scaledBitmap = bitmap
        while (outputStream.toByteArray().size > maxSizeBytes) {
            // 根据当前大小计算缩放因子
            val scale = (1.0 / sqrt(outputStream.toByteArray().size.toDouble() / maxSizeBytes) * 0.9)
                .toFloat()
                .coerceAtLeast(0.1f)  // 最小缩放限制
                .coerceAtMost(0.8f)  // 最大缩放限制

            // 创建缩放后的Bitmap
            val matrix = Matrix()
            matrix.postScale(scale, scale)

            val newBitmap = Bitmap.createBitmap(
                scaledBitmap,
                0,
                0,
                scaledBitmap.width,
                scaledBitmap.height,
                matrix,
                true
            )

            // 释放之前的缩放后图像
            if (scaledBitmap != bitmap && !scaledBitmap.isRecycled) {
                scaledBitmap.recycle()
            }

            // 检查缩放后的图像是否已经太小
            if (newBitmap.width < 20 || newBitmap.height < 20) {
                // 以最低质量压缩当前图像
                outputStream.reset()
                newBitmap.compress(Bitmap.CompressFormat.JPEG, 10, outputStream)
                scaledBitmap = newBitmap
                break
            }

            outputStream.reset()

            // 目标较小时使用较低的压缩质量
            val compressQuality = if (maxSizeBytes < 10240) 40 else 80
            newBitmap.compress(Bitmap.CompressFormat.JPEG, compressQuality, outputStream)
            scaledBitmap = newBitmap
        }

        // 释放资源
        if (scaledBitmap != bitmap && !scaledBitmap.isRecycled) {
            scaledBitmap.recycle()
        }

        return outputStream
    }

    private suspend fun saveImage(size: Int) {
        // doConvert stays true while the decode, compression and save run, and is reset once they
        // finish.
        viewModel.doConvert.value = true
        val flag = withContext(Dispatchers.IO) {
            // A missing path or a null decode makes the result false without compressing.
            val bitmap = viewModel.filePath.value?.asBitmap() ?: return@withContext false
            // Kilobytes become bytes as a Long, so 10 becomes 10240, and the save call's return
            // value is the success flag.
            compressToSize(bitmap, size * 1024L).toByteArray().savePictureToMediaStore(requireContext())
        }
        viewModel.doConvert.value = false
        if (flag) Toasts.showOnPage(this, "压缩并保存成功") else Toasts.showOnPage(this, "保存失败，请检查图片或权限")
    }

}
