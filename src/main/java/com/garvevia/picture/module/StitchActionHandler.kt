/*
 * Dispatches stitch-screen callbacks by type: 0 shows a bitmap, 1 moves the adapter's selection
 * highlight, 2 requests storage permission before a save action, and any other type switches the
 * layout mode and re-merges.
 */
package com.garvevia.picture.module

import android.graphics.Bitmap
import android.os.Build
import app.util.PermissionGate

/**
 * StitchActionHandler is responsible for handling actions from a fragment.
 * It takes a PictureStitchActivity and an integer as parameters.
 * The integer indicates the type of action to perform.
 *
 * @param activity The PictureStitchActivity that is performing the action.
 * @param type The type of action to perform.
 * **/
class StitchActionHandler(val activity: PictureStitchActivity, val type: Int) :
    Function1<Any?, Unit> {

    override fun invoke(obj: Any?) {
        when (type) {
            0 -> {
                // A null bitmap clears the photo view.
                activity.binding.photoView.setImageBitmap(obj as Bitmap?)
            }
            1 -> {
                val mode = obj as StitchMode?
                val adapter = activity.modeAdapter.value
                // Both positions are looked up before the selection changes; -1 marks a null
                // selection or a mode absent from the list.
                val oldIndex = adapter.selectedMode?.run { adapter.modes.indexOf(this) } ?: -1
                val newIndex = mode?.run { adapter.modes.indexOf(this) } ?: -1

                adapter.selectedMode = mode
                // Rebinding both rows lets the old item drop its highlight and the new one show
                // it.
                if (oldIndex != -1 && oldIndex < adapter.modes.size) {
                    adapter.notifyItemChanged(oldIndex)
                }
                if (newIndex != -1 && newIndex < adapter.modes.size) {
                    adapter.notifyItemChanged(newIndex)
                }
            }
            2 -> {
                val action = StitchAction(activity, 1)
                // 检查相册权限是否开启
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    PermissionGate.request(
                        activity.requireContext(),
                        "为了保存图片到相册中，需要写入存储权限",
                        "android.permission.MANAGE_EXTERNAL_STORAGE",
                        StitchPermissionCallback(action, 0)
                    )
                } else {
                    PermissionGate.request(
                        activity.requireContext(),
                        "为了保存图片到相册中，需要写入存储权限",
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        StitchPermissionCallback(action, 1)
                    )
                }
            }
            else -> {
                val stitchMode = obj as StitchMode
                val viewModel = activity.viewModel
                val layoutType = viewModel.layoutType
                // Re-merging only on a real change avoids redoing the merge when the current mode
                // is picked again; a null obj makes the cast above throw.
                if (layoutType.value != stitchMode) {
                    layoutType.value = stitchMode
                    viewModel.startMerge()
                }
            }
        }
    }
}
