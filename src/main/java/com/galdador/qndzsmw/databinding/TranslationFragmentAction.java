/*
 * Sends a bound click on to the translation fragment's onActionClick, so the fragment field must
 * be set before any click.
 */
package com.galdador.qndzsmw.databinding;

import com.galdador.qndzsmw.module.tools.text.TranslationFragment;

import callback.ClickCallback;

public final class TranslationFragmentAction implements ClickCallback {
    public TranslationFragment fragment;

    @Override
    public final void onClick() {
        this.fragment.onActionClick();
    }
}
