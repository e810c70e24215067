/*
 * Forwards a bound click to the picture-text fragment's onActionClick, so the fragment field must
 * be set before any click.
 */
package com.galdador.qndzsmw.databinding;

import com.galdador.qndzsmw.module.tools.pic.PicTextFragment;

import callback.ClickCallback;

public final class PicTextFragmentAction implements ClickCallback {
    public PicTextFragment fragment;

    @Override
    public final void onClick() {
        this.fragment.onActionClick();
    }
}
