/*
 * Holds the stitch tool's selector data: a string list backed by the saved-state handle, and a
 * fixed list of seven options that each pair an icon with a label. The companion's helper builds
 * numbered file names outside any instance.
 */
package com.galdador.qndzsmw.module.tools.splice

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import com.galdador.qndzsmw.data.bean.UniversalSelectorBean
import com.galdador.qndzsmw.module.base.BaseViewModel

import app.di.DrawableIds

class StitchViewModel(app: Application, savedStateHandle: SavedStateHandle) : BaseViewModel(app) {
    /**
     * Reading this through the saved-state handle under key "list" lets the value survive process
     * recreation, and it is null until something is stored there.
     */
    val selectorList: MutableLiveData<List<String>> = savedStateHandle.getLiveData("list")
    val selectorItems: List<UniversalSelectorBean> = listOf(
        UniversalSelectorBean(DrawableIds.icon_split_5, "水平"),
        UniversalSelectorBean(DrawableIds.icon_split_0, "垂直"),
        UniversalSelectorBean(DrawableIds.icon_split_1, "四宫格"),
        UniversalSelectorBean(DrawableIds.icon_split_2, "六宫格"),
        UniversalSelectorBean(DrawableIds.icon_split_3, "九宫格"),
        UniversalSelectorBean(DrawableIds.icon_split_6, "拼接一"),
        UniversalSelectorBean(DrawableIds.icon_split_4, "拼接二")
    )

    companion object {
        // Inserts "(index)" before the extension, or appends it when there is none
        fun numberedFileName(index: Int, fileName: String): String {
            val dotIndex = fileName.lastIndexOf('.')
            // Only the last dot counts, so "a.b.png" with index 3 becomes "a.b(3).png". A dotIndex
            // of -1 (no dot) or 0 (leading dot) falls into this branch, so ".jpg" with index 2
            // becomes ".jpg(2)". A trailing dot does too, so "a." becomes "a.(2)".
            return if (dotIndex <= 0 || dotIndex >= fileName.length - 1) {
                "$fileName($index)"
            } else {
                val name = fileName.substring(0, dotIndex)
                val ext = fileName.substring(dotIndex + 1)
                "${name}(${index}).${ext}"
            }
        }

    }

}
