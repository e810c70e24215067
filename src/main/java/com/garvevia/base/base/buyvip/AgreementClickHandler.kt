/*
 * Handles a click on the buy-VIP page in one of two ways, chosen by kind. Kind 0 runs a
 * SuppliedValueFunction built on the fragment, but only once the agreement checkbox is checked. If
 * the box is not checked, it first shows a bottom sheet whose confirm button, through
 * RenameOrConfirmHandler, closes the sheet, checks the box and then runs that same action. Any
 * other kind starts RefreshVipStatus in a coroutine.
 */
package com.garvevia.base.base.buyvip

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Checkable
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.garvevia.base.R
import com.garvevia.base.databinding.DialogLoginAgreementBinding
import app.click.ThrottledClicks
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import app.dialog.SuppliedValueFunction
import kotlinx.coroutines.launch

class AgreementClickHandler(
    private val owner: BuyVipFragment<*, *>,
    private val kind: Int // 0 = agreement check before continuing / otherwise = refresh VIP status
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        when (kind) {
            0 -> {
                val fragment = owner
                // Built before the check so that one instance is either run at once or handed to
                // the sheet's confirm handler.
                val action = SuppliedValueFunction(
                    2,
                    fragment
                )
                // Ask for the agreement first when it has not been accepted yet
                if (!(fragment.agreementCheck() as Checkable).isChecked) {
                    val sheetBinding =
                        DataBindingUtil.inflate<DialogLoginAgreementBinding>(
                            fragment.layoutInflater,
                            R.layout.dialog_login_agreement,
                            null,
                            false
                        )
                    val sheet = QMUIBottomSheet(fragment.requireContext())
                    sheet.addContentView(sheetBinding.root)
                    val content = sheetBinding.content
                    content.setText(fragment.highlightText("请"))
                    // LinkMovementMethod lets clickable spans in the highlighted text react to
                    // taps.
                    content.setMovementMethod(LinkMovementMethod())
                    ThrottledClicks.setOnClick(
                        sheetBinding.cancel,
                        DismissSheetClick(
                            sheet,
                            0
                        )
                    )
                    ThrottledClicks.setOnClick(
                        sheetBinding.confirm,

                        RenameOrConfirmHandler(
                            sheet,
                            fragment, 0,
                            action
                        )
                    )
                    sheet.show()
                } else {
                    action.invoke()
                }
            }
            else -> {
                val fragment = owner
                // Tied to the fragment's lifecycleScope, so the refresh is cancelled if the
                // fragment's lifecycle is destroyed first.
                fragment.lifecycleScope.launch {
                    RefreshVipStatus(fragment).invoke(this)
                }
            }
        }
    }
}
