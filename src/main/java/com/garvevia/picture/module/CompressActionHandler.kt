/*
 * Works as a callback whose behaviour depends on id and ignores the argument passed to invoke. For
 * id 0 it asks for storage permission and gives a save action for the compressed image to
 * CompressPermissionCallback. For any other id it starts image compression again.
 */
package com.garvevia.picture.module

import android.Manifest
import android.os.Build
import androidx.lifecycle.lifecycleScope
import app.util.PermissionGate
import kotlinx.coroutines.launch

class CompressActionHandler(val activity: PictureCompressActivity, val id: Int) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when (id) {
            0 -> {
                // 申请存储权限:
                val saveAction: () -> Unit = {
                    activity.viewModel.saveCompressImage(activity.requireContext())
                }
                // Android 11 (API 30) and later ask for MANAGE_EXTERNAL_STORAGE and older versions
                // ask for WRITE_EXTERNAL_STORAGE. Both pass the same saveAction, and only the
                // callback's second argument differs (0 or 1).
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    PermissionGate.request(
                        activity.requireContext(),
                        "为了保存图片到相册中，需要写入存储权限",
                        Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                        CompressPermissionCallback(saveAction, 0)
                    )
                } else {
                    PermissionGate.request(
                        activity.requireContext(),
                        "为了保存图片到相册中，需要写入存储权限",
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        CompressPermissionCallback(saveAction, 1)
                    )
                }
            }
            else -> {
                // 执行图片压缩:
                activity.job?.cancel()
                // The previous job is cancelled first, so a new request replaces a compression
                // still running instead of overlapping it. The job runs in the lifecycle scope, so
                // it ends when that lifecycle is destroyed.
                activity.job = activity.lifecycleScope.launch {
                    activity.compressImage()
                }
            }
        }
    }
}
