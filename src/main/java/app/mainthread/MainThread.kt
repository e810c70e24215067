/*
 * Holds the main looper's thread so callers can compare threads by identity.
 */
package app.mainthread

import android.os.Looper

object MainThread {
    val mainThread: Thread = Looper.getMainLooper().thread
}
