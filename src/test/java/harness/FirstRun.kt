/*
 * Scripts the app's first launch for tests. startProcess() runs the startup providers once per
 * test Application, and launch() builds activities and remembers their controllers. waitFor()
 * polls the main looper for the channel fragment, the consent dialog and the next started
 * activity. toConsent, agree and launch must run in that order, which toMain chains.
 */
package harness

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import com.galdador.qndzsmw.R
import com.garvevia.base.base.DialogChannelConfigFragment
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * The app's first start as a user goes through it: launcher icon, the test channel dialog, the
 * privacy dialog. Needs the server stand-in ([ServerRule]); installs the key store itself.
 */
object FirstRun {
    /**
     * A getter, because Robolectric gives each test a new Application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val started = mutableListOf<ActivityController<out Activity>>()
    /**
     * The Application that startProcess last ran for; the identity comparison makes the reset
     * happen once per test.
     */
    private var process: Any? = null

    /**
     * What the system does at process start and Robolectric leaves out: it runs the manifest's
     * content providers, here androidx.startup's (ProcessLifecycleOwner).
     */
    fun startProcess() {
        if (process === app) return
        process = app
        // androidx.startup and ProcessLifecycleOwner keep static state that outlives each test's Application;
        // a new process starts without it
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        val owner = ProcessLifecycleOwner.get()
        // Puts the process owner's private counters and flags back to a just-started state, so the
        // new activities' lifecycle is reported afresh.
        for ((name, value) in listOf("startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true)) {
            ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }.set(owner, value)
        }
        // The authority is the package name plus .androidx-startup, which is androidx.startup's
        // default provider authority.
        Robolectric.setupContentProvider(InitializationProvider::class.java, app.packageName + ".androidx-startup")
    }

    /** Runs the main looper (and lets background work go on) until what() gives a value, at most [tries] rounds. */
    fun <T : Any> waitFor(tries: Int = 600, what: () -> T?): T {
        // 600 rounds of about 10 ms is roughly six seconds. what() is checked right after each
        // idle, so a value that is already there returns without sleeping.
        repeat(tries) {
            shadowOf(Looper.getMainLooper()).idle()
            what()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    /** Starts [intent]'s activity (default: the launcher icon's). */
    fun launch(intent: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!): ActivityController<out Activity> {
        startProcess()
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        return Robolectric.buildActivity(cls, intent).setup().also { started += it }
    }

    /** The next activity [from] (or the app) starts; activities that finished meanwhile are destroyed, as the system does. */
    fun nextActivity(from: Activity): Intent = waitFor { shadowOf(from).nextStartedActivity ?: shadowOf(app).nextStartedActivity }
        .also {
            // Controllers from an earlier test's Application are dropped as they are. Finishing
            // ones are paused, stopped, destroyed and then dropped; the rest stay.
            started.removeAll { c -> c.get().application !== app || c.get().isFinishing.also { if (it) c.pause().stop().destroy() } }
        }

    fun shownDialog(): AlertDialog = waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }

    /** Launch, answer the test channel dialog with [channel] and [mode]; returns the splash with the consent dialog up. */
    fun toConsent(channel: Int = R.id.channel_test, mode: Int = R.id.mode_normal): Activity {
        TestKeyStore.install()
        val splash = launch().get()
        // The channel dialog is a fragment found by its tag, polled until it has been added.
        val dialog = waitFor {
            (splash as FragmentActivity).supportFragmentManager.findFragmentByTag("ChannelConfigDialog") as? DialogChannelConfigFragment
        }
        dialog.binding.channelGroup.check(channel)
        dialog.binding.auditingGroup.check(mode)
        dialog.binding.confirm.performClick()
        return splash
    }

    /** Taps 同意 on the consent dialog; returns the intent of the main screen the splash opens. */
    fun agree(splash: Activity): Intent {
        // The positive button of the latest shown AlertDialog, which at this point is the consent
        // dialog.
        shownDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        return nextActivity(splash)
    }

    /** The whole first run: returns the main screen, started. */
    fun toMain(): ActivityController<out Activity> = launch(agree(toConsent()))
}
