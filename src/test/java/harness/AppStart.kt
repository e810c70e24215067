/*
 * Runs the app from its launcher intent under Robolectric for a bounded time. It moves from each
 * activity to the next one it starts, taps through confirmation dialogs and saves numbered
 * screenshots along the way. The setup order matters: key store, then server, then the process's
 * content providers, all before the first activity is built.
 */
package harness

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The README's start command (`mvn test -Dtest=AppStart`): the host's part only. It starts the app from the
 * manifest's launcher intent as a launcher would, follows every activity the app starts, and writes a PNG of
 * each screen it reaches to target/screens/. A dialog that waits for the person (channel choice, consent) is
 * answered as the person would, by tapping its "确定" or "同意". No assertions, no shortcut past a gate.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    /**
     * Relative to the working directory; shot numbers the files so they sort in the order they
     * were taken.
     */
    private val screens = File("target/screens").apply { mkdirs() }
    private var shot = 0

    @Test
    fun start() {
        TestKeyStore.install()
        ServerRule.start()
        FirstRun.startProcess()
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        // Run length in seconds comes from the start.seconds property, 20 when unset; both loops
        // stop at the same deadline.
        val seconds = System.getProperty("start.seconds", "20").toLong()
        val end = System.currentTimeMillis() + seconds * 1000
        while (intent != null && System.currentTimeMillis() < end) {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<out Activity>
            println("start: ${cls.name}")
            val activity = Robolectric.buildActivity(cls, intent).setup().get()
            // Cleared so the inner loop waits for this activity's next start instead of reusing
            // the intent just launched.
            intent = null
            while (intent == null && !activity.isFinishing && System.currentTimeMillis() < end) {
                idle()
                // Starts made through the activity and starts made through the application context
                // both count.
                intent = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity
                // With no dialog showing, the loop just idles again; a shown dialog is
                // photographed before its button is tapped.
                val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } ?: continue
                snapshot(activity)
                // A dialog without a 确定 or 同意 button ends this activity's loop with intent still
                // null, which also ends the outer loop.
                findButton(dialog.window!!.decorView)?.performClick() ?: break
            }
            snapshot(activity)
        }
    }

    /**
     * Depth-first search: the first visible TextView with one of the two labels wins, in child
     * order.
     */
    private fun findButton(view: View): View? = when {
        view is TextView && view.isShown && view.text.toString() in listOf("确定", "同意") -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findButton(view.getChildAt(it)) }
        else -> null
    }

    private fun idle() {
        // About one second of looper rounds, sleeping 20 ms between them so background threads can
        // post their results back.
        val stop = System.currentTimeMillis() + 1000
        while (System.currentTimeMillis() < stop) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun snapshot(activity: Activity) {
        write(activity.javaClass.simpleName, activity.window.decorView)
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { write(activity.javaClass.simpleName + "-dialog", it) }
    }

    private fun write(name: String, view: View) {
        // Skips views not yet laid out, since Bitmap.createBitmap rejects a zero width or height.
        if (view.width == 0 || view.height == 0) return
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File(screens, "%02d-%s.png".format(++shot, name))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: $file")
    }
}
