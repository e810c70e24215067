/*
 * Shows an editable text watermark over a picture, with its colour, size and alpha coming from
 * WatermarkViewModel LiveData and its text from an input field. onViewCreated wires the colour
 * list, the observers, the edit and click listeners, and a global-layout listener on the
 * activity's content view. applyWatermarkText moves the typed text into the watermark view.
 * saveBitmap JPEG-encodes a bitmap and writes it on the IO dispatcher, then shows a toast and
 * clears the view model's saving flag.
 */
package com.galdador.qndzsmw.module.tools.pic

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import callbacks.ColorClickHandler
import app.util.PageStatusBar
import com.garvevia.base.base.ActionCallback
import com.garvevia.base.base.BindingFragment
import com.garvevia.base.base.BindingListAdapter
import com.garvevia.base.util.LayoutListAdapter
import com.garvevia.picture.module.HandlerObserver
import app.util.Toasts
import com.galdador.qndzsmw.R
import com.galdador.qndzsmw.databinding.FragmentPictureWatermarkBinding
import com.galdador.qndzsmw.module.file.FileActionLambda
import com.galdador.qndzsmw.module.tools.text.qr.FieldTextWatcher
import dagger.hilt.android.AndroidEntryPoint
import keyboard.ActivityLifecycleListener
import keyboard.GlobalLayoutListener
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@AndroidEntryPoint
internal class PictureWatermarkFragment : BindingFragment<FragmentPictureWatermarkBinding>() {

    /**
     * This one instance is bound to the layout and also feeds the colour list, the observers and
     * the saving flag.
     */
    val viewModel by viewModels<WatermarkViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        PageStatusBar.setLightBar(this, true)
        binding.page = this
        binding.viewModel = viewModel
        val rvColor = binding.rvColor
        val itemLayout = R.layout.item_color_2
        // 5 is the data binding variable id of the item layout
        val variables = mapOf(5 to viewModel.color)
        val callback = ActionCallback(10, this)
        // The adapter is built and configured only when the RecyclerView has none. The colour list
        // is resubmitted in both cases.
        var adapter = rvColor.adapter as BindingListAdapter?
        if (adapter == null) {
            adapter = LayoutListAdapter(itemLayout, 2)
            adapter.bindingVariables = variables
            adapter.clickHandler = ColorClickHandler(callback, adapter, 15)
            rvColor.adapter = adapter
        }
        adapter.submitList(viewModel.colors)
        val eventHandler = WatermarkEventHandler(this, 1)
        // The observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // even if the fragment instance lives on.
        viewModel.color.observe(viewLifecycleOwner, HandlerObserver(2, WatermarkObserver(eventHandler, 0)))
        viewModel.size.observe(viewLifecycleOwner, HandlerObserver(2, FileActionLambda(3, eventHandler, this)))
        viewModel.alpha.observe(viewLifecycleOwner, HandlerObserver(2, WatermarkObserver(eventHandler, 1)))
        viewModel.editEvent.observe(viewLifecycleOwner, HandlerObserver(2, WatermarkObserver(eventHandler, 2)))
        binding.watermarkView.setOnEditClickListener(WatermarkEventHandler(this, 2))
        binding.etStickerInput.addTextChangedListener(FieldTextWatcher(this, 5))
        binding.etStickerInput.setOnEditorActionListener(EditorActionHandler(this))
        binding.root.setOnClickListener(WatermarkClickListener(this, 1))
        val activity = requireActivity()
        val keyboardListener = WatermarkKeyboardListener(14, this)
        // Watch the activity's root content view to follow keyboard visibility
        val childAt = (activity.findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0)
        // The listener is attached to the first child of the content view. That view's layout
        // changes when the window is resized.
        val layoutListener = GlobalLayoutListener(activity, childAt, keyboardListener)
        childAt.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        // The callbacks are registered on the application and receive the same activity, view and
        // layout listener.
        activity.application.registerActivityLifecycleCallbacks(ActivityLifecycleListener(activity, childAt, layoutListener))
        binding.save.setOnClickListener(WatermarkClickListener(this, 0))
    }

    /**
     * Hides the soft keyboard using the input's window token, then hides the input and leaves edit
     * mode. The text is set before invalidate so that the next redraw shows it.
     */
    fun applyWatermarkText() {
        val input = binding.etStickerInput
        (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(input.windowToken, 0)
        input.visibility = View.GONE
        binding.watermarkView.setEditing(false)
        binding.watermarkView.setWatermarkText(input.text.toString())
        binding.watermarkView.invalidate()
    }

    /**
     * Runs the compression and write on Dispatchers.IO, then shows the toast ("saved to album" or
     * "save failed") on the calling context. The file name is the current millisecond count plus
     * ".jpg".
     */
    suspend fun saveBitmap(bitmap: Bitmap) {
        val name = System.currentTimeMillis().toString() + ".jpg"
        withContext(Dispatchers.IO) {
            bitmap.saveJpeg(name)
        }.also { save ->
            if (save) {
                Toasts.showOnPage(this, "图片已保存到相册")
            } else {
                Toasts.showOnPage(this, "图片保存失败")
            }
        }
        // Runs after both the success and the failure toast.
        viewModel.saving.value = false
    }

    /** 以 JPEG 存入相册 */
    private fun Bitmap.saveJpeg(name: String): Boolean =
        ByteArrayOutputStream().also { compress(Bitmap.CompressFormat.JPEG, 95, it) }.toByteArray()
            .savePictureToMediaStore(requireContext(), name)

}
