/*
 * Helpers for file names and paths that the user types or sees.
 */
package com.galdador.qndzsmw.utils

import android.os.Environment

object FileNameUtils {
    /** The name up to its last dot, the part a rename replaces (the extension is kept). */
    @JvmStatic
    fun defaultName(name: String): String {
        // dot > 0 keeps names that start with a dot whole: "report.pdf" gives "report", ".nomedia"
        // stays ".nomedia".
        val dot = name.lastIndexOf('.')
        return if (dot > 0) name.substring(0, dot) else name
    }

    /** A path as the user sees it: without the external storage root. */
    @JvmStatic
    fun toDisplayPath(absPath: String): String {
        val root = Environment.getExternalStorageDirectory().absolutePath
        // With root R, "R/Pictures/a.jpg" becomes "Pictures/a.jpg"; the slash in the check keeps a
        // path like "R1/x" whole.
        return if (absPath.startsWith("$root/")) absPath.substring(root.length + 1) else absPath
    }

    /** Characters a file name may not hold become '_'. */
    @JvmStatic
    fun toValidFileName(name: String): String = name.replace(Regex("[\\\\/:*?\"<>|\\s]"), "_")
}
