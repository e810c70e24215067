/*
 * Opens the image gallery of PictureSelector with the shared image engine and hands the chosen
 * paths to callback through ResultCallbackAdapter, so a cancelled pick never calls back.
 */
package app.util

import androidx.fragment.app.FragmentActivity
import callback.ResultCallbackAdapter
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import engine.ImageEngineHolder

/**
 * 图片选择：相册（带拍照入口）选 1 到 maxSelectNum 张，选好后把路径交给 callback
 */
object GalleryPicker {
    @JvmStatic
    fun pick(activity: FragmentActivity, maxSelectNum: Int, callback: (List<String>) -> Unit) {
        // A maxSelectNum of 1 or less gives single selection and 2 or more multiple, so 9 lets the
        // user tick up to nine images.
        PictureSelector.create(activity).openGallery(SelectMimeType.ofImage())
            .setImageEngine(ImageEngineHolder.instance)
            .setSelectionMode(if (maxSelectNum > 1) SelectModeConfig.MULTIPLE else SelectModeConfig.SINGLE)
            .setMaxSelectNum(maxSelectNum)
            .forResult(ResultCallbackAdapter(19, callback))
    }
}
