/*
 * Acts as a callback bound to a ToolsFragment that receives selected file paths and, according to
 * caseIndex, opens an image tool screen inside FragmentAttachActivity. Most branches pass only the
 * first path under "filePath". Case 4 passes the whole list, and case 5 first checks the file size
 * against the fragment's limit. The private startFragment helper stores the target class name in
 * the bundle under "fragmentClass" and starts the activity from the fragment.
 */
package app.tools

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.garvevia.base.base.FragmentAttachActivity
import com.garvevia.base.util.ContextUtil
import com.garvevia.picture.module.PictureCompressActivity
import com.garvevia.picture.module.PictureSplitActivity
import app.util.Toasts
import com.galdador.qndzsmw.module.tools.ToolsFragment
import java.io.File

class ToolsLauncher(private val caseIndex: Int, private val fragment: ToolsFragment) : ((List<String>) -> Unit) {
    /**
     * Every branch except case 4 reads path[0], so an empty list throws IndexOutOfBoundsException
     * in those branches.
     */
    override fun invoke(path: List<String>) {
        when (caseIndex) {
            0 -> {
                startFragment(
                    fragment, PictureCompressActivity::class.java.name,
                    Bundle().apply {
                        putString("filePath", path[0])
                    }
                )
            }

            1 -> {
                startFragment(
                    fragment, "com.galdador.qndzsmw.module.tools.pic.PictureWatermarkFragment",
                    Bundle().apply {
                        putString("filePath", path[0])
                    }
                )
            }

            2 -> {
                startFragment(
                    fragment, "com.galdador.qndzsmw.module.tools.pic.PictureTypeFragment",
                    Bundle().apply {
                        putString("filePath", path[0])
                    }
                )
            }

            3 -> {
                startFragment(
                    fragment, PictureSplitActivity::class.java.name,
                    Bundle().apply {
                        putString("filePath", path[0])
                    }
                )
            }

            // bundleOf stores the whole List<String> under "list", so the splicing screen receives
            // every selected path, even when the list is empty.
            4 -> {
                startFragment(
                    fragment, "com.galdador.qndzsmw.module.tools.splice.PictureSplicingFragment",
                    bundleOf("list" to path)
                )
            }

            5 -> {
                // maxRepairSizeMb is the size limit in MB. For example, a limit of 5 gives 5 ×
                // 1,048,576 = 5,242,880 bytes, and the file must be strictly smaller.
                // File.length() returns 0 for a missing file, so that case passes the check.
                val maxSize = fragment.maxRepairSizeMb
                if (File(path[0]).length() < 1024 * 1024 * maxSize) {
                    startFragment(
                        fragment, "com.galdador.qndzsmw.module.tools.pic.RepairFragment",
                        Bundle().apply {
                            // Unlike the other branches, this one uses the key "path" instead of
                            // "filePath" and adds an int "type" of 1.
                            putString("path", path[0])
                            putInt("type", 1)
                        })
                } else Toasts.showOnPage(fragment, "需要处理的图片大小不能超过${maxSize}MB")
            }

            6 -> {
                startFragment(
                    fragment, "com.galdador.qndzsmw.module.tools.pic.PictureSizeFragment",
                    Bundle().apply {
                        putString("filePath", path[0])
                    })
            }

            else -> {
                startFragment(
                    fragment, "com.galdador.qndzsmw.module.tools.pic.PicTextFragment",
                    Bundle().apply {
                        putString("filePath", path[0])
                    })
            }
        }
    }
}

/**
 * 在 FragmentAttachActivity 中打开指定的 Fragment 类
 * */
private fun startFragment(fragment: Fragment, className: String, bundle: Bundle = Bundle()) {
    val intent = Intent(ContextUtil.getContext(fragment), FragmentAttachActivity::class.java)
    // Modifies the bundle passed in, so the fragmentClass value travels in the same Intent extras
    // as the screen's own arguments.
    bundle.putSerializable("fragmentClass", className)
    intent.putExtras(bundle)
    fragment.startActivity(intent, null)
}
