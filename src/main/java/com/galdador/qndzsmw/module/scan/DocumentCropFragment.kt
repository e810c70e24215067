/*
 * Loads an image from a file path or content URI, shows it under a CropOverlayView, and lets the
 * user rotate it and confirm a crop. loadImage decodes and orients the bitmap and keeps a mutable
 * working copy. After the first load and after each rotation, updatePreview shows that copy and,
 * once the preview is laid out, hands the fitted rectangle to the overlay. confirm maps the
 * overlay's normalized rectangle onto the working bitmap through cropBitmap, passes the result to
 * ScanDraftTask under a tip dialog and swaps in the preview page. Bitmaps are recycled and cleared
 * when the view is destroyed.
 */
package com.galdador.qndzsmw.module.scan

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.RectF
import android.os.Bundle
import android.view.View
import androidx.core.net.toUri
import androidx.exifinterface.media.ExifInterface
import androidx.exifinterface.media.ExifInterface.ORIENTATION_NORMAL
import androidx.exifinterface.media.ExifInterface.TAG_ORIENTATION
import androidx.core.os.bundleOf
import app.dao.UserFileDao
import app.util.PageStatusBar
import app.util.Toasts
import com.galdador.qndzsmw.data.net.ScanApi
import com.galdador.qndzsmw.databinding.FragmentDocumentCropBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint
class DocumentCropFragment :
    BaseFragment<FragmentDocumentCropBinding>(inflate = FragmentDocumentCropBinding::inflate) {

    @Inject
    lateinit var scanApi: ScanApi

    @Inject
    lateinit var userFileDao: UserFileDao

    /**
     * originalBitmap holds the decoded, oriented image; workingBitmap is the mutable copy that
     * rotations replace and confirm crops.
     */
    private var originalBitmap: Bitmap? = null
    private var workingBitmap: Bitmap? = null

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        PageStatusBar.setLightBar(this, false)
        binding.page = this
        binding.lifecycleOwner = viewLifecycleOwner

        loadImage(
            path = arguments?.getString(FILE_PATH).orEmpty()
        )
    }

    /**
     * Any exception while decoding leaves bitmap null, which shows a toast and finishes the
     * activity.
     */
    private fun loadImage(path: String) {
        if (path.isEmpty()) return

        val bitmap = runCatching {
            // The content URI is opened twice because reading the orientation tag consumes the
            // first stream; a stream that cannot be opened during that read falls back to
            // ORIENTATION_NORMAL.
            if (path.startsWith("content://")) {
                val uri = path.toUri()
                val exifOrientation = requireContext().contentResolver.openInputStream(uri)
                    ?.use {
                        ExifInterface(it).getAttributeInt(
                            TAG_ORIENTATION,
                            ORIENTATION_NORMAL
                        )
                    } ?: ORIENTATION_NORMAL
                requireContext().contentResolver.openInputStream(uri)
                    ?.use(BitmapFactory::decodeStream)
                    ?.applyOrientation(exifOrientation)
            } else {
                val decoded = BitmapFactory.decodeFile(path)
                // For a file path, an unreadable orientation tag on its own does not make loading
                // fail.
                val orientation = runCatching {
                    ExifInterface(path).getAttributeInt(
                        TAG_ORIENTATION,
                        ORIENTATION_NORMAL
                    )
                }.getOrDefault(ORIENTATION_NORMAL)
                decoded?.applyOrientation(orientation)
            }
        }.getOrNull()

        if (bitmap == null) {
            Toasts.showOnPage(this, "图片加载失败")
            activity?.finish()
            return
        }

        // Recycles the bitmaps from an earlier load before replacing them.
        originalBitmap?.recycle()
        workingBitmap?.recycle()
        originalBitmap = bitmap
        // Falls back to ARGB_8888 when the decoded bitmap reports no config.
        workingBitmap = bitmap.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, true)
        updatePreview()
    }

    private fun updatePreview() {
        binding.ivPreview.setImageBitmap(workingBitmap)
        // Posted so the preview has its laid-out width and height before the overlay bounds are
        // computed; if workingBitmap is null by then, nothing is set.
        binding.ivPreview.post {
            workingBitmap?.let { bitmap ->
                binding.cropOverlay.setImageBounds(
                    bitmap.fitInside(
                        targetWidth = binding.ivPreview.width,
                        targetHeight = binding.ivPreview.height
                    )
                )
            }
        }
    }

    /**
     * Rotates with filtering; the rotated bitmap replaces and recycles the previous working copy,
     * and the overlay gets fresh bounds.
     */
    fun rotateBitmap(degrees: Float) {
        val bitmap = workingBitmap ?: return
        val matrix = Matrix().apply { postRotate(degrees) }
        val rotated = Bitmap.createBitmap(
            bitmap,
            0,
            0,
            bitmap.width,
            bitmap.height,
            matrix,
            true
        )

        workingBitmap?.recycle()
        workingBitmap = rotated
        updatePreview()
    }

    /**
     * Confirm: the framed part goes to the scan service and becomes a draft, which the preview
     * page then shows in place of this one.
     */
    fun confirm() {
        val bitmap = workingBitmap ?: return
        // Falls back to the whole working bitmap when the overlay has no rectangle yet or cropping
        // fails.
        val page = cropBitmap(this, bitmap, binding.cropOverlay.getNormalizedCropRect()) ?: bitmap
        // Missing arguments default to card type 7 and a fixed title.
        val cardType = arguments?.getInt("cardType", 7) ?: 7
        val title = arguments?.getString("title").orEmpty().ifEmpty { "文档扫描" }
        val dir = File(requireContext().filesDir, "scan")
        runWithTipDialog("正在扫描") {
            val draft = ScanDraftTask(scanApi, userFileDao, dir, page, cardType, title)()
            // The preview fragment takes over this fragment's container, and the transaction goes
            // on the back stack so Back returns to cropping.
            parentFragmentManager.beginTransaction()
                .replace(id, DocumentPreviewFragment::class.java, bundleOf("path" to draft.localPath, "name" to draft.name))
                .addToBackStack(null)
                .commit()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        originalBitmap?.recycle()
        workingBitmap?.recycle()
        originalBitmap = null
        workingBitmap = null
    }

    companion object {
        private const val FILE_PATH = "filePath"

        /**
         * Coordinates are clamped so the crop stays inside the bitmap and is at least 1 px each
         * way; a 1000×800 source with (0.25,0.25,0.75,0.75) gives left 250, top 200 and a 500×400
         * crop. Returns null for a null rect or when createBitmap throws.
         */
        fun cropBitmap(
            fragment: DocumentCropFragment,
            source: Bitmap,
            rect: RectF?
        ): Bitmap? {
            val normalizedRect = rect ?: return null
            val left = (normalizedRect.left * source.width).toInt().coerceIn(0, source.width - 1)
            val top = (normalizedRect.top * source.height).toInt().coerceIn(0, source.height - 1)
            val right =
                (normalizedRect.right * source.width).toInt().coerceIn(left + 1, source.width)
            val bottom =
                (normalizedRect.bottom * source.height).toInt().coerceIn(top + 1, source.height)

            val cropWidth = (right - left).coerceAtLeast(1)
            val cropHeight = (bottom - top).coerceAtLeast(1)

            return runCatching {
                Bitmap.createBitmap(source, left, top, cropWidth, cropHeight)
            }.getOrNull()
        }
    }
}
