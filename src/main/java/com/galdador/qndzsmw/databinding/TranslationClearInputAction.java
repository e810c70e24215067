/*
 * A click replaces the text of the fragment's etInput field with an empty string, so the fragment
 * must be set before any click arrives.
 */
package com.galdador.qndzsmw.databinding;

import com.galdador.qndzsmw.module.tools.text.TranslationFragment;

import callback.ClickCallback;

public final class TranslationClearInputAction implements ClickCallback {
    public TranslationFragment fragment;

    @Override
    public final void onClick() {
        this.fragment.getBinding().etInput.setText("");
    }
}
