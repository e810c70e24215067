/*
 * Replaces the primary clip of the system clipboard with a plain-text clip labelled "text"; a null
 * text is handed to ClipData unchanged.
 */
package app.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/** Puts text on the clipboard. */
object Clipboard {
    @JvmStatic
    fun copyText(context: Context, text: String?) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
    }
}
