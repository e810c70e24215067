/*
 * Turns the selected media into path strings in selection order: an empty or null realPath falls
 * back to availablePath. Cancelling calls nothing.
 */
package callback

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * PictureSelector 的选图结果回调：把选中的图片转成文件路径交给 callback，取消时不回调
 */
class ResultCallbackAdapter(val kind: Int, val callback: (List<String>) -> Unit) :
    OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>) {
        // 优先用真实文件路径，没有时用可用路径（content:// 等）
        callback(result.map { it.realPath?.takeIf(String::isNotEmpty) ?: it.availablePath })
    }

    override fun onCancel() {
    }
}
