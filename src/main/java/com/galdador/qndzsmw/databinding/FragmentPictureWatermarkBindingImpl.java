/*
 * Binds the watermark editor to its view model. The photo shows the file at filePath, the alpha
 * and size seek bars mirror alpha and size in both directions, and saving swaps the save button
 * for the loading view. The four LiveData slots (alpha, size, saving, filePath) each own one dirty
 * bit, 0x20 marks a new view model and 0x40 a full rebind. Bar moves reach the model through
 * ProgressListener and the inverse listeners; model changes reach the bars through
 * executeBindings.
 */
package com.galdador.qndzsmw.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.galdador.qndzsmw.R;
import com.galdador.qndzsmw.module.tools.pic.PictureWatermarkFragment;
import com.galdador.qndzsmw.module.tools.pic.WatermarkViewModel;
import com.galdador.qndzsmw.view.WatermarkStickerView;

import java.io.File;

/**
 * Binds fragment_picture_watermark: the photo from viewModel.filePath, sbAlpha and sbSize two-way to
 * viewModel.alpha / viewModel.size, save and loading swapped on viewModel.saving.
 */
public class FragmentPictureWatermarkBindingImpl extends FragmentPictureWatermarkBinding {
    /**
     * watermark_view, et_sticker_input and rv_color fill slots 6, 7 and 8 by id; slots 0 to 5 come
     * from binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.watermark_view, 6);
        sViewsWithIds.put(R.id.et_sticker_input, 7);
        sViewsWithIds.put(R.id.rv_color, 8);
    }

    private final InverseBindingListener sbAlphaprogressAttrChanged = new InverseSeekBarBindingListener(this, 0);
    private final InverseBindingListener sbSizeprogressAttrChanged = new InverseSeekBarBindingListener(this, 1);

    private long mDirtyFlags = -1L;

    public FragmentPictureWatermarkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FragmentPictureWatermarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed LiveData slots, 0 to 3 in the order alpha, size, saving,
        // filePath.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[7]
            , (com.qmuiteam.qmui.widget.QMUILoadingView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (SeekBar) bindings[2]
            , (SeekBar) bindings[3]
            , (WatermarkStickerView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        this.photoView.setTag(null);
        this.sbAlpha.setTag(null);
        this.sbSize.setTag(null);
        this.save.setTag(null);
        this.loading.setTag(null);
        this.sbAlpha.setOnSeekBarChangeListener(new ProgressListener(sbAlphaprogressAttrChanged));
        this.sbSize.setOnSeekBarChangeListener(new ProgressListener(sbSizeprogressAttrChanged));
        setRootTag(root);
        invalidateAll();
    }

    /** A progress change from the user writes back through the inverse listener. */
    private static final class ProgressListener implements SeekBar.OnSeekBarChangeListener {
        private final InverseBindingListener listener;

        ProgressListener(InverseBindingListener listener) {
            this.listener = listener;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // onChange runs whatever fromUser is, so a progress set by executeBindings also goes
            // through the inverse listener.
            listener.onChange();
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 alone stands for a full rebind, and every mask in executeBindings includes it.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (3 == variableId) {
            setPage((PictureWatermarkFragment) variable);
        } else if (6 == variableId) {
            setViewModel((WatermarkViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    /** The page is only stored. */
    @Override
    public void setPage(@Nullable PictureWatermarkFragment page) {
        // No dirty bit is set and no notification is sent, so setting the page never triggers a
        // rebind, and executeBindings never reads it.
        this.mPage = page;
    }

    @Override
    public void setViewModel(@Nullable WatermarkViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value changes on slots 0 to 3 count. The slot number becomes the bit, so slot
        // 2 (saving) sets 1 << 2 = 0x4, which the 0x64 mask picks up.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 3) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WatermarkViewModel viewModel = mViewModel;
        // Each LiveData is read directly from a view-model field and is null when there is no view
        // model.
        MutableLiveData<Integer> alpha = viewModel == null ? null : viewModel.alpha;
        MutableLiveData<Integer> size = viewModel == null ? null : viewModel.size;
        MutableLiveData<Boolean> saving = viewModel == null ? null : viewModel.saving;
        MutableLiveData<String> filePath = viewModel == null ? null : viewModel.filePath;
        // 0x61 is alpha, view model or full rebind.
        if ((dirtyFlags & 0x61L) != 0) {
            updateLiveDataRegistration(0, alpha);
            int value = safeUnbox(alpha == null ? null : alpha.getValue());
            // setProgress runs only when the bar differs, so a value that just came from the bar
            // is not written back to it; a null value unboxes to 0.
            if (sbAlpha.getProgress() != value) {
                sbAlpha.setProgress(value);
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            updateLiveDataRegistration(1, size);
            int value = safeUnbox(size == null ? null : size.getValue());
            if (sbSize.getProgress() != value) {
                sbSize.setProgress(value);
            }
        }
        // With no saving value, safeUnbox gives false, so save is shown and loading is hidden.
        if ((dirtyFlags & 0x64L) != 0) {
            updateLiveDataRegistration(2, saving);
            boolean isSaving = safeUnbox(saving == null ? null : saving.getValue());
            loading.setVisibility(isSaving ? View.VISIBLE : View.GONE);
            save.setVisibility(isSaving ? View.GONE : View.VISIBLE);
        }
        // 0x68 is filePath, view model or full rebind. A null path passes null to setImageURI;
        // otherwise the path becomes a file Uri.
        if ((dirtyFlags & 0x68L) != 0) {
            updateLiveDataRegistration(3, filePath);
            String path = filePath == null ? null : filePath.getValue();
            photoView.setImageURI(path == null ? null : Uri.fromFile(new File(path)));
        }
    }
}
