/*
 * Wraps an inflated fragment_account_setting view and looks up its avatar image, name text and
 * logout view once, at construction. Callers then reach these views as plain properties instead of
 * searching the view tree each time.
 */
package com.garvevia.base.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import com.garvevia.base.R

/** Binding of fragment_account_setting: the account shown and the logout button. */
class FragmentAccountSettingBinding(component: DataBindingComponent?, root: View) : PageBinding(component, root) {
    val ivLogo: ImageView = root.findViewById(R.id.iv_logo)
    val tvName: TextView = root.findViewById(R.id.tv_name)
    val logout: View = root.findViewById(R.id.logout)

    companion object {
        // Inflates with no parent and without attaching, so the caller adds binding.root itself.
        // The data-binding mapper must create this class for that layout, or the inferred cast of
        // the result fails.
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentAccountSettingBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_account_setting, null, false)
    }
}
