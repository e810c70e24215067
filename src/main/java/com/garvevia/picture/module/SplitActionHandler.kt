/*
 * Routes fragment callbacks for the split screen by type: type 0 shows the given URI string in the
 * photo view, and any other type asks for storage permission before saving.
 */
package com.garvevia.picture.module

import android.net.Uri
import android.os.Build
import app.dialog.SuppliedValueFunction
import app.util.PermissionGate

/**
 * Lambda function to handle actions from a fragment.  The integer
 * parameter specifies the type of action.
 *
 * @param activity The activity associated with this object.
 */
class SplitActionHandler(val activity: PictureSplitActivity, val type: Int) :
    Function1<Any?, Unit> {
    override fun invoke(obj: Any?) {
        when (type) {
            0 -> {
                // obj must be a non-null String here; anything else makes the cast throw.
                activity.binding.photoView.setImageURI(Uri.parse(obj as String))
            }
            else -> {
                val callback = SuppliedValueFunction(5, activity)

                // 检查相册权限是否开启
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // On Android 11 and later the all-files access permission is requested, while
                    // earlier versions ask for write access; PermissionResultCallback calls the
                    // callback whether or not it was granted.
                    PermissionGate.request(
                        activity.requireContext(),
                        "为了保存图片到相册中，需要写入存储权限",
                        "android.permission.MANAGE_EXTERNAL_STORAGE",
                        PermissionResultCallback(callback, 0)
                    )
                } else {
                    PermissionGate.request(
                        activity.requireContext(),
                        "为了保存图片到相册中，需要写入存储权限",
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        PermissionResultCallback(callback, 1)
                    )
                }
            }
        }
    }
}
