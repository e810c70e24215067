/*
 * Hosts the feedback form. Each EditText is linked both ways to a FeedbackViewModel value, and the
 * submit tap runs FeedbackSubmitLambda under a progress dialog. The api field is injected in
 * onAttach, so it is ready before any view code runs.
 */
package com.garvevia.base.page

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import com.garvevia.base.base.BindingFragment
import com.garvevia.base.data.net.BaseApi
import com.garvevia.base.databinding.FragmentFeedbackBinding
import app.di.MembersInjector
import javax.inject.Inject

/**
 * 意见反馈 page, hosted by FragmentAttachActivity.
 */
class FeedbackActivity : BindingFragment<FragmentFeedbackBinding>() {

    @Inject
    lateinit var api: BaseApi

    private val viewModel: FeedbackViewModel by viewModels()

    fun viewModel(): FeedbackViewModel = viewModel

    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        // Injection happens here, before onViewCreated, so api is set by the time the submit click
        // can fire.
        MembersInjector.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each field starts from the ViewModel's value, so text typed before a configuration
        // change returns when the view is rebuilt.
        bindText(binding.etMobile, viewModel.mobile)
        bindText(binding.etName, viewModel.name)
        bindText(binding.etContent, viewModel.content)
        binding.submit.setOnClickListener {
            // runWithTipDialog shows the given text while FeedbackSubmitLambda runs with this page
            // as its argument.
            runWithTipDialog("正在提交") { FeedbackSubmitLambda(this@FeedbackActivity).invoke(this) }
        }
    }

    private fun bindText(editText: EditText, value: MutableLiveData<String>) {
        editText.setText(value.value)
        // Every edit writes back, and null text is stored as an empty string, so the ViewModel
        // always holds the current form and never null.
        editText.doAfterTextChanged { value.value = it?.toString() ?: "" }
    }

    /**
     * A public wrapper over finishActivity, for callers outside this page that need to close the
     * host.
     */
    fun finish() = finishActivity()
}
