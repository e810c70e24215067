/*
 * Wraps an inflated fragment_feedback view and looks up its three input fields and the submit view
 * once, at construction. FeedbackActivity links each field to its ViewModel value and sets the
 * submit click.
 */
package com.garvevia.base.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import com.garvevia.base.R

/** Binding of fragment_feedback: contact, name and feedback fields and the submit button. */
class FragmentFeedbackBinding(component: DataBindingComponent?, root: View) : PageBinding(component, root) {
    val etMobile: EditText = root.findViewById(R.id.et_mobile)
    val etName: EditText = root.findViewById(R.id.et_name)
    val etContent: EditText = root.findViewById(R.id.et_content)
    val submit: View = root.findViewById(R.id.submit)

    companion object {
        // Inflates with no parent and without attaching, so the caller places binding.root itself.
        // The mapper must produce this class for fragment_feedback, or the inferred cast fails.
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentFeedbackBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_feedback, null, false)
    }
}
