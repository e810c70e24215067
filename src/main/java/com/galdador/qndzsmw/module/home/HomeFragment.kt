/*
 * Routes taps on the home screen to scanning, recognition or a tab change on the hosting
 * MainActivity. Camera actions go through MediaAccess.withCamera with a ScanLauncher or
 * RecognitionStarter. The pdf and img tiles write AppStateHolder.homeType before switching tabs.
 */
package com.galdador.qndzsmw.module.home

import android.os.Bundle
import android.view.View
import com.garvevia.base.util.ResultUtil
import app.util.MediaAccess
import com.galdador.qndzsmw.databinding.FragmentHomeBinding
import com.galdador.qndzsmw.module.main.MainActivity
import com.galdador.qndzsmw.utils.AppStateHolder
import dagger.hilt.android.AndroidEntryPoint
import recognition.RecognitionStarter
import app.scan.ScanLauncher
import app.di.ViewIds

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding>(), View.OnClickListener {

    override fun onClick(v: View) {
        when (v.id) {
            // Document and card scans differ only in the ScanLauncher mode, 0 or 1, and a detached
            // fragment ignores the tap.
            ViewIds.iv_home_doc -> MediaAccess.withCamera(activity ?: return, ScanLauncher(0, this))
            ViewIds.iv_home_card -> MediaAccess.withCamera(activity ?: return, ScanLauncher(1, this))
            ViewIds.iv_home_pdf -> {
                // The pdf tile writes 0 and the img tile writes 1, each before calling
                // checkTab(1). A host other than MainActivity skips the tab switch but keeps the
                // new value.
                AppStateHolder.homeType.value = 0
                (activity as? MainActivity)?.checkTab(1)
            }

            ViewIds.iv_home_img -> {
                AppStateHolder.homeType.value = 1
                (activity as? MainActivity)?.checkTab(1)
            }

            // Mode 2 runs through ResultUtil.execute without the camera check that modes 0 and 1
            // use.
            ViewIds.iv_vip -> ResultUtil.execute(ScanLauncher(2, this))
            ViewIds.tv_view_all -> (activity as? MainActivity)?.checkTab(2)
            ViewIds.tool_recog_fruit -> startRecognition("ingredient", "果蔬识别")
            ViewIds.tool_recog_plant -> startRecognition("plant", "植物识别")
            ViewIds.tool_recog_animal -> startRecognition("animal", "动物识别")
            // Wine, currency and general image recognition all send advanced_general, so only the
            // title tells them apart.
            ViewIds.tool_recog_wine -> startRecognition("advanced_general", "红酒识别")
            ViewIds.tool_recog_dish -> startRecognition("dishs", "菜品识别")
            ViewIds.tool_recog_landmark -> startRecognition("landmark", "地标识别")
            ViewIds.tool_recog_currency -> startRecognition("advanced_general", "货币识别")
            ViewIds.tool_recog_image -> startRecognition("advanced_general", "图像识别")
            else -> Unit
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands this fragment to the layout binding as its page variable.
        binding.page = this
    }

    /**
     * Does nothing while detached. The last RecognitionStarter argument is always 0 from this
     * fragment.
     */
    fun startRecognition(typeName: String, title: String) {
        MediaAccess.withCamera(activity ?: return, RecognitionStarter(this, typeName, title, 0))
    }
}
