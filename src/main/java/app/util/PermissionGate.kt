/*
 * Checks permissions, shows the rationale in a dialog that cannot be cancelled, and requests the
 * missing permissions through a one-off launcher on the activity's result registry. The
 * two-argument callback is the single exit. On each path it runs once: directly, from the cancel
 * button, or from the launcher's result. The other overloads only change the callback's shape or
 * wrap a single permission in a list.
 */
package app.util

import android.app.AlertDialog
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import java.util.concurrent.atomic.AtomicInteger

/**
 * Runtime permissions with a rationale: what is granted already goes straight to the callback;
 * otherwise the rationale is shown first, and the request follows its "去授权" button.
 * The callback gets the permissions still denied and whether all are granted.
 */
object PermissionGate {
    /**
     * Numbers the registry keys, so concurrent requests never collide.
     */
    private val requestCount = AtomicInteger()

    @JvmStatic
    fun request(context: Context, rationale: String, permissions: List<String>, callback: (List<String>, Boolean) -> Unit) {
        // Keeps the caller's order of permissions.
        val denied = permissions.filter {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }
        // An empty list, or one that is already fully granted, reports success without any dialog.
        if (denied.isEmpty()) {
            callback(emptyList(), true)
            return
        }
        val activity = activityOf(context)
        // Without an activity there is nowhere to show the dialog or register a launcher, so the
        // denied list is reported as it is.
        if (activity == null) {
            callback(denied, false)
            return
        }
        // The dialog cannot be cancelled, so the callback comes only from one of its two buttons.
        AlertDialog.Builder(activity)
            .setTitle("权限申请")
            .setMessage(rationale)
            .setNegativeButton("取消") { _, _ -> callback(denied, false) }
            .setPositiveButton("去授权") { _, _ -> launchRequest(activity, denied, callback) }
            .setCancelable(false)
            .show()
    }

    /** The callback runs once the request is answered, whatever the answer. */
    @JvmStatic
    fun request(context: Context, rationale: String, permissions: List<String>, callback: () -> Unit) {
        // Drops both arguments, so this caller cannot tell a grant from a refusal.
        request(context, rationale, permissions) { _: List<String>, _: Boolean -> callback() }
    }

    @JvmStatic
    fun request(context: Context, rationale: String, permission: String, callback: (List<String>, Boolean) -> Unit) {
        request(context, rationale, listOf(permission), callback)
    }

    private fun launchRequest(activity: ComponentActivity, denied: List<String>, callback: (List<String>, Boolean) -> Unit) {
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        launcher = activity.activityResultRegistry.register(
            "permission_request_" + requestCount.incrementAndGet(),
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher.unregister()
            // A permission missing from the result map counts as denied. For example, denied
            // [CAMERA, STORAGE] with result {CAMERA=true} gives [STORAGE] and false.
            val stillDenied = denied.filter { result[it] != true }
            callback(stillDenied, stillDenied.isEmpty())
        }
        launcher.launch(denied.toTypedArray())
    }

    /** The activity behind a context (fragment contexts are wrappers around it). */
    @JvmStatic
    fun activityOf(context: Context?): ComponentActivity? {
        var c = context
        // Walks down the chain of wrappers; the first context that is not a wrapper, such as an
        // Application's base context, ends the walk with null.
        while (c is ContextWrapper) {
            if (c is ComponentActivity) return c
            c = c.baseContext
        }
        return null
    }
}
