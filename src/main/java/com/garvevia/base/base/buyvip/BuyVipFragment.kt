/*
 * Base of the VIP purchase page. A subclass supplies the binding, the view model and the concrete
 * views, and this class wires them together in onViewCreated. Goods card taps arrive through
 * onItemClick, which sets the view model's selected goods. The two pay-method boxes stay mutually
 * exclusive through their click listeners, and the agreement text carries clickable links. Pay and
 * "check VIP" go through AgreementClickHandler, and member rights load in the fragment's lifecycle
 * scope.
 */
package com.garvevia.base.base.buyvip

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.garvevia.base.base.BindingFragment
import com.garvevia.base.base.ItemClickHandler
import com.garvevia.base.data.bean.ChannelGroups
import com.garvevia.base.data.net.BaseApi
import com.garvevia.base.page.PrivacyListFragment
import com.garvevia.commonbase.plugin.pay.PayPlugin
import com.garvevia.base.page.WebPageLauncher
import kotlinx.coroutines.launch
import java.util.Optional
import javax.inject.Inject

/**
 * The VIP page: goods, member rights, pay method, agreement box, pay and "check VIP".
 */
abstract class BuyVipFragment<B : ViewDataBinding, VM : BuyVipViewModel> : BindingFragment<B>(), ItemClickHandler {

    @Inject
    lateinit var baseApi: BaseApi

    /**
     * Optional, so the page can be injected whether or not a PayPlugin is bound.
     */
    @Inject
    lateinit var aliPayPlugin: Optional<PayPlugin>

    /**
     * Subclasses must have these views ready by onViewCreated, because it reads every one of them.
     */
    abstract val viewModel: VM
    abstract val aliPay: CheckedTextView
    abstract val wechatPay: CheckedTextView
    abstract val checkVip: TextView
    abstract val agreement: CheckedTextView
    abstract val payNow: View

    /**
     * Plain accessors for code that holds the fragment, such as the click handlers built in
     * onViewCreated.
     */
    fun viewModel(): VM = viewModel

    fun binding(): B = binding

    fun agreementCheck(): CheckedTextView = agreement

    /** The back button. */
    fun onActionClick() = finishActivity()

    /** A goods card was tapped: it becomes the goods to pay for. */
    override fun onItemClick(root: View, v: View, item: Any, position: Int) {
        // Any item that is not a ChannelGroups makes the cast throw. Because goodsMap hands
        // channelGroups to every card, one set() moves the selection on all of them.
        viewModel.channelGroups.value = item as ChannelGroups
    }

    /** prefix + the agreement names, each opening its page. */
    fun highlightText(prefix: String): CharSequence {
        // Example: prefix 我已 gives 我已阅读并同意《用户协议》和《隐私政策》, with the two bracketed names made
        // clickable.
        val text = SpannableString(prefix + "阅读并同意《用户协议》和《隐私政策》")
        link(text, "《用户协议》", PrivacyListFragment.privacyAgreementUrl)
        link(text, "《隐私政策》", PrivacyListFragment.privacyPolicyUrl)
        return text
    }

    private fun link(text: SpannableString, name: String, url: String) {
        // indexOf takes the first occurrence, so a prefix containing one of the names would move
        // that link into the prefix.
        val start = text.indexOf(name)
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the link.
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebPageLauncher.open(this@BuyVipFragment, url)
            }
        }, start, start + name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setVariable(3, this)
        binding.setVariable(7, viewModel)
        agreement.text = highlightText("我已")
        // LinkMovementMethod is what lets the ClickableSpans receive taps.
        agreement.movementMethod = LinkMovementMethod.getInstance()
        // Taps outside the links go to MultiActionFunction(0).
        agreement.setOnClickListener { MultiActionFunction(0).invoke(it) }
        // The two pay boxes act as a radio pair: tapping one checks it and unchecks the other.
        aliPay.setOnClickListener { aliPay.isChecked = true; wechatPay.isChecked = false }
        wechatPay.setOnClickListener { wechatPay.isChecked = true; aliPay.isChecked = false }
        // Pay (kind 0) and "check VIP" (kind 1) share AgreementClickHandler and differ only by
        // kind.
        payNow.setOnClickListener { AgreementClickHandler(this, 0).invoke(it) }
        checkVip.setOnClickListener { AgreementClickHandler(this, 1).invoke(it) }
        // lifecycleScope belongs to the fragment, so the load is cancelled when the fragment is
        // destroyed.
        lifecycleScope.launch(block = LoadMemberRightsLambda(this))
    }
}
