/*
 * Opens the account settings page inside FragmentAttachActivity, naming that page under the
 * "fragmentClass" extra, but only for a logged-in user; otherwise it shows a login toast and
 * starts nothing.
 */
package com.galdador.qndzsmw.databinding

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.garvevia.base.base.FragmentAttachActivity
import com.garvevia.base.util.FragmentContextHelper
import com.garvevia.base.util.ResultUtil
import app.util.Toasts
import com.galdador.qndzsmw.module.main.MineFragment

class OpenAccountSettingListener: View.OnClickListener {

    lateinit var mineFragment: MineFragment

    override fun onClick(v: View) {
        if (!ResultUtil.isLoggedIn()) {
            Toasts.showOnPage(mineFragment, "请先登录再使用此功能")
            return
        }
        val context = FragmentContextHelper.contextOf(mineFragment)
        val intent = Intent(context, FragmentAttachActivity::class.java)
        val bundle = Bundle()
        // The class name is stored as a String through putSerializable, so the receiving activity
        // must read it back under the same key.
        bundle.putSerializable("fragmentClass", "com.garvevia.base.page.AccountSettingActivity")
        intent.putExtras(bundle)
        mineFragment.startActivity(intent, null)
    }
}
