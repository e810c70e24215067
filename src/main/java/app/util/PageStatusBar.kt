/*
 * Sets the colour of the status-bar icons in the fragment's activity through QMUIStatusBarHelper.
 */
package app.util

import androidx.fragment.app.Fragment
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

/** Status-bar icons for a page: dark icons on a light bar (true) or light icons (false). */
object PageStatusBar {
    @JvmStatic
    fun setLightBar(fragment: Fragment, lightBar: Boolean) {
        // A detached fragment has no activity, so nothing changes.
        val activity = fragment.activity ?: return
        if (lightBar) QMUIStatusBarHelper.setStatusBarLightMode(activity)
        else QMUIStatusBarHelper.setStatusBarDarkMode(activity)
    }
}
