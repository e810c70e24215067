/*
 * Starts FragmentAttachActivity with the feedback page's class name under the "fragmentClass"
 * extra; unlike the account settings listener, it does not check login first.
 */
package com.galdador.qndzsmw.databinding

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.garvevia.base.base.FragmentAttachActivity
import com.garvevia.base.util.FragmentContextHelper
import com.galdador.qndzsmw.module.main.MineFragment

class OpenFeedbackListener: View.OnClickListener {

    lateinit var mineFragment: MineFragment

    override fun onClick(v: View) {
        val context = FragmentContextHelper.contextOf(mineFragment)
        val intent = Intent(context, FragmentAttachActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("fragmentClass", "com.garvevia.base.page.FeedbackActivity")
        intent.putExtras(bundle)
        // Passing null options starts the activity with no extra launch options.
        mineFragment.startActivity(intent, null)
    }

}
