/*
 * Forwards a click to the page it holds. fragment must be set first, or the click throws
 * NullPointerException.
 */
package com.galdador.qndzsmw.databinding;

import android.view.View;

import com.galdador.qndzsmw.module.tools.pic.PictureTypeFragment;

/** Click on the selected-type label: the page shows the format list. */
public class SelectedTypeClickListener implements View.OnClickListener {
    public PictureTypeFragment fragment;

    @Override
    public void onClick(View v) {
        this.fragment.onClickSelectedType(v);
    }
}
