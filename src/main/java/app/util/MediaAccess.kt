/*
 * Puts camera, storage and picture picking behind PermissionGate and the activity result registry.
 * The camera and storage gates run the action only once the permission is granted, and show a
 * toast otherwise. pickPicture copies the chosen image into the cache directory and hands on the
 * file path, or null.
 */
package app.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import java.io.File
import java.util.concurrent.atomic.AtomicInteger

/** Gates in front of the camera and file features, and the one-picture picker. */
object MediaAccess {
    /**
     * Makes every registry key unique, so two picks in flight never share one registration.
     */
    private val pickCount = AtomicInteger()

    /** Camera features: the action runs once the camera permission is granted. */
    @JvmStatic
    fun withCamera(activity: Activity?, action: () -> Unit) {
        // A null activity ends here quietly: neither the action nor a toast follows.
        activity ?: return
        PermissionGate.request(activity, "相机权限说明：\n拍照识别需要使用相机", listOf(Manifest.permission.CAMERA)) { _: List<String>, granted: Boolean ->
            if (granted) action() else Toasts.show(activity, "请授予相机权限才能使用此功能")
        }
    }

    /** Saving to shared storage: from Android 10 on no permission is needed (MediaStore). */
    @JvmStatic
    fun withStorage(context: Context, action: () -> Unit) {
        // From API 29 the action runs at once, with no dialog.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            action()
            return
        }
        PermissionGate.request(context, "存储权限说明：\n保存文件需要申请存储权限", listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)) { _: List<String>, granted: Boolean ->
            if (granted) action() else Toasts.show(context, "请授予存储权限才能使用此功能")
        }
    }

    /** Picks one picture; it is copied into the cache and its path handed on (null if none). */
    @JvmStatic
    fun pickPicture(context: Context, onPicked: (String?) -> Unit) {
        // With no ComponentActivity behind the context, the caller still gets exactly one answer:
        // null.
        val activity = PermissionGate.activityOf(context) ?: return onPicked(null)
        // lateinit lets the result lambda reach its own launcher. A registration made without a
        // lifecycle owner stays in the registry until it is unregistered inside that lambda.
        lateinit var launcher: ActivityResultLauncher<String>
        launcher = activity.activityResultRegistry.register(
            "pick_picture_" + pickCount.incrementAndGet(), ActivityResultContracts.GetContent()
        ) { uri ->
            launcher.unregister()
            // A null uri, as when the user backs out, gives a null path.
            val path = uri?.let {
                // Any failure becomes null instead of an exception, including a null input stream
                // stopped by !!.
                runCatching {
                    val file = File(activity.cacheDir, "pick_" + System.currentTimeMillis() + ".jpg")
                    activity.contentResolver.openInputStream(it)!!.use { input ->
                        file.outputStream().use { out -> input.copyTo(out) }
                    }
                    file.absolutePath
                }.getOrNull()
            }
            onPicked(path)
        }
        launcher.launch("image/*")
    }
}
