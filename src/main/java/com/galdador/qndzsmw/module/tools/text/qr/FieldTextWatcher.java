/*
 * Routes edits from a text field to a destination chosen by an integer selector fixed at
 * construction. Selectors 0 to 4 publish the finished text from afterTextChanged into one of five
 * LiveData fields of a CodeFragment's view model. Any other selector instead updates and redraws
 * the watermark view of a PictureWatermarkFragment on every onTextChanged call. The owner must be
 * the fragment type its selector's branch casts to, or that branch throws ClassCastException.
 */
package com.galdador.qndzsmw.module.tools.text.qr;

import android.text.Editable;
import android.text.TextWatcher;

import com.garvevia.base.base.BindingFragment;
import com.galdador.qndzsmw.databinding.FragmentPictureWatermarkBinding;
import com.galdador.qndzsmw.module.tools.pic.PictureWatermarkFragment;

public final class FieldTextWatcher implements TextWatcher {
    /**
     * Receives the text, and each branch casts it without a type check.
     */
    public final BindingFragment owner;
    /**
     * 0 is the Wi-Fi name, 1 the Wi-Fi password, 2 the contact name, 3 the contact phone and 4 the
     * plain text; any other value selects the watermark text.
     */
    public final int selector;

    public FieldTextWatcher(
            BindingFragment owner,
            int selector
    ) {
        this.selector = selector;
        this.owner = owner;
    }


    /**
     * Private helpers with the watcher callback signatures; each returns at once without touching
     * any state.
     */
    private void skipEditable(Editable editable) {
        // Do nothing.
    }

    private void skipChangeL(CharSequence s, int start, int before, int count) {
        // Do nothing.
    }

    private void skipChangeK(CharSequence s, int start, int before, int count) {
        // Do nothing.
    }

    private void skipChangeJ(CharSequence s, int start, int before, int count) {
        // Do nothing.
    }

    private void skipChangeI(CharSequence s, int start, int before, int count) {
        // Do nothing.
    }

    private void skipChangeH(CharSequence s, int start, int before, int count) {
        // Do nothing.
    }

    private void skipChangeG(CharSequence s, int start, int before, int count) {
        // Do nothing.
    }

    private void skipChangeF(CharSequence s, int start, int before, int count) {
        // Do nothing.
    }

    private void skipChangeE(CharSequence s, int start, int before, int count) {
        // Do nothing.
    }

    private void skipChangeD(CharSequence s, int start, int before, int count) {
        // Do nothing.
    }

    private void skipChangeC(CharSequence s, int start, int before, int count) {
        // Do nothing.
    }

    private void skipBeforeChange(CharSequence s, int start, int before, int count) {
        // Do nothing.
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // String.valueOf turns a null Editable into the text "null" instead of throwing; selectors
        // outside 0 to 4 leave the view model untouched here.
        switch(this.selector){
            case 0:
                ((CodeFragment)this.owner).getViewModel().wifiNameLiveData.setValue(String.valueOf(editable));
                break;
            case 1: ((CodeFragment)this.owner).getViewModel().wifiPasswordLiveData.setValue(String.valueOf(editable));
                break;
            case 2: ((CodeFragment)this.owner).getViewModel().contactNameLiveData.setValue(String.valueOf(editable));
                break;
            case 3: ((CodeFragment)this.owner).getViewModel().contactPhoneLiveData.setValue(String.valueOf(editable));
                break;
            case 4: ((CodeFragment)this.owner).getViewModel().textLiveData.setValue(String.valueOf(editable));
                break;
            default:
                break;
        }
    }

    /**
     * Nothing has to be captured before a change, because every destination reads only the new
     * text.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Selectors 0 to 4 do nothing on each keystroke, since their value is published once per
        // edit in afterTextChanged.
        switch(this.selector){
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                break;
            default:{
                // Reached for every selector other than 0 to 4. Building such a watcher with a
                // fragment that is not a PictureWatermarkFragment throws on the first change.
                // invalidate() then asks the view to redraw with the new text.
                BindingFragment fragment = (PictureWatermarkFragment) this.owner;
                ((FragmentPictureWatermarkBinding) fragment.getBinding()).watermarkView.setWatermarkText(String.valueOf(s));
                ((FragmentPictureWatermarkBinding) fragment.getBinding()).watermarkView.invalidate();
            }
        }
    }
}
