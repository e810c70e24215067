/*
 * Opens the result page by class names: the host activity and the fragment it should show are
 * passed as strings, with the record as a parcelable extra.
 */
package com.galdador.qndzsmw.module.tools.text.qr

import android.content.Intent
import android.os.Parcelable
import androidx.fragment.app.Fragment

/** Opens the QR result page for a saved code record. */
object ResultPageLauncher {
    /**
     * Both names are plain strings, so renaming either class breaks this only at run time.
     */
    @JvmStatic
    fun open(fragment: Fragment, record: Parcelable) {
        fragment.startActivity(
            Intent().setClassName(fragment.requireContext(), "com.garvevia.base.base.FragmentAttachActivity")
                .putExtra("fragmentClass", "com.galdador.qndzsmw.module.tools.text.qr.ResultFragment")
                .putExtra("record", record)
        )
    }
}
