/*
 * Ends keyboard detection for one activity: once that activity is destroyed, its layout listener
 * is removed and this callback unregisters itself.
 */
package keyboard

import android.app.Activity
import android.view.View
import com.garvevia.base.base.ActivityCallbacks

/**
 * 页面销毁时移除键盘监听并注销自己
 */
class ActivityLifecycleListener(
    val activity: Activity,
    val rootView: View,
    val layoutListener: GlobalLayoutListener
) : ActivityCallbacks() {
    override fun onActivityDestroyed(activity: Activity) {
        // The identity check means destroy events from other activities leave everything
        // registered.
        if (activity === this.activity) {
            rootView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
            activity.application.unregisterActivityLifecycleCallbacks(this)
        }
    }
}
