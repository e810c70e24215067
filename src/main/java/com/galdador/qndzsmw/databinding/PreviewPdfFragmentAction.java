/*
 * Hands a bound click to the PDF preview fragment's onActionClick, so the fragment must be
 * assigned before clicks arrive.
 */
package com.galdador.qndzsmw.databinding;

import com.galdador.qndzsmw.module.preview.PreviewPdfFragment;

import callback.ClickCallback;

public final class PreviewPdfFragmentAction implements ClickCallback {
    public PreviewPdfFragment fragment;

    @Override
    public final void onClick() {
        this.fragment.onActionClick();
    }
}
