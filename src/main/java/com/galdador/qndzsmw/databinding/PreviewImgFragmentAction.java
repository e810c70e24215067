/*
 * Hands a bound click to the image preview fragment's onActionClick, so the fragment must be
 * assigned before clicks arrive.
 */
package com.galdador.qndzsmw.databinding;

import com.galdador.qndzsmw.module.preview.PreviewImgFragment;

import callback.ClickCallback;

public final class PreviewImgFragmentAction implements ClickCallback {
    public PreviewImgFragment fragment;

    @Override
    public final void onClick() {
        this.fragment.onActionClick();
    }
}
