/*
 * On every layout pass, compares the whole root view height with the visible window frame and
 * calls listener only when the open state flips.
 */
package keyboard

import android.app.Activity
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver

/**
 * 监听根布局的可见区域变化，键盘弹出或收起时回调 listener(是否弹出)
 */
class GlobalLayoutListener(
    val activity: Activity,
    val rootView: View,
    val listener: (Boolean) -> Unit
) : ViewTreeObserver.OnGlobalLayoutListener {
    private val rect = Rect()
    private var wasOpened = false

    override fun onGlobalLayout() {
        rootView.getWindowVisibleDisplayFrame(rect)
        // The threshold is converted on each pass, so it follows display density: 100 dp at
        // density 3 is 300 px.
        val threshold = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, KeyboardDetection.threshold.toFloat(), activity.resources.displayMetrics
        )
        val isOpen = rootView.rootView.height - rect.height() > threshold
        // wasOpened starts false, so nothing is reported until the keyboard first opens.
        if (isOpen != wasOpened) {
            wasOpened = isOpen
            listener(isOpen)
        }
    }
}
