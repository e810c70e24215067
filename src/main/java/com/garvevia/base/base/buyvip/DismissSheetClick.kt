/*
 * Closes the bottom sheet it holds on any click; the agreement sheet uses it for its cancel
 * button.
 */
package com.garvevia.base.base.buyvip

import android.view.View
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet

class DismissSheetClick(
    private val sheet: QMUIBottomSheet,
    private val kind: Int
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        sheet.dismiss()
    }
}
