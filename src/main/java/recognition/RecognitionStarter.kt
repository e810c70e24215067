/*
 * Used as a () -> Unit: invoking it starts the fragment-hosting activity from the fragment, naming
 * the recognition scan fragment by class and passing scene and title as extras.
 */
package recognition

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.garvevia.base.base.FragmentAttachActivity

/**
 * 打开识别拍照页：scene 为识别类型，title 为页面标题；mode 1 为工具页入口，0 为首页入口
 */
class RecognitionStarter(
    val fragment: Fragment,
    val scene: String,
    val title: String,
    val mode: Int
) : () -> Unit {
    override fun invoke() {
        // requireContext throws IllegalStateException unless the fragment is attached, so invoke
        // only while it is attached.
        val intent = Intent(fragment.requireContext(), FragmentAttachActivity::class.java)
        intent.putExtras(
            bundleOf(
                "fragmentClass" to "com.galdador.qndzsmw.module.recognition.RecognitionScanFragment",
                "scene" to scene,
                "title" to title
            )
        )
        fragment.startActivity(intent)
    }
}
