/*
 * Builds a picture-splicing screen that decodes the user's selected images and lays them into a
 * chosen cell arrangement inside a StitchEditorView. onViewCreated decodes the bitmaps once and
 * stores them. updateLayout then maps a layout index to a cell count, trims or repeats the bitmaps
 * to that count, and asks SplicePlans or the local vertical generator for cell rectangles.
 * buildState turns the plan and bitmaps into a StitchState that the editor view draws. save
 * exports the editor's result, writes it to a cache JPEG off the main thread and hands the path to
 * SaveLocalImageCoroutine.
 */
package com.galdador.qndzsmw.module.tools.splice

import app.util.PageStatusBar
import callbacks.ColorClickHandler
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.RectF
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.galdador.qndzsmw.utils.SplicePlans
import app.util.Toasts
import com.galdador.qndzsmw.databinding.FragmentPictureSplicingBinding
import com.galdador.qndzsmw.utils.SplicePlan

class PictureSplicingFragment : Hilt_PictureSplicingFragment<FragmentPictureSplicingBinding, StitchViewModel>() {

    @get:JvmName("stitchViewModel")
    private val viewModel: StitchViewModel by viewModels()
    /**
     * Empty until onViewCreated decodes the selection, and updateLayout does nothing while it
     * stays empty.
     */
    private var bitmaps: List<Bitmap> = emptyList()
    val colorClickHandler = ColorClickHandler(17, this)

    override fun getViewModel() = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        PageStatusBar.setLightBar(this, true)
        binding.page = this
        binding.viewModel = viewModel

        // Paths with a content or file scheme go through the ContentResolver and others are read
        // as plain files. mapNotNull drops any image that throws or decodes to null, so this list
        // can be shorter than the selection.
        bitmaps = viewModel.application.applicationContext.let { context ->
            viewModel.selectorList.value.orEmpty().mapNotNull { path ->
                try {
                    if (path.contains("content://") || path.contains("file://")) {
                        context.contentResolver.openInputStream(Uri.parse(path))?.use(BitmapFactory::decodeStream)
                    } else {
                        BitmapFactory.decodeFile(path)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
        }

        if (bitmaps.isEmpty()) {
            Toasts.showOnPage(this, "未获取到可用图片")
        } else {
            updateLayout(0)
        }

    }

    fun updateLayout(index: Int) {
        val currentBitmaps = bitmaps
        if (currentBitmaps.isEmpty()) return

        val cellCount = when (index) {
            // This count comes from the selection size rather than the decoded list. If one of
            // three paths failed to decode, the three cells are filled as bitmaps 0, 1, 0.
            0, 1 -> viewModel.selectorList.value.orEmpty().size.coerceAtLeast(1)
            2 -> 4
            3 -> 6
            4 -> 9
            5 -> 5
            6 -> 10
            else -> 2
        }

        // For index 2 with three bitmaps, the count of 4 yields bitmaps 0, 1, 2, 0.
        val effectiveBitmaps = makeAtLeast(currentBitmaps, cellCount)
        if (effectiveBitmaps.isEmpty()) return
        val plan = when (index) {
            0 -> SplicePlans.row(effectiveBitmaps.size)
            1 -> generateVerticalPlan(effectiveBitmaps.size)
            2 -> SplicePlans.grid(effectiveBitmaps.size, 2)
            3 -> SplicePlans.grid(effectiveBitmaps.size, 2)
            4 -> SplicePlans.grid(effectiveBitmaps.size, 3)
            5 -> SplicePlans.bannerAndGrid(effectiveBitmaps.size, 2, 4)
            6 -> SplicePlans.bannerAndGrid(effectiveBitmaps.size, 3, 9)
            else -> SplicePlans.row(effectiveBitmaps.size.coerceAtMost(2))
        } ?: return

        val stitchEditorView = binding.stitchEditorView
        val newState = buildState(plan, effectiveBitmaps, layoutType = when (index) {
            0 -> StitchLayoutType.HORIZONTAL
            1 -> StitchLayoutType.VERTICAL_SCROLL
            else -> StitchLayoutType.GRID
        })
        stitchEditorView.state = newState
        // Scroll is reset and every image is clamped to its new cell before redrawing, so no stale
        // offset from the previous layout remains.
        stitchEditorView.scrollOffset = 0f
        for (image in newState.images) {
            StitchEditorView.clampImage(newState, image)
        }
        stitchEditorView.invalidate()
    }

    /** 把拼好的图存到相册 Pictures/<app_name> */
    fun save() {
        val bitmap = binding.stitchEditorView.exportBitmap() ?: return Toasts.showOnPage(this, "未获取到可用图片")
        // The launch is tied to the view lifecycle, so leaving the screen cancels a pending save.
        viewLifecycleOwner.lifecycleScope.launch {
            val file = File(requireContext().cacheDir, "splice_${System.currentTimeMillis()}.jpg")
            withContext(Dispatchers.IO) { file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) } }
            val uri = SaveLocalImageCoroutine(file.path, viewModel).save()
            Toasts.showOnPage(this@PictureSplicingFragment, if (uri != null) "图片已保存到相册" else "图片保存失败")
        }
    }

