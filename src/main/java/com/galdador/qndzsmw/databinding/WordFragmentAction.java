/*
 * Relays a bound click to the word fragment's onActionClick, so the fragment must be assigned
 * before clicks arrive.
 */
package com.galdador.qndzsmw.databinding;

import com.galdador.qndzsmw.module.tools.text.WordFragment;

import callback.ClickCallback;

public final class WordFragmentAction implements ClickCallback {
    public WordFragment fragment;

    @Override
    public final void onClick() {
        this.fragment.onActionClick();
    }
}
