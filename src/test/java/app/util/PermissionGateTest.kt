/*
 * Checks the two outcomes of PermissionGate.request for the camera permission. Refusing the
 * rationale dialog reports the permission as denied, and once it is granted a second request calls
 * back at once with no denials.
 */
package app.util

import android.Manifest
import android.app.AlertDialog
import android.app.Application
import android.content.DialogInterface
import android.os.Looper
import androidx.activity.ComponentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PermissionGateTest {
    @Test
    fun refusedRationaleReportsDeniedAndGrantedPermissionPassesStraightOn() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val answers = mutableListOf<Pair<List<String>, Boolean>>()
        val camera = listOf(Manifest.permission.CAMERA)

        PermissionGate.request(activity, "相机权限说明", camera) { denied: List<String>, granted: Boolean -> answers += denied to granted }
        val rationale = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        // Tapping the negative button of the rationale dialog is the refusal; idling the main
        // looper then runs what the click posted, so the callback has fired before the grant.
        rationale.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        PermissionGate.request(activity, "相机权限说明", camera) { denied: List<String>, granted: Boolean -> answers += denied to granted }

        // Exact list equality also shows that each request answered once and in order: first the
        // denied camera list with false, then an empty list with true.
        assertEquals(listOf(camera to false, emptyList<String>() to true), answers)
    }
}
