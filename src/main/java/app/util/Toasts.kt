/*
 * Shows short toasts with the application context, and posts to the main looper when called from
 * another thread.
 */
package app.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.fragment.app.Fragment

/** Short toasts, from any thread. */
object Toasts {
    /** For a page: a Fragment (while attached) or an Activity. */
    @JvmStatic
    fun showOnPage(owner: Any?, msg: CharSequence?) {
        // A detached Fragment, any other type, or null shows nothing.
        val context = when (owner) {
            is Fragment -> owner.context
            is Context -> owner
            else -> null
        } ?: return
        show(context, msg)
    }

    @JvmStatic
    fun show(context: Context, msg: CharSequence?) {
        // The application context keeps the toast from holding on to an activity; the fallback
        // covers a null application context.
        val app = context.applicationContext ?: context
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(app, msg, Toast.LENGTH_SHORT).show()
        } else {
            Handler(Looper.getMainLooper()).post { Toast.makeText(app, msg, Toast.LENGTH_SHORT).show() }
        }
    }
}
