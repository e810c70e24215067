/*
 * Previews a PDF by drawing each page into a bitmap and listing the bitmaps in a RecyclerView. The
 * path comes from PreviewViewModel.pathData. Once the view exists, the fragment sets the location
 * message and starts the render through runTask. The finished page list goes into result, and the
 * observer on result submits it to the adapter.
 */
package com.galdador.qndzsmw.module.preview

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.view.View
import androidx.fragment.app.viewModels
import com.garvevia.base.base.BindingListAdapter
import com.garvevia.base.util.LayoutListAdapter
import com.galdador.qndzsmw.R
import com.galdador.qndzsmw.data.bean.PdfPage
import com.galdador.qndzsmw.databinding.FragmentPreviewPdfBinding
import com.galdador.qndzsmw.module.base.BaseFragment
import com.galdador.qndzsmw.utils.FileNameUtils
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class PreviewPdfFragment :
    Hilt_PreviewPdfFragment<FragmentPreviewPdfBinding, PreviewViewModel>() {

    override val viewModel: PreviewViewModel by viewModels()

    /** The back button closes the preview. */
    fun onActionClick() = finishActivity()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel

        val file = File(viewModel.pathData.value ?: "")
        val rvPdf = binding.rvPdf
        // Reuses an adapter already attached to the RecyclerView, so a new LayoutListAdapter is created
        // only when none is set.
        @Suppress("UNCHECKED_CAST")
        var adapter = rvPdf.adapter as BindingListAdapter?
        if (adapter == null) {
            adapter = LayoutListAdapter(R.layout.item_pdf_page, 1)
            adapter.longClickListener = null
            adapter.clickListener = null
            adapter.items = null
            rvPdf.adapter = adapter
        }
        // Observing with viewLifecycleOwner ends the subscription when the view is destroyed, so a
        // later result never reaches an adapter whose view is gone.
        viewModel.result.observe(viewLifecycleOwner) { adapter.submitList(it) }
        if (file.exists()) {
            val fileName = file.name
            val originDir =
                File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "PdfDownload")
            val originFile = File(originDir, fileName)

            // Uses the same rule as PreviewImgViewModel.showFileLocation: an exported file shows
            // its own path, any other file shows Documents/PdfDownload/<name> only when that copy
            // exists, and otherwise the message is cleared.
            if (viewModel.isExport) {
                viewModel.message.value =
                    "文件路径: ${viewModel.pathData.value?.let { FileNameUtils.toDisplayPath(it) }}"
            } else if (originFile.exists()) {
                viewModel.message.value = "文件路径: ${FileNameUtils.toDisplayPath(originFile.absolutePath)}"
            } else {
                viewModel.message.value = ""
            }

            // Renders every page of the PDF into a bitmap at twice its size
            viewModel.runTask {
                val result = mutableListOf<PdfPage>()

                val pfd = ParcelFileDescriptor.open(
                    file,
                    ParcelFileDescriptor.MODE_READ_ONLY
                )
                val renderer = PdfRenderer(pfd)

                for (i in 0 until renderer.pageCount) {
                    val page = renderer.openPage(i)

                    // A 612 by 792 page becomes a 1224 by 1584 bitmap, about 7.8 MB at four bytes
                    // per pixel, and every one of these bitmaps is kept in result.
                    val bitmap = Bitmap.createBitmap(
                        page.width * 2,
                        page.height * 2,
                        Bitmap.Config.ARGB_8888
                    )
                    // Filling with white first gives pages that draw no background of their own a
                    // white backdrop instead of transparent pixels.
                    bitmap.eraseColor(Color.WHITE)

                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                    result.add(PdfPage(bitmap))
                    // PdfRenderer allows only one open page at a time, so each page is closed
                    // before the next openPage.
                    page.close()
                }

                renderer.close()
                pfd.close()
                result
            }.onSuccess { viewModel.result.value = it }
        }
    }
}
