/*
 * Serves both buttons of the privacy dialog. kind picks the behaviour, and scope is the producer
 * of PrivacyConsentStep's callbackFlow, which waits on the answer.
 */
package com.garvevia.base.base

import android.content.DialogInterface
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import prefs.getPackagePrefs

/**
 * The privacy dialog's buttons. 1 (同意): stores the consent, starts the SDKs and lets the start
 * go on. 0 (不同意): closes the app without storing anything.
 */
class PrivacyConsentClickListener(
    private val activity: LaunchGateActivity,
    private val scope: ProducerScope<*>,
    private val kind: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            1 -> {
                // apply() writes the flag asynchronously, but the in-memory prefs hold it at once
                // for any later read in this process.
                getPackagePrefs(activity).edit().putBoolean("READ_AND_AGREE", true).apply()
                (activity.application as SdkInitializer).initSdks()
                // Closing the channel completes the consent flow normally, which lets
                // FirstStartPipeline's collect() return.
                scope.channel.close()
            }

            else -> {
                // Cancels the producer instead of closing it. The consent flow therefore does not
                // complete the way the agree branch lets it.
                scope.cancel()
                activity.finish()
            }
        }
    }
}
