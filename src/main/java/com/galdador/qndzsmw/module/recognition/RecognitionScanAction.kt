/*
 * Runs one of several UI actions, chosen by id, when invoked as a no-argument function, so one
 * instance can be passed wherever a plain callback is expected. The expected types of owner and
 * param depend on the id and are cast without checks, so a mismatched pair fails only at invoke
 * time. Several branches open FragmentAttachActivity and name the page to host under the
 * "fragmentClass" extra. The VIP branches hand the pending action to a result callback along with
 * the owner, before the purchase page is started.
 */
package com.galdador.qndzsmw.module.recognition

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.garvevia.base.base.FragmentAttachActivity
import com.garvevia.base.util.ContextUtils
import com.garvevia.base.util.ResultUtil
import app.util.Toasts
import com.galdador.qndzsmw.data.bean.CodeRecord
import com.galdador.qndzsmw.module.file.FileActionLambda
import com.galdador.qndzsmw.module.main.BuyVipActivity
import com.galdador.qndzsmw.module.tools.pic.PictureConvertTask
import com.galdador.qndzsmw.module.tools.pic.PictureTypeFragment
import com.galdador.qndzsmw.module.tools.text.inspiration.RecordFragment
import com.galdador.qndzsmw.module.tools.text.qr.ResultFragment
import com.galdador.qndzsmw.utils.ActivityResultUtils
import com.galdador.qndzsmw.utils.FileNameUtils
import com.galdador.qndzsmw.utils.PictureFolderHolder
import com.galdador.qndzsmw.utils.VipResultCallback
import app.dialog.ConfigDialogFragment
import java.io.File
import java.io.FileOutputStream

