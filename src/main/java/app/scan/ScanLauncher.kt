/*
 * Acts as a no-argument callback bound to a HomeFragment, choosing a destination by caseIndex and
 * opening it inside FragmentAttachActivity. The private startFragment helper adds the target class
 * name to the bundle and starts the activity from the fragment.
 */
package app.scan

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.garvevia.base.base.FragmentAttachActivity
import com.garvevia.base.util.ContextUtil
import com.garvevia.base.util.ResultUtil
import com.galdador.qndzsmw.module.home.HomeFragment

class ScanLauncher(private val caseIndex: Int, val fragment: HomeFragment) : (() -> Unit) {
    override fun invoke() {
        // Cases 0 and 1 open the same DocumentScanFragment and differ only in the cardType integer
        // and the title they pass; every other index reaches the else branch.
        when (caseIndex) {
            0 -> {
                startFragment(fragment, "com.galdador.qndzsmw.module.scan.DocumentScanFragment", Bundle().apply {
                    putInt("cardType", 7)
                    putString("title", "文档扫描")
                })
            }

            1 -> {
                startFragment(fragment, "com.galdador.qndzsmw.module.scan.DocumentScanFragment", Bundle().apply {
                    putInt("cardType", 1)
                    putString("title", "身份证扫描")
                })
            }

            else -> {
                // When isVip() returns true, nothing is launched.
                if (!ResultUtil.isVip()) {
                    startFragment(fragment, "com.galdador.qndzsmw.module.main.BuyVipActivity")
                }
            }
        }
    }
}

/**
 * 在 FragmentAttachActivity 中打开指定的 Fragment 类
 * */
private fun startFragment(fragment: Fragment, className: String, bundle: Bundle = Bundle()) {
    val intent = Intent(ContextUtil.getContext(fragment), FragmentAttachActivity::class.java)
    // Writes into the caller's bundle, replacing any existing "fragmentClass" entry.
    bundle.putSerializable("fragmentClass", className)
    intent.putExtras(bundle)
    fragment.startActivity(intent, null)
}
