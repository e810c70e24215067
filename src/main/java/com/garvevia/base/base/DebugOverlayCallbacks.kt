/*
 * Activity callbacks that keep BaseApp.activities in step with created and destroyed activities
 * and overlay a device id label on each new activity's window. The config is read once at
 * construction through BaseApp.instance, so this object must be created after attachBaseContext
 * has run.
 */
package com.garvevia.base.base

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.garvevia.base.config.AppConfig
import com.garvevia.base.data.net.ApiHelper
import com.garvevia.base.di.AppComponent
import app.util.Views
import dagger.hilt.android.EntryPointAccessors
import app.di.AppComponentImpl
import prefs.getPackagePrefs

class DebugOverlayCallbacks(private val application: BaseApp) : ActivityCallbacks() {
    private val config = (EntryPointAccessors.fromApplication(BaseApp.instance, AppComponent::class.java) as AppComponentImpl).configRepository.get() as AppConfig

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        super.onActivityCreated(activity, savedInstanceState)
        application.activities.add(activity)
        // The device id label is shown once agreed, unless the splash ad is delivered
        if (getPackagePrefs(application).getBoolean("READ_AND_AGREE", false)
            && config.serviceConfigs().find { it.getKey_name() == "splash_ad" }?.is_delivery() != true) {
            (activity.window.decorView as? FrameLayout)?.run {
                // A missing splash_ad entry also shows the label, since null is not true; only
                // FrameLayout decor views get it, and this return leaves onActivityCreated when
                // the tagged label already exists.
                if (findViewWithTag<View>("global_debug_text_view_tag") != null) return
                TextView(activity).apply {
                    text = ApiHelper.deviceId
                    textSize = 14F
                    setTextColor(0xFF999999.toInt())
                    tag = "global_debug_text_view_tag" }.run {
                    // A wrap-content label pinned to the top end corner, 52dp down and 20dp in
                    // from the right.
                    addView(this,
                        FrameLayout.LayoutParams(-2, -2).apply {
                            gravity = Gravity.END
                            topMargin = Views.dpToPx(52)
                            rightMargin = Views.dpToPx(20)
                        }) }
            } } }

    override fun onActivityDestroyed(activity: Activity) {
        super.onActivityDestroyed(activity)
        application.activities.remove(activity)
    }
}
