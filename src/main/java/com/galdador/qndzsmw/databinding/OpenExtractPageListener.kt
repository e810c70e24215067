package com.galdador.qndzsmw.databinding

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import com.garvevia.base.base.FragmentAttachActivity
import com.garvevia.base.util.FragmentContextHelper
import com.galdador.qndzsmw.module.tools.text.qr.ResultFragment

class OpenExtractPageListener: View.OnClickListener {

    lateinit var resultFragment: ResultFragment

    override fun onClick(view: View) {
        val viewModel = resultFragment.viewModel
        // Throws if no record is loaded yet, so this click must come after record is set.
        val data = viewModel.record.value!!
        // bundleOf rejects value types a Bundle cannot hold, so the record must be storable there.
        val bundle = bundleOf("record" to data)
        val context = FragmentContextHelper.contextOf(resultFragment)
        val intent = Intent(context, FragmentAttachActivity::class.java)
        // FragmentAttachActivity shows the page named by "fragmentClass"
        bundle.putSerializable("fragmentClass", "com.galdador.qndzsmw.module.tools.text.qr.ExtractFragment")
        // putExtras copies the bundle, so keys added after this line never reach the intent.
        intent.putExtras(bundle)
        resultFragment.startActivity(intent, null)
    }
}
