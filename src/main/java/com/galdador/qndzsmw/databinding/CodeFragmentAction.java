/*
 * Relays a bound click to the fragment's onActionClick, so the fragment field must be set before
 * the first click.
 */
package com.galdador.qndzsmw.databinding;

import com.galdador.qndzsmw.module.tools.text.qr.CodeFragment;

import callback.ClickCallback;

public final class CodeFragmentAction implements ClickCallback {
    public CodeFragment fragment;

    @Override
    public final void onClick() {
        this.fragment.onActionClick();
    }
}
