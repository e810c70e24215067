/*
 * Data binding for the privacy list page. Views are looked up once in the constructor. The four
 * row listeners are created up front and pointed at the page whenever page is set. setVariable
 * accepts only id 3, which goes to page, and answers false for any other id.
 */
package com.garvevia.base.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import com.garvevia.base.R
import com.garvevia.base.page.PrivacyListFragment

/** Binding of activity_privacy_list: the toolbar and the four rows, each opening one page. */
class ActivityPrivacyListBinding(component: DataBindingComponent?, root: View) : PageBinding(component, root) {
    val toolbar: Toolbar = root.findViewById(R.id.toolbar)
    private val privacyPolicyClick = PrivacyPolicyClickListener()
    private val personalInfoListClick = PersonalInfoListClickListener()
    private val userAgreementClick = UserAgreementClickListener()
    private val sdkListClick = SdkListClickListener()

    var page: PrivacyListFragment? = null
        set(value) {
            field = value
            // Setting null stores null but leaves the listeners holding the previous page and
            // still attached to the rows.
            if (value == null) return
            privacyPolicyClick.page = value
            personalInfoListClick.page = value
            userAgreementClick.page = value
            sdkListClick.page = value
            // Each row keeps a single listener, because setOnClickListener replaces rather than
            // adds.
            root.findViewById<View>(R.id.row_privacy_policy).setOnClickListener(privacyPolicyClick)
            root.findViewById<View>(R.id.row_personal_info).setOnClickListener(personalInfoListClick)
            root.findViewById<View>(R.id.row_user_agreement).setOnClickListener(userAgreementClick)
            root.findViewById<View>(R.id.row_sdk_list).setOnClickListener(sdkListClick)
        }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (variableId != 3) return false
        // A value that is not a PrivacyListFragment throws ClassCastException.
        page = value as PrivacyListFragment?
        return true
    }

    companion object {
        /**
         * Inflates with no parent and no attach, so the caller must add root to a container.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityPrivacyListBinding =
            DataBindingUtil.inflate(inflater, R.layout.activity_privacy_list, null, false)
    }
}
