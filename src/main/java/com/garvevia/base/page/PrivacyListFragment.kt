/*
 * Fragment bound to the privacy list layout that exposes itself to data binding and holds four
 * page URLs built once in its companion object. onViewCreated switches the status bar to light
 * mode, sets page so layout expressions can reach this fragment, and tints the navigation icon
 * black. The URLs read BaseApp.instance when the companion first initialises, so the app must
 * exist by then, and later changes to channelId or the stored apps preference are not reflected.
 */
package com.garvevia.base.page

import android.graphics.Color
import android.os.Bundle
import android.view.View
import util.StringConcat
import app.prefs.PrefsHelper
import com.garvevia.base.base.BindingFragment
import com.garvevia.base.data.bean.Apps
import com.garvevia.base.databinding.ActivityPrivacyListBinding
import com.garvevia.base.base.BaseApp
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.google.gson.Gson
import res.AppStrings

class PrivacyListFragment : BindingFragment<ActivityPrivacyListBinding>() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        QMUIStatusBarHelper.setStatusBarLightMode(requireActivity())
        binding.page = this

        binding.toolbar.navigationIcon?.setTint(Color.BLACK)
    }

    companion object {
        /**
         * A missing apps preference, bad JSON or a null parse result all end as null through
         * runCatching, and the user agreement URL then falls back to OU 2.
         */
        private val ou = runCatching {
            Gson().fromJson(
                PrefsHelper.getPrefs(BaseApp.instance).getString("apps", null),
                Apps::class.java,
            ).ou
        }.getOrNull()

        // 用户协议
        @JvmField
        val privacyAgreementUrl =
            "http://203.0.113.10/user-agreement.html?OU=${ou ?: 2}&productName=${BaseApp.instance.getString(AppStrings.app_name)}&appId=YOUR_APP_ID&channelId=${BaseApp.instance.channelId}"

        // 隐私政策
        @JvmField
        val privacyPolicyUrl =
            // "_user" variant when a QQ or WeChat login plugin is present
            "http://203.0.113.10/privacy-policy-dynamic${if (BaseApp.instance.qqLoginPlugin.isPresent || BaseApp.instance.weChatLoginPlugin.isPresent) {
                "_user"
            } else {
                ""
            }}.html?appId=YOUR_APP_ID&channelId=${BaseApp.instance.channelId}"

        // 个人信息收集清单
        @JvmField
        val personalInfoListUrl =
            StringConcat.concat(BaseApp.instance.channelId, "http://203.0.113.10/personal-info-list.html?appId=YOUR_APP_ID&channelId=")

        // 三方SDK信息列表
        @JvmField
        val sdkListUrl =
            StringConcat.concat(BaseApp.instance.channelId, "http://203.0.113.10/sdk-list.html?appId=YOUR_APP_ID&channelId=")
    }
}
