/*
 * Copies text typed into bound input fields back into view-model LiveData, as the reverse half of
 * two-way binding, for two different layouts. The selector fixes both the field that is read and
 * the target: 0 and 1 serve the picture-size layout, and any other value serves the translation
 * layout.
 */
package com.galdador.qndzsmw.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.galdador.qndzsmw.module.tools.pic.PictureSizeViewModel;
import com.galdador.qndzsmw.module.tools.text.TranslationViewModel;

public final class InverseTextBindingListener implements InverseBindingListener {
    public final int selector;
    /**
     * The binding is held as the common base type and cast in each case, so the selector must
     * match the binding's real class or onChange throws ClassCastException.
     */
    public final ViewDataBinding binding;

    public InverseTextBindingListener(ViewDataBinding binding, int selector) {
        this.selector = selector;
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        switch (this.selector) {
            case 0: {
                FragmentPictureSizeBindingImpl fragmentPictureSizeBindingImpl = (FragmentPictureSizeBindingImpl) this.binding;
                // Selector 0 reads the min-size input through a static accessor and stores the
                // string in minSize.
                String textString = TextViewBindingAdapter.getTextString(FragmentPictureSizeBindingImpl.getMinSizeInput(fragmentPictureSizeBindingImpl));
                PictureSizeViewModel pictureSizeViewModel = fragmentPictureSizeBindingImpl.mVm;
                if (pictureSizeViewModel != null) {
                    MutableLiveData mutableLiveData = pictureSizeViewModel.minSize;
                    if (mutableLiveData != null) {
                        mutableLiveData.setValue(textString);
                        break;
                    }
                }
                break;
            }
            case 1: {
                FragmentPictureSizeBindingImpl fragmentPictureSizeBindingImpl = (FragmentPictureSizeBindingImpl) this.binding;
                // Selector 1 does the same for the max-size input and maxSize.
                String textString = TextViewBindingAdapter.getTextString(FragmentPictureSizeBindingImpl.getMaxSizeInput(fragmentPictureSizeBindingImpl));
                PictureSizeViewModel pictureSizeViewModel = fragmentPictureSizeBindingImpl.mVm;
                if (pictureSizeViewModel != null) {
                    MutableLiveData mutableLiveData = pictureSizeViewModel.maxSize;
                    if (mutableLiveData != null) {
                        mutableLiveData.setValue(textString);
                        break;
                    }
                }
                break;
            }
            default: {
                // Every other selector reads etInput of the translation layout into the input
                // LiveData.
                FragmentTranslationBinding fragmentTranslationBinding = (FragmentTranslationBindingImpl) this.binding;
                String textString = TextViewBindingAdapter.getTextString(fragmentTranslationBinding.etInput);
                TranslationViewModel translationViewModel = fragmentTranslationBinding.mViewModel;
                // In each case, a null view model or a null LiveData leaves the value unset
                // without any error.
                if (translationViewModel != null) {
                    MutableLiveData mutableLiveData = translationViewModel.input;
                    if (mutableLiveData != null) {
                        mutableLiveData.setValue(textString);
                        break;
                    }
                }
                break;
            }
        }
    }
}
