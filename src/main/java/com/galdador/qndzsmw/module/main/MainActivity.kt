/*
 * Builds the bottom tab bar and switches the tab fragments shown above it. In onCreate, each
 * MainTabConfig in tabs becomes a RadioButton in the radio group, and the config is stored as the
 * button's tag. Checking a button calls onCheckedChanged. That method finds the tab's fragment by
 * its tag or creates it, shows it, and hides the other fragments in one transaction. Only the
 * visible tab's fragment can reach RESUMED. The listener must be registered before checkTab
 * selects the default tab, so the first fragment loads through the same path.
 */
package com.galdador.qndzsmw.module.main

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.view.get
import androidx.lifecycle.Lifecycle
import com.garvevia.base.base.BaseApp
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.galdador.qndzsmw.R
import com.galdador.qndzsmw.databinding.ActivityMainBinding
import com.galdador.qndzsmw.module.file.FileManageFragment
import com.galdador.qndzsmw.module.home.HomeFragment
import com.galdador.qndzsmw.module.tools.ToolsFragment
import dagger.hilt.android.AndroidEntryPoint
import splitties.views.dsl.core.view

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<ActivityMainBinding>(), RadioGroup.OnCheckedChangeListener {
    companion object {
        private const val defaultTabIndex = 0
    }

    /**
     * The list order is the button order, so the indexes passed to checkTab refer to positions in
     * this list.
     */
    private val tabs = listOf(
        MainTabConfig(
            "\u9996\u9875",
            R.drawable.tab_home_0,
            ::HomeFragment,
            R.drawable.tab_home_1
        ),
        MainTabConfig(
            "\u6587\u6863",
            R.drawable.tab_file_0,
            ::FileManageFragment,
            R.drawable.tab_file_1
        ),
        MainTabConfig(
            "\u5de5\u5177",
            R.drawable.tab_tools_0,
            ::ToolsFragment,
            R.drawable.tab_tools_1
        ),
        MainTabConfig(
            "\u6211\u7684",
            R.drawable.tab_mine_0,
            ::MineFragment,
            R.drawable.tab_mine_1
        )
    )

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // onCreate puts the config in each button's tag, so a button without a MainTabConfig tag
        // is ignored.
        val tabConfig = group.findViewById<RadioButton>(checkedId).tag as? MainTabConfig ?: return
        val fragmentTag = tabConfig.text
        // The label doubles as the fragment tag, so labels must be unique. A fragment that already
        // exists is reused with its state, and createFragment runs only the first time a tab is
        // picked.
        val tabFragment = supportFragmentManager.findFragmentByTag(fragmentTag) ?: tabConfig.createFragment()
        supportFragmentManager.beginTransaction().apply {
            // Hide every other tab and cap its lifecycle at STARTED
            supportFragmentManager.fragments.forEach {
                // The selected fragment is hidden here too, but the show later in this transaction
                // makes it visible again. A fragment that is not yet added is not in the list.
                hide(it)
                if (it != tabFragment) {
                    // Capping hidden tabs at STARTED pauses them without destroying their views.
                    setMaxLifecycle(it, Lifecycle.State.STARTED)
                }
            }
            if (tabFragment.isAdded) {
                show(tabFragment)
            } else {
                add(R.id.attach_layout, tabFragment, fragmentTag)
            }
            setMaxLifecycle(tabFragment, Lifecycle.State.RESUMED)
            // This does not throw if the activity state is already saved, but the tab switch can
            // then be lost.
            commitAllowingStateLoss()
        }
        // This runs on every selection change, including the default selection made in onCreate.
        BaseApp.instance.iAdConfig.showInterstitialAd(this, "inter_ad_tab")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        tabs.forEach { value ->
            binding.radioGroup.apply {
                this@MainActivity.view<RadioButton>().apply {
                    text = value.text
                    setCompoundDrawablesWithIntrinsicBounds(null, value.icon, null, null)
                    setTextColor(value.textColorList)
                    tag = value
                    // Removing the radio circle and the default background leaves only the state
                    // icon and the label.
                    setButtonDrawable(null)
                    setBackgroundResource(0)
                    gravity = Gravity.CENTER
                }.let { radioButton ->
                    LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f)
                        .let {
                            addView(radioButton, it)
                        }
                }
            }
        }
        binding.radioGroup.setOnCheckedChangeListener(this)
        // The default tab is selected through the listener registered above. That listener adds
        // the first fragment.
        checkTab(defaultTabIndex)
    }

    fun checkTab(index: Int) {
        // The index must be below the button count, or get throws IndexOutOfBoundsException.
        // Checking a button that is already checked fires no change.
        binding.radioGroup[index].run {
            this as RadioButton
            isChecked = true
        }
    }
}
