package keyboard

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View

/**
 * 页面销毁时移除键盘监听并注销自己
 */
class ActivityLifecycleListener(
    val activity: Activity,
    val rootView: View,
    val layoutListener: GlobalLayoutListener
) : Application.ActivityLifecycleCallbacks {
    override fun onActivityDestroyed(activity: Activity) {
        if (activity === this.activity) {
            rootView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
            activity.application.unregisterActivityLifecycleCallbacks(this)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