class RecognitionScanAction(val owner: LifecycleOwner, val param: Any?, val id: Int) :
    Function0<Unit> {

    override fun invoke() {
        when (id) {
            0 -> {
                val fragment = owner as RecognitionScanFragment
                // Missing arguments give an empty scene, and a missing or empty title falls back
                // to a fixed default title.
                val scene = fragment.arguments?.getString("scene") ?: ""
                val title = (fragment.arguments?.getString("title") ?: "").ifEmpty { "图像识别" }
                // Here param must be a non-null String path, otherwise the cast throws.
                val imagePath = param as String
                val bundle = bundleOf("imagePath" to imagePath, "scene" to scene, "title" to title)
                val intent = Intent(ContextUtils.getContext(fragment), FragmentAttachActivity::class.java)
                // The class name goes in as a plain String under the same "fragmentClass" key that
                // the VIP branches set through putExtra.
                bundle.putSerializable(
                    "fragmentClass",
                    "com.galdador.qndzsmw.module.recognition.RecognitionResultFragment"
                )
                intent.putExtras(bundle)
                // The null second argument means no launch options bundle.
                fragment.startActivity(intent, null)
            }

            1 -> {
                val fragment = owner as PictureTypeFragment
                // The nullable cast lets a null type through to PictureConvertTask, while any
                // non-Int value throws.
                val type = param as Int?
                fragment.launchWithLoading("转换中", PictureConvertTask(fragment, type, null))
            }

            2 -> {
                (owner as ConfigDialogFragment).dismiss()
                // The dialog is dismissed before the cast, so a wrong param type still closes the
                // dialog and then throws.
                val recordFragment = param as RecordFragment
                Toasts.showOnPage(recordFragment, "保存成功")
                recordFragment.finishPage()
            }

            3 -> {
                val fragment = owner as ResultFragment
                val context = fragment.requireContext()
                // When either the record or its qrCodePath is null, the name falls back to the
                // current time in milliseconds as a decimal string.
                val record: CodeRecord? = fragment.viewModel.record.value
                // Derive the file name from the last path segment, capped at 49 characters
                val fileName = record?.qrCodePath?.let { path ->
                    var name = path.substring(path.lastIndexOf('/') + 1)
                    // For example, a 60-character name is trimmed, cut to its first 49 characters
                    // and trimmed again, so it may end up shorter. Names of 50 characters are
                    // cut as well.
                    if (name.length >= 50) {
                        name = name.trim().take(49).trim()
                    }
                    FileNameUtils.toValidFileName(name)
                } ?: System.currentTimeMillis().toString()
                val bitmap = param as Bitmap
                val sdk = Build.VERSION.SDK_INT
                // From Android 10 on, the image goes through MediaStore into a relative folder
                // under Pictures. Older versions write a file directly into the public Pictures
                // directory.
                if (sdk >= Build.VERSION_CODES.Q) {
                    val values = ContentValues()
                    // These keys are the literal values of the MediaStore display name, MIME type,
                    // relative path and pending columns.
                    values.put("_display_name", "$fileName.jpg")
                    values.put("mime_type", "image/jpeg")
                    if (sdk >= Build.VERSION_CODES.Q) {
                        values.put(
                            "relative_path",
                            Environment.DIRECTORY_PICTURES + "/" + PictureFolderHolder.folderName.value
                        )
                        // While is_pending is 1, MediaStore hides the entry from other apps until
                        // it is reset to 0 after the write.
                        values.put("is_pending", 1)
                    }
                    val contentResolver = context.contentResolver
                    // If insert returns null, nothing is written and the user gets no feedback.
                    val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                    if (uri != null) {
                        try {
                            contentResolver.openOutputStream(uri)?.use { stream ->
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream)
                            }
                            if (sdk >= Build.VERSION_CODES.Q) {
                                values.clear()
                                values.put("is_pending", 0)
                                contentResolver.update(uri, values, null, null)
                            }
                        } catch (e: Exception) {
                            // Deleting the inserted row on failure keeps a half-written or
                            // still-pending entry from remaining in the gallery.
                            contentResolver.delete(uri, null, null)
                            e.printStackTrace()
                        }
                    }
                } else {
                    val directory = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES + "/" + PictureFolderHolder.folderName.value
                    )
                    if (!directory.exists()) {
                        directory.mkdirs()
                    }
                    // FileOutputStream truncates any existing file, so a repeated name overwrites
                    // the earlier image.
                    val file = File(directory, "$fileName.jpg")
                    try {
                        FileOutputStream(file).use { stream ->
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                            Uri.fromFile(file)
                        }
                    } catch (e: Exception) {
                        // Failures on either path are only printed, with no message shown to the
                        // user.
                        e.printStackTrace()
                    }
                }
            }

            4 -> {
                // Non-VIP users are sent to the purchase page before the action runs
                val vip = ResultUtil.isVip()
                // VIP users run the function right away. Otherwise it is wrapped in
                // FileActionLambda with id 5 and the owner, and that wrapper is the result
                // callback for the purchase page.
                val function = param as Function0<*>
                if (!vip) {
                    val callback = FileActionLambda(5, function, owner)
                    // Only a Fragment or an Activity owner can supply a Context, and any other
                    // LifecycleOwner throws IllegalStateException.
                    val context: Context = when (owner) {
                        is Fragment -> owner.requireContext()
                        is Activity -> owner
                        else -> throw IllegalStateException("Context not found")
                    }
                    val intent = Intent(context, FragmentAttachActivity::class.java)
                    intent.putExtra("fragmentClass", BuyVipActivity::class.java.name)
                    ActivityResultUtils.startActivityForResult(owner, intent, null, callback)
                } else {
                    function.invoke()
                }
            }

            else -> {
                // Every id outside 0 to 4, including negative ones, lands here. Param must itself
                // be a RecognitionScanAction, which is wrapped with the scan fragment in
                // VipResultCallback for the purchase result.
                val fragment = owner as RecognitionScanFragment
                val callback = VipResultCallback(param as RecognitionScanAction, fragment)
                val intent = Intent(fragment.requireContext(), FragmentAttachActivity::class.java)
                intent.putExtra("fragmentClass", BuyVipActivity::class.java.name)
                ActivityResultUtils.startActivityForResult(fragment, intent, null, callback)
            }
        }
    }
}
