/*
 * Shows the signed-in user's nickname and avatar and handles logout. Logout goes through whichever
 * login plugin matches the stored login_type; then the page shows a toast and closes its host.
 */
package com.garvevia.base.page

import android.os.Bundle
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.garvevia.base.base.BaseApp
import com.garvevia.base.base.BindingFragment
import com.garvevia.base.databinding.FragmentAccountSettingBinding
import com.galdador.qndzsmw.utils.UiBindingUtils
import app.util.Toasts
import app.di.DrawableIds
import session.SessionHolder

/**
 * 账号设置: the logged-in account and logout through the plugin it logged in with.
 */
class AccountSettingActivity : BindingFragment<FragmentAccountSettingBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed. A null user
        // shows the not-logged-in text and the default avatar drawable.
        SessionHolder.session.observe(viewLifecycleOwner) { user ->
            binding.tvName.text = user?.nickname ?: "未登录"
            UiBindingUtils.loadImage(binding.ivLogo, user?.avatar,
                AppCompatResources.getDrawable(requireContext(), DrawableIds.def_avatar), null)
        }
        binding.logout.setOnClickListener {
            val app = BaseApp.instance
            // The plugin is chosen before detach, since the QQ plugin's detach clears the session.
            // Any login_type other than "qq", null included, goes to the WeChat plugin.
            val plugin = if (SessionHolder.session.value?.login_type == "qq") app.qqLoginPlugin else app.weChatLoginPlugin
            // When that plugin is absent, ifPresent skips the logout, but the toast and
            // finishActivity still run.
            plugin.ifPresent { it.detach() }
            Toasts.showOnPage(this, "已退出登录")
            finishActivity()
        }
    }
}
