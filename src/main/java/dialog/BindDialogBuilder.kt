/*
 * Collects a DialogConfig and a bind callback. show then creates a ConfigDialogFragment, puts the
 * config into its arguments under dialog_config, sets the callback as its listener and shows it.
 * The config must be Parcelable to go into the Bundle, while the listener is only assigned to a
 * field of the fragment.
 */
package dialog

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import app.dialog.ConfigDialogFragment
import com.nopever.viewx.data.DialogConfig

/** Builds a ConfigDialogFragment for a binding class and shows it with manager. */
class BindDialogBuilder(private val manager: FragmentManager) {
    val config = DialogConfig()
    private var bindCallback: ((ViewBinding, ConfigDialogFragment) -> Any?)? = null

    fun setBindingClass(bindingClass: Class<out ViewBinding>): BindDialogBuilder = apply {
        config.bindingClassName = bindingClass.name
    }

    fun setBindCallback(callback: (ViewBinding, ConfigDialogFragment) -> Any?): BindDialogBuilder = apply {
        bindCallback = callback
    }

    companion object {
        @JvmStatic
        fun show(builder: BindDialogBuilder): ConfigDialogFragment {
            val dialog = ConfigDialogFragment()
            dialog.arguments = Bundle().apply { putParcelable("dialog_config", builder.config) }
            dialog.listener = builder.bindCallback
            // The tag is the current time in milliseconds, so dialogs shown at different moments
            // get distinct tags, while two shows in the same millisecond share one.
            dialog.show(builder.manager, System.currentTimeMillis().toString())
            return dialog
        }
    }
}
