/*
 * Configures a DialogFragment entirely from a DialogConfig argument. onCreate applies
 * cancelability, and onCreateView inflates the binding class named by reflection and hands it to
 * the listeners. onStart sizes the window from screen ratios and sets outside-touch and dim
 * behaviour.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import app.util.BindingInflater
import com.nopever.viewx.data.DialogConfig

/**
 * A dialog that shows the binding named in its "dialog_config" argument (a DialogConfig) and
 * hands the binding to listener (with the dialog) or bindListener to wire it.
 */
class ConfigDialogFragment : DialogFragment() {
    val config: DialogConfig by lazy {
        // A missing bundle or argument yields a default DialogConfig; the value is read once and
        // then cached.
        arguments?.getParcelable<DialogConfig>("dialog_config") ?: DialogConfig()
    }

    var listener: ((ViewBinding, ConfigDialogFragment) -> Any?)? = null
    var bindListener: ((ViewDataBinding) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = config.isCancelable
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val name = config.bindingClassName ?: return null
        val binding = BindingInflater.inflate(Class.forName(name), inflater) as ViewDataBinding
        binding.lifecycleOwner = this
        // Both listeners must be set before the view is created; ones assigned later never see
        // this binding.
        listener?.invoke(binding, this)
        bindListener?.invoke(binding)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window ?: return
        // Outside touches cancel only when the dialog is cancelable and clickOutsideEnable is set.
        dialog?.setCanceledOnTouchOutside(config.isCancelable && config.clickOutsideEnable)
        val metrics = resources.displayMetrics
        // A ratio of 0 or less means wrap content; with widthRatio 0.8 on a 1080-pixel-wide
        // screen, the width becomes 864.
        window.setLayout(
            if (config.widthRatio > 0) (metrics.widthPixels * config.widthRatio).toInt() else ViewGroup.LayoutParams.WRAP_CONTENT,
            if (config.verticalPercent > 0) (metrics.heightPixels * config.verticalPercent).toInt() else ViewGroup.LayoutParams.WRAP_CONTENT
        )
        if (!config.backgroundEnable) window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }
}
