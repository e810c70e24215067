/*
 * Pushes seek-bar changes from the watermark layout back into its view model, as the reverse half
 * of two-way binding. The selector fixed at construction decides which bar is read and which
 * LiveData receives its progress.
 */
package com.galdador.qndzsmw.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.galdador.qndzsmw.module.tools.pic.WatermarkViewModel;

public final class InverseSeekBarBindingListener implements InverseBindingListener {
    public final int selector;
    public final FragmentPictureWatermarkBindingImpl binding;

    public InverseSeekBarBindingListener(FragmentPictureWatermarkBindingImpl binding, int selector) {
        this.selector = selector;
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        // Selector 0 copies sbAlpha's progress into alpha, and any other value, such as 1, copies
        // sbSize's progress into size.
        switch (this.selector) {
            case 0: {
                FragmentPictureWatermarkBinding fragmentPictureWatermarkBinding = this.binding;
                int progress = fragmentPictureWatermarkBinding.sbAlpha.getProgress();
                WatermarkViewModel watermarkViewModel = fragmentPictureWatermarkBinding.mViewModel;
                // When no view model is bound yet or the LiveData is null, the progress is dropped
                // without error. setValue must also run on the main thread.
                if (watermarkViewModel != null) {
                    MutableLiveData mutableLiveData = watermarkViewModel.alpha;
                    if (mutableLiveData != null) {
                        mutableLiveData.setValue(progress);
                        break;
                    }
                }
                break;
            }
            default: {
                FragmentPictureWatermarkBinding fragmentPictureWatermarkBinding = this.binding;
                int progress = fragmentPictureWatermarkBinding.sbSize.getProgress();
                WatermarkViewModel watermarkViewModel = fragmentPictureWatermarkBinding.mViewModel;
                if (watermarkViewModel != null) {
                    MutableLiveData mutableLiveData = watermarkViewModel.size;
                    if (mutableLiveData != null) {
                        mutableLiveData.setValue(progress);
                        break;
                    }
                }
                break;
            }
        }
    }
}
