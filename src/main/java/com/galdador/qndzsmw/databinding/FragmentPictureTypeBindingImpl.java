/*
 * Binds a fragment layout to a view model and a page object. Three LiveData values from the view
 * model drive the loading and save visibility, the preview image and the selected-type label,
 * while the page supplies the click handler for that label. Setters and LiveData observers only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under a lock and refreshes just the views whose inputs changed. Each LiveData is watched in its
 * own slot, 0 to 2, and onFieldChange maps a slot back to its dirty bit.
 */
package com.galdador.qndzsmw.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.garvevia.base.util.BindingUtils;
import com.garvevia.base.widget.view.Toolbar;
import com.luck.picture.lib.photoview.PhotoView;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.galdador.qndzsmw.module.tools.pic.PictureTypeFragment;
import com.galdador.qndzsmw.module.tools.pic.PictureTypeViewModel;
import com.galdador.qndzsmw.utils.UiBindingUtils;

import app.di.ViewIds;

public class FragmentPictureTypeBindingImpl extends FragmentPictureTypeBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without a binding expression are located by id, and each value is that view's index in
     * the bindings array: 5 for the toolbar and 6 for tv_type.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.toolbar, 5);
        sViewsWithIds.put(ViewIds.tv_type, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    private SelectedTypeClickListener mPageOnClickSelectedTypeAndroidViewViewOnClickListener;

    public FragmentPictureTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are mapped: 0 is the root, 1 to 4 are views that carry bindings, and 5 and 6
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPictureTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData slots this binding observes, matching the three cases in
        // onFieldChange and the slots used in executeBindings.
        super(bindingComponent, root, 3
            , (QMUILoadingView) bindings[2]
            , (PhotoView) bindings[3]
            , (TextView) bindings[1]
            , (Toolbar) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            );
        // Tags are cleared only on the mapped views that carry bindings; the toolbar and tv_type
        // are found by id and are left untouched.
        this.loading.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.previewImage.setTag(null);
        this.save.setTag(null);
        this.tvSelectedType.setTag(null);
        setRootTag(root);
        // Every view is marked dirty, so the first executeBindings pass fills all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces earlier bits, including the all-ones starting value, because
                // 0x20 alone already passes every mask check in executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including invalidate-all, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 7 and 3 are the same ids the setters pass to notifyPropertyChanged for vm and page;
        // any other id returns false so the caller knows this binding has no such variable.
        if (7 == variableId) {
            setVm((PictureTypeViewModel) variable);
        }
        else if (3 == variableId) {
            setPage((PictureTypeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable PictureTypeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is part of the 0x29, 0x2a and 0x2c masks, so a new view model makes all
            // three LiveData reads and registrations run again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setPage(@Nullable PictureTypeFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // Bit 0x10 appears only in the 0x30 mask, so a new page rebuilds just the click
            // listener.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration; an unknown slot returns
        // false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDoConvert((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeVmTargetFormatName((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeVmFilePath((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDoConvert(MutableLiveData<Boolean> VmDoConvert, int fieldId) {
        // Only field id 0 sets the bit; any other id returns false and causes no rebind. The same
        // rule holds for the two handlers below.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmTargetFormatName(MutableLiveData<String> VmTargetFormatName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmFilePath(MutableLiveData<String> VmFilePath, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the bits under the lock means a change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> vmDoConvert = null;
        String vmTargetFormatNameGetValue = null;
        boolean vmDoConvertGetValue = false;
        PictureTypeViewModel vm = mVm;
        LiveData<String> vmFilePath = null;
        boolean notVmDoConvertGetValue = false;
        SelectedTypeClickListener pageOnClickSelectedTypeAndroidViewViewOnClickListener = null;
        String vmFilePathGetValue = null;
        LiveData<String> vmTargetFormatName = null;
        PictureTypeFragment page = mPage;

        // 0x2f covers the three LiveData bits, vm and invalidate-all. For example, after setVm
        // alone the flags are 0x8, so all three reads below run but the 0x30 listener block is
        // skipped.
        if ((dirtyFlags & 0x2fL) != 0) {

            // 0x29 is 0x20|0x8|0x1, so doConvert is reread when it changes, when vm is replaced,
            // or on a full invalidate.
            if ((dirtyFlags & 0x29L) != 0) {
                if (vm != null) {
                    // read vm.doConvert
                    vmDoConvert = vm.doConvert;
                }
                // This replaces whatever was registered in slot 0; with a null vm it passes null,
                // so the old LiveData stops triggering rebinds. safeUnbox then turns a missing vm,
                // LiveData or value into false.
                updateLiveDataRegistration(0, vmDoConvert);

                // read vm.doConvert.getValue()
                vmDoConvertGetValue = ViewDataBinding.safeUnbox(vmDoConvert != null ? vmDoConvert.getValue() : null);
                // read !(vm.doConvert.getValue())
                notVmDoConvertGetValue = ViewDataBinding.safeUnbox(!vmDoConvertGetValue);
            }
            // 0x2a is 0x20|0x8|0x2. Same pattern for formatName, in slot 1.
            if ((dirtyFlags & 0x2aL) != 0) {
                if (vm != null) {
                    // read vm.formatName
                    vmTargetFormatName = vm.formatName;
                }
                updateLiveDataRegistration(1, vmTargetFormatName);

                if (vmTargetFormatName != null) {
                    // read vm.formatName.getValue()
                    vmTargetFormatNameGetValue = vmTargetFormatName.getValue();
                }
            }
            // 0x2c is 0x20|0x8|0x4, handling filePath in slot 2 the same way formatName is
            // handled.
            if ((dirtyFlags & 0x2cL) != 0) {
                if (vm != null) {
                    // read vm.filePath
                    vmFilePath = vm.filePath;
                }
                updateLiveDataRegistration(2, vmFilePath);

                if (vmFilePath != null) {
                    // read vm.filePath.getValue()
                    vmFilePathGetValue = vmFilePath.getValue();
                }
            }
        }
        // 0x30 is 0x20|0x10, so the listener is rebuilt only for a new page or a full invalidate.
        if ((dirtyFlags & 0x30L) != 0) {



                // A single listener is created lazily and reused, with only its fragment field
                // pointed at the current page. With a null page the local stays null, and
                // tvSelectedType is given a null listener.
                if (page != null) {
                    // read page::onClickSelectedType
                    pageOnClickSelectedTypeAndroidViewViewOnClickListener = ((mPageOnClickSelectedTypeAndroidViewViewOnClickListener == null) ? (mPageOnClickSelectedTypeAndroidViewViewOnClickListener = new SelectedTypeClickListener()) : mPageOnClickSelectedTypeAndroidViewViewOnClickListener);
                    pageOnClickSelectedTypeAndroidViewViewOnClickListener.fragment = page;
                }
        }
        // Since a null value unboxes to false, loading is passed false and save true until
        // doConvert holds true; the two views always receive opposite values.
        if ((dirtyFlags & 0x29L) != 0) {

            BindingUtils.visibility(this.loading, vmDoConvertGetValue);
            BindingUtils.visibility(this.save, notVmDoConvertGetValue);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // When vm, filePath or its value is missing, null is passed as the path.
            UiBindingUtils.loadImage(this.previewImage, vmFilePathGetValue, null, null);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            TextViewBindingAdapter.setText(this.tvSelectedType, vmTargetFormatNameGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            BindingUtils.setOnClick(pageOnClickSelectedTypeAndroidViewViewOnClickListener, this.tvSelectedType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.doConvert
        flag 1 (0x2L): vm.formatName
        flag 2 (0x4L): vm.filePath
        flag 3 (0x8L): vm
        flag 4 (0x10L): page
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
