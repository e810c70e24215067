/*
 * Opens the privacy list page inside FragmentAttachActivity when its view is clicked. The page's
 * class name is passed as the fragmentClass extra.
 */
package com.galdador.qndzsmw.databinding

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.garvevia.base.base.FragmentAttachActivity
import com.garvevia.base.page.PrivacyListFragment
import com.garvevia.base.util.FragmentContextHelper
import com.galdador.qndzsmw.module.main.MineFragment

class OpenPrivacyListListener : View.OnClickListener {

    /**
     * Must be assigned before the first click, because reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mineFragment: MineFragment

    override fun onClick(v: View) {
        val context = FragmentContextHelper.contextOf(mineFragment)
        val intent = Intent(context, FragmentAttachActivity::class.java)
        val bundle = Bundle()
        // The class reference keeps this name in step with renames at compile time, unlike the
        // pages named by string.
        bundle.putSerializable("fragmentClass", PrivacyListFragment::class.java.name)
        intent.putExtras(bundle)
        mineFragment.startActivity(intent, null)
    }
}
