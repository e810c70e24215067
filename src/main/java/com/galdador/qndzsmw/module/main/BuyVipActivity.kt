/*
 * Maps the purchase screen's views onto the payment controls its superclass declares, using a
 * Hilt-provided BuyVipViewModel. Once the view exists, it makes the status bar translucent.
 */
package com.galdador.qndzsmw.module.main

import android.os.Bundle
import android.view.View
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import com.garvevia.base.base.buyvip.BuyVipViewModel
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.galdador.qndzsmw.databinding.ActivityBuyVipBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BuyVipActivity : Hilt_BuyVipActivity<ActivityBuyVipBinding, BuyVipViewModel>() {

    override val viewModel: BuyVipViewModel by viewModels()
    /**
     * Each of these getters calls binding() on every access rather than holding on to the view.
     */
    override val aliPay: CheckedTextView get() = binding().aliPay
    override val wechatPay: CheckedTextView get() = binding().wechatPay
    override val checkVip: TextView get() = binding().checkVip
    override val agreement: CheckedTextView get() = binding().payAgreement
    override val payNow: ConstraintLayout get() = binding().payNow

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Translucency is applied to the hosting activity, after the superclass's onViewCreated
        // has run.
        QMUIStatusBarHelper.translucent(requireActivity())
    }
}
