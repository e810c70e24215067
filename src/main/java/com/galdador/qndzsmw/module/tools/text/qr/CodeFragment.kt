/*
 * Form page for making a code. It binds itself and its QrCodeViewModel into the layout. Each of
 * the five input fields gets a FieldTextWatcher with its own selector, so every edit goes straight
 * into the matching view-model field.
 */
package com.galdador.qndzsmw.module.tools.text.qr

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.galdador.qndzsmw.databinding.FragmentCodeBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 二维码生成页：WiFi、名片、链接、文本四种类型，生成后打开结果页。
 */
@AndroidEntryPoint
class CodeFragment : Hilt_CodeFragment<FragmentCodeBinding, QrCodeViewModel>() {

    /**
     * Scoped to this fragment, so the typed values live as long as the page.
     */
    override val viewModel: QrCodeViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // page lets the layout's bindings call this fragment's methods, such as onActionClick.
        binding.page = this
        binding.viewModel = viewModel
        // Each field writes its own LiveData (FieldTextWatcher selectors 0 to 4).
        binding.etWifiTitle.addTextChangedListener(FieldTextWatcher(this, 0))
        binding.etWifiPassword.addTextChangedListener(FieldTextWatcher(this, 1))
        binding.etlinkmanTitle.addTextChangedListener(FieldTextWatcher(this, 2))
        binding.etlinkmanPassword.addTextChangedListener(FieldTextWatcher(this, 3))
        binding.etContent.addTextChangedListener(FieldTextWatcher(this, 4))
    }

    /**
     * Closes the whole hosting activity through finishActivity.
     */
    fun onActionClick() {
        finishActivity()
    }
}
