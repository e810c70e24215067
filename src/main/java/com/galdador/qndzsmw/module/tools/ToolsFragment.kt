/*
 * Hosts the tools page. After the view is created, it gives every child of three grids the same
 * click listener, and onClick maps the clicked view's id to one of three launch paths. Recognition
 * entries go through MediaAccess.withCamera with a RecognitionStarter that carries a type and a
 * display name. Image-edit entries open a picker whose result goes to a ToolsLauncher keyed by an
 * order number. Text entries start FragmentAttachActivity with the target fragment's class name.
 */
package com.galdador.qndzsmw.module.tools

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.GridLayout
import android.widget.TextView

import callback.ResultCallbackAdapter

import com.garvevia.base.base.FragmentAttachActivity
import com.garvevia.base.util.ContextUtil
import app.util.MediaAccess
import app.util.GalleryPicker
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.galdador.qndzsmw.databinding.FragmentToolsBinding

import dagger.hilt.android.AndroidEntryPoint

import engine.ImageEngineHolder
import app.di.ViewIds
import app.tools.ToolsLauncher
import recognition.RecognitionStarter

/**
 * 工具集页面，收纳识别、图片编辑、文本工具三组入口，点击统一在 [onClick] 里分发。
 */
@AndroidEntryPoint
class ToolsFragment : Hilt_ToolsFragment<FragmentToolsBinding>(), View.OnClickListener {

    val maxRepairSizeMb = 4

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setPage(this)
        // 三组网格里的按钮共用同一个点击监听
        for (grid in listOf(binding.gridRecognition, binding.gridImageEdit, binding.gridTextTools)) {
            bindChildClicks(grid)
        }
    }

    // 把网格里每个子按钮的点击都交给本页处理
    fun bindChildClicks(grid: GridLayout) {
        // Runs once per grid when the view is created, so a button added to a grid later gets no
        // listener.
        for (i in 0 until grid.childCount) grid.getChildAt(i).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // A null view or one that is not a TextView returns here without any action, and an id
        // with no matching branch also does nothing.
        val id = (v as? TextView)?.id ?: return
        when (id) {
            ViewIds.tool_recog_fruit -> startRecognition("ingredient", "果蔬识别")
            ViewIds.tool_recog_plant -> startRecognition("plant", "植物识别")
            ViewIds.tool_recog_animal -> startRecognition("animal", "动物识别")
            ViewIds.tool_recog_dish -> startRecognition("dishs", "菜品识别")
            ViewIds.tool_recog_landmark -> startRecognition("landmark", "地标识别")
            // 货币、图像识别都使用通用类型 advanced_general
            ViewIds.tool_recog_currency -> startRecognition("advanced_general", "货币识别")
            ViewIds.tool_recog_image -> startRecognition("advanced_general", "图像识别")

            // The first argument is the most images the user may pick and the second is the
            // ToolsLauncher order number; for example, compress picks 1 image with order 0.
            ViewIds.tool_edit_compress -> openImageJob(1, 0)
            ViewIds.tool_edit_watermark -> openImageJob(1, 1)
            ViewIds.tool_edit_convert -> openImageJob(1, 2)
            ViewIds.tool_edit_split -> openImageJob(1, 3)
            // Long image is the only edit tool that allows picking up to 9 images.
            ViewIds.tool_edit_long_image -> openImageJob(9, 4)
            // Order 5 skips GalleryPicker and goes through PictureSelector directly.
            ViewIds.tool_edit_repair -> pickImageThen(5)
            ViewIds.tool_edit_resize -> openImageJob(1, 6)
            ViewIds.tool_edit_ocr -> openImageJob(1, 7)

            // Both ids open the same fragment, with no extra argument to tell them apart.
            ViewIds.tool_text_translate, ViewIds.tool_text_sentence -> openAttachedFragment(
                "com.galdador.qndzsmw.module.tools.text.TranslationFragment"
            )
            ViewIds.tool_text_dictionary -> openAttachedFragment("com.galdador.qndzsmw.module.tools.text.WordFragment")
            ViewIds.tool_text_inspiration -> openAttachedFragment(
                "com.galdador.qndzsmw.module.tools.text.inspiration.InspirationFragment"
            )
            ViewIds.tool_text_qr -> openAttachedFragment("com.galdador.qndzsmw.module.tools.text.qr.CodeFragment")
        }
    }

    /** 识别入口：type 为识别类型，desc 为对应的识别名称 */
    fun startRecognition(type: String, desc: String) {
        val activity = activity
        // A detached fragment has no activity, so the click is silently ignored here, whereas
        // openImageJob calls requireActivity, which throws instead.
        if (activity != null) {
            MediaAccess.withCamera(activity, RecognitionStarter(this, type, desc, 1))
        }
    }

    /** 图片编辑类工具入口，orderNo 区分具体工具 */
    private fun openImageJob(maxSelectNum: Int, orderNo: Int) {
        val activity = requireActivity()
        GalleryPicker.pick(activity, maxSelectNum, ToolsLauncher(orderNo, this))
    }

    /** 修复工具：用 PictureSelector 从相册选一张图片，不显示拍照入口 */
    private fun pickImageThen(orderNo: Int) {
        val onResult = ToolsLauncher(orderNo, this)
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
            .setImageEngine(ImageEngineHolder.instance)
            .setMaxSelectNum(1)
            .isDisplayCamera(false)
            .forResult(ResultCallbackAdapter(19, onResult))
    }

    /** 通过 FragmentAttachActivity 打开指定类名的 Fragment */
    private fun openAttachedFragment(fragmentClass: String) {
        // The target is a plain class-name string, so the compiler cannot check it, and renaming
        // or moving a fragment class does not update these literals.
        val context: Context = ContextUtil.getContext(this)
        val intent = Intent(context, FragmentAttachActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("fragmentClass", fragmentClass)
        intent.putExtras(bundle)
        startActivity(intent, null)
    }
}
