/*
 * Follows the same flag pattern as the compress binding: the two setters and the single LiveData
 * observer OR bits into mDirtyFlags and request a rebind. executeBindings takes and clears those
 * bits under a lock, then runs only the blocks whose mask matches. Visibility and the adapter have
 * separate masks, so a vm change and a page change touch different views.
 */
package com.garvevia.picture.databinding;

import app.di.ViewIds;

import com.garvevia.picture.module.StitchModeAdapter;

/**
 * Binds activity_picture_stitch. The visibility of loading and save follows vm.processing, and the
 * adapter of recyclerViewModes comes from page.modeAdapter. Bits: 0x1 vm.processing, 0x2 vm, 0x4
 * page, 0x8 all.
 */
public class ActivityPictureStitchBindingImpl extends ActivityPictureStitchBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 4 to 6 of the 7-slot bindings array are found by view id and cast to Toolbar,
        // PhotoView and FrameLayout in the constructor.
        sViewsWithIds.put(ViewIds.toolbar, 4);
        sViewsWithIds.put(ViewIds.photoView, 5);
        sViewsWithIds.put(ViewIds.native_ad_view, 6);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityPictureStitchBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPictureStitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Local field count 1: only slot 0, vm.isProcessing, is observed, and page.modeAdapter
        // gets no slot.
        super(bindingComponent, root, 1
            , (com.qmuiteam.qmui.widget.QMUILoadingView) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (com.luck.picture.lib.photoview.PhotoView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.garvevia.base.widget.view.Toolbar) bindings[4]
            );
        this.loading.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerViewModes.setTag(null);
        this.save.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only bit 0x8, which both the 0xb and 0xc masks include, so the first
                // pass sets visibility and the adapter.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction until the first executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is page and 7 is vm; any other id stores nothing and returns false.
        if (3 == variableId) {
            setPage((com.garvevia.picture.module.PictureStitchActivity) variable);
        }
        else if (7 == variableId) {
            setVm((com.garvevia.picture.module.PictureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@androidx.annotation.Nullable com.garvevia.picture.module.PictureStitchActivity Page) {
        this.mPage = Page;
        synchronized(this) {
            // Bit 0x4 reruns only the adapter block, not visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setVm(@androidx.annotation.Nullable com.garvevia.picture.module.PictureViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 reruns only the visibility block, which also re-registers slot 0 on the new
            // vm's isProcessing.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmProcessing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmProcessing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmProcessing, int fieldId) {
        // Only fieldId 0 marks 0x1 dirty; other ids leave the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set by setters during this pass lead to
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are copied to locals once; later setter calls apply on the next pass.
        com.garvevia.picture.module.PictureViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsProcessing = null;
        java.lang.Boolean vmProcessingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxBoxVmProcessing = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmProcessingValueBoolean0 = false;
        com.garvevia.picture.module.PictureStitchActivity page = mPage;
        StitchModeAdapter pageModeAdapterValue = null;

        // 0xb is 0x8, 0x2 and 0x1; page (0x4) is not included, so setPage alone does not reread
        // isProcessing.
        if ((dirtyFlags & 0xbL) != 0) {

                    if (vm != null) {
                        // read vm.processing
                        vmIsProcessing = vm.isProcessing;
                    }

                    // Points slot 0 at the current isProcessing, which is null when vm is null.
                    updateLiveDataRegistration(0, vmIsProcessing);

                        if(vmIsProcessing!=null) {
                            // read vm.processing.getValue()
                            vmProcessingGetValue = vmIsProcessing.getValue();
                        }

                        // read safeUnbox(vm.processing.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxVmProcessingValueBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(vmProcessingGetValue);

                    // read !safeUnbox(vm.processing.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxBoxVmProcessing = !androidxDatabindingViewDataBindingSafeUnboxVmProcessingValueBoolean0;
        }
        // 0xc = 0x8 | 0x4. modeAdapter is read here but not observed, so a later change in it is
        // seen only after setPage or invalidateAll.
        if ((dirtyFlags & 0xcL) != 0) {

                // A null page leaves the adapter null.
                if(page!=null) {
                    // read page.modeAdapter.getValue()
                    pageModeAdapterValue = page.modeAdapter.getValue();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // A null vm or value unboxes to false, so loading gets false and save gets true.
            com.garvevia.base.util.BindingUtils.setVisible(this.loading, androidxDatabindingViewDataBindingSafeUnboxVmProcessingValueBoolean0);
            com.garvevia.base.util.BindingUtils.setVisible(this.save, androidxDatabindingViewDataBindingSafeUnboxBoxVmProcessing);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // RecyclerView.setAdapter with null removes any current adapter, which is what happens
            // when page is null.
            this.recyclerViewModes.setAdapter(pageModeAdapterValue);
        }
    }
}