    // Square cells stacked top to bottom with a 16px margin around and between them.
    private fun generateVerticalPlan(cellCount: Int): SplicePlan {
        val margin = 16f
        val cellSize = 968f
        // With two cells, the step is 984, the tops are 16 and 1000, and the canvas height is 2 ×
        // 984 + 16 = 1984.
        val step = cellSize + margin
        val totalHeight = cellCount * step + margin

        val cells = ArrayList<RectF>(cellCount)
        for (index in 0 until cellCount) {
            val top = index * step + margin
            cells.add(RectF(margin, top, margin + cellSize, top + cellSize))
        }

        return SplicePlan(totalHeight.toInt(), cells)
    }

    // Trims or repeats the source bitmaps so that exactly targetSize are returned.
    private fun makeAtLeast(source: List<Bitmap>, targetSize: Int): List<Bitmap> {
        if (source.isEmpty() || targetSize <= 0) return emptyList()
        if (source.size >= targetSize) return source.take(targetSize)

        // Repetition cycles through the sources, so three sources and a target of 5 give indices
        // 0, 1, 2, 0, 1.
        return List(targetSize) { index -> source[index % source.size] }
    }

    private fun buildState(
        plan: SplicePlan,
        images: List<Bitmap>,
        layoutType: StitchLayoutType
    ): StitchState {
        // Each rectangle is copied, so changes the editor makes to a cell do not alter the plan's
        // own RectF objects.
        val cells = plan.cells.mapIndexed { index, rect ->
            IndexedCell(
                index = index,
                cell = RectF(rect)
            )
        }.toMutableList()

        val imageItems = images.mapIndexed { index, bitmap ->
            val targetCell = cells[index]
            // Taking the larger ratio makes the image cover the cell on both axes. A 1936×968
            // bitmap in a 968 cell gives max(0.5, 1.0) = 1.0, so the height fits and the width
            // overflows. The floor of 1 prevents division by zero.
            val fitScale = maxOf(
                targetCell.cell.width().coerceAtLeast(1f) / bitmap.width.toFloat().coerceAtLeast(1f),
                targetCell.cell.height().coerceAtLeast(1f) / bitmap.height.toFloat().coerceAtLeast(1f)
            )

            CellImage(
                id = index,
                bitmap = bitmap,
                cellIndex = targetCell.index,
                offsetX = targetCell.cell.centerX(),
                offsetY = targetCell.cell.centerY(),
                userScale = fitScale
            )
        }.toMutableList()

        return StitchState(
            canvasHeight = plan.canvasHeight,
            orderedCells = cells,
            images = imageItems,
            layoutType = layoutType
        )
    }

}
