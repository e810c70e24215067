/*
 * Fills the picture-splicing screen: a list of choices built from the view model's selector items,
 * whose taps go to the page's colour click handler, and a save button that calls the page. Nothing
 * is observed (zero local fields), so the list is rebuilt only when a page, a view model or a full
 * rebind marks it dirty, never when the selector items change on their own.
 */
package com.galdador.qndzsmw.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.garvevia.base.base.BindingListAdapter;
import com.galdador.qndzsmw.module.tools.splice.PictureSplicingFragment;
import com.galdador.qndzsmw.module.tools.splice.StitchEditorView;
import com.galdador.qndzsmw.module.tools.splice.StitchViewModel;

import java.util.ArrayList;

import app.di.LayoutIds;
import com.galdador.qndzsmw.R;

/**
 * Binds fragment_picture_splicing: the layout list (viewModel.selectorItems in item_split_title
 * rows, a tap goes to page.colorClickHandler) and the save button (page.save()).
 */
public class FragmentPictureSplicingBindingImpl extends FragmentPictureSplicingBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // stitch_editor_view is found by id into slot 3 and passed to the base class; slots 0 to 2
        // come from binding tags.
        sViewsWithIds.put(R.id.stitch_editor_view, 3);
    }
    @NonNull
    private final RecyclerView mboundView1;
    @NonNull
    private final TextView mboundView2;

    /**
     * Bits are 0x1 page, 0x2 view model and 0x4 full rebind; the starting -1 keeps bindings
     * pending until invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentPictureSplicingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentPictureSplicingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (StitchEditorView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
            setPage((PictureSplicingFragment) variable);
        } else if (6 == variableId) {
            setViewModel((StitchViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPage(@Nullable PictureSplicingFragment page) {
        this.mPage = page;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable StitchViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed slots, there is never a field change to record.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final PictureSplicingFragment page = mPage;
        StitchViewModel viewModel = mViewModel;
        // 0x7 means any bit is set. Both page and view model must be present, so a rebind while
        // either is null leaves the previous adapter in place.
        if ((dirtyFlags & 0x7L) != 0 && page != null && viewModel != null) {
            // A new adapter is created on every qualifying rebind and inflates item_split_title
            // rows. The selector items are copied into a fresh ArrayList before they are
            // submitted.
            BindingListAdapter adapter = new BindingListAdapter() {
                @Override
                public int getLayoutId() {
                    return LayoutIds.item_split_title;
                }
            };
            adapter.setClickHandler(page.getColorClickHandler());
            adapter.submitList(new ArrayList<Object>(viewModel.getSelectorItems()));
            this.mboundView1.setAdapter(adapter);
        }
        // 0x5 is page or full rebind. A null page removes the save listener; otherwise the lambda
        // calls save on the page captured at this rebind.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView2.setOnClickListener(page == null ? null : v -> page.save());
        }
    }
}
