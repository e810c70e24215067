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
    private val first = FirstPageClickListener()
    private val second = SecondPageClickListener()
    private val third = ThirdPageClickListener()
    private val fourth = FourthPageClickListener()

    var page: PrivacyListFragment? = null
        set(value) {
            field = value
            if (value == null) return
            first.page = value
            second.page = value
            third.page = value
            fourth.page = value
            root.findViewById<View>(R.id.row_privacy_policy).setOnClickListener(first)
            root.findViewById<View>(R.id.row_personal_info).setOnClickListener(second)
            root.findViewById<View>(R.id.row_user_agreement).setOnClickListener(third)
            root.findViewById<View>(R.id.row_sdk_list).setOnClickListener(fourth)
        }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (variableId != 3) return false
        page = value as PrivacyListFragment?
        return true
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityPrivacyListBinding =
            DataBindingUtil.inflate(inflater, R.layout.activity_privacy_list, null, false)
    }
}
