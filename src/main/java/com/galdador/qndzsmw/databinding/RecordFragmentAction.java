/*
 * Sends a bound click on to the record fragment's onActionClick, so the fragment field must be set
 * before any click.
 */
package com.galdador.qndzsmw.databinding;

import com.galdador.qndzsmw.module.tools.text.inspiration.RecordFragment;

import callback.ClickCallback;

public final class RecordFragmentAction implements ClickCallback {
    public RecordFragment fragment;

    @Override
    public final void onClick() {
        this.fragment.onActionClick();
    }
}
