/*
 * Passes a bound click straight to the inspiration fragment's onActionClick, so the fragment field
 * must be set before clicks arrive.
 */
package com.galdador.qndzsmw.databinding;

import com.galdador.qndzsmw.module.tools.text.inspiration.InspirationFragment;

import callback.ClickCallback;

public final class InspirationFragmentAction implements ClickCallback {
    public InspirationFragment fragment;

    @Override
    public final void onClick() {
        this.fragment.onActionClick();
    }
}
