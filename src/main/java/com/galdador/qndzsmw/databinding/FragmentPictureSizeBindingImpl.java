/*
 * Implements the picture-size binding, pushing four LiveData values from PictureSizeViewModel into
 * the views and tracking which of them changed in the bitmask mDirtyFlags. setVm and the LiveData
 * callbacks routed through onFieldChange set bits and request a rebind. executeBindings then takes
 * and clears the mask, re-reads only the affected LiveData, re-registers their observers and
 * updates the matching views. Both size inputs are two-way, because a full rebind attaches inverse
 * text listeners to them. The page variable is stored but never read during binding.
 */
package com.galdador.qndzsmw.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.di.ViewIds;
import com.garvevia.base.util.BindingUtils;

public class FragmentPictureSizeBindingImpl extends FragmentPictureSizeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the toolbar and the type label are looked up by id, landing at slots 6 and 7 of the
        // 8-slot array; mapBindings fills slots 0 to 5 from the layout itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.toolbar, 6);
        sViewsWithIds.put(ViewIds.tv_type, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;

    /**
     * Handed to setTextWatcher for the slot-4 input on each full rebind; it differs from the
     * slot-5 listener below only by the 0 versus 1 argument.
     */
    @NonNull
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new InverseTextBindingListener(this, 0);
    @NonNull
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new InverseTextBindingListener(this, 1);

    // group for all dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings returns an 8-element array, and its indices fix the casts in the private
     * constructor below.
     */
    public FragmentPictureSizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPictureSizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots, matching registration ids 0 to 3 in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 4
            , (com.qmuiteam.qmui.widget.QMUILoadingView) bindings[2]
            , (com.luck.picture.lib.photoview.PhotoView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.garvevia.base.widget.view.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags on the views located through the layout; the id-mapped toolbar and
        // tvType are left alone.
        this.loading.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.previewImage.setTag(null);
        this.save.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x40, so the first executeBindings pass runs every block.
        invalidateAll();
    }

    // Accessors for the inverse-binding text listeners
    public static android.widget.EditText getMinSizeInput(FragmentPictureSizeBindingImpl binding) {
        // This EditText's text is filled from vm.minSize in executeBindings.
        return binding.mboundView4;
    }

    public static android.widget.EditText getMaxSizeInput(FragmentPictureSizeBindingImpl binding) {
        // This EditText's text is filled from vm.maxSize in executeBindings.
        return binding.mboundView5;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x40 alone is enough: every mask tested in
                // executeBindings contains it, for example 0x51 = 0x40 | 0x10 | 0x1.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1L before the constructor's
            // invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 selects vm and 3 selects page; any other id changes nothing and returns false.
        if (7 == variableId) {
            setVm((com.galdador.qndzsmw.module.tools.pic.PictureSizeViewModel) variable);
        }
        else if (3 == variableId) {
            setPage((com.galdador.qndzsmw.module.tools.pic.PictureSizeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPage(@Nullable com.galdador.qndzsmw.module.tools.pic.PictureSizeFragment Page) {
        // Only stores the fragment, with no dirty bit, notification or rebind, and executeBindings
        // never reads mPage.
        this.mPage = Page;
    }
    public void setVm(@Nullable com.galdador.qndzsmw.module.tools.pic.PictureSizeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 appears in 0x51, 0x52, 0x54 and 0x58, so the new vm's four LiveData are all
            // re-read and re-registered.
            mDirtyFlags |= 0x10L;
        }
        // 7 is the same id that setVariable routes to setVm.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 minSize, 1 doConvert, 2
        // maxSize, 3 filePath. An unknown slot returns false and sets no bit.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMinSize((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmDoConvert((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmMaxSize((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmFilePath((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMinSize(androidx.lifecycle.MutableLiveData<java.lang.String> VmMinSize, int fieldId) {
        // Only fieldId 0 marks the slot dirty and returns true; any other fieldId is ignored, and
        // the three handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is caught by the 0x52 tests, which recompute doConvert and toggle both loading and
     * save.
     */
    private boolean onChangeVmDoConvert(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmDoConvert, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reruns only the maxSize read and the text of the slot-5 input.
     */
    private boolean onChangeVmMaxSize(androidx.lifecycle.MutableLiveData<java.lang.String> VmMaxSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reruns the filePath read and reloads the preview image.
     */
    private boolean onChangeVmFilePath(androidx.lifecycle.MutableLiveData<java.lang.String> VmFilePath, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the mask under the lock, so a change that arrives while views are
        // updating sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmMinSizeGetValue = null;
        java.lang.Boolean vmDoConvertGetValue = null;
        boolean vmDoConvertGetValueSafeUnbox = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmMinSize = null;
        java.lang.String vmMaxSizeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmMaxSize = null;
        java.lang.String vmFilePathGetValue = null;
        // Read once into a local, so every block in this pass uses the same vm even if mVm is
        // replaced meanwhile.
        com.galdador.qndzsmw.module.tools.pic.PictureSizeViewModel vm = mVm;
        boolean vmDoConvertGetValueSafeUnboxNot = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmDoConvert = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmFilePath = null;

        // 0x5f = 0x40 | 0x10 | 0x0f, so the reading phase runs for a full rebind, a new vm or any
        // single LiveData change.
        if ((dirtyFlags & 0x5fL) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {

                    if (vm != null) {
                        // read vm.minSize
                        vmMinSize = vm.minSize;
                    }
                    // Called even when vm or its field is null, so slot 0 always tracks the
                    // current vm's minSize rather than an earlier one.
                    updateLiveDataRegistration(0, vmMinSize);


                    if (vmMinSize != null) {
                        // read vm.minSize.getValue()
                        vmMinSizeGetValue = vmMinSize.getValue();
                    }
            }
            // When there is no vm or the value is null, safeUnbox yields false, so loading gets
            // false and save gets true.
            if ((dirtyFlags & 0x52L) != 0) {

                    if (vm != null) {
                        // read vm.doConvert
                        vmDoConvert = vm.doConvert;
                    }
                    updateLiveDataRegistration(1, vmDoConvert);


                    if (vmDoConvert != null) {
                        // read vm.doConvert.getValue()
                        vmDoConvertGetValue = vmDoConvert.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.doConvert.getValue())
                    vmDoConvertGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmDoConvertGetValue);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.doConvert.getValue())
                    vmDoConvertGetValueSafeUnboxNot = !vmDoConvertGetValueSafeUnbox;
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (vm != null) {
                        // read vm.maxSize
                        vmMaxSize = vm.maxSize;
                    }
                    updateLiveDataRegistration(2, vmMaxSize);


                    if (vmMaxSize != null) {
                        // read vm.maxSize.getValue()
                        vmMaxSizeGetValue = vmMaxSize.getValue();
                    }
            }
            if ((dirtyFlags & 0x58L) != 0) {

                    if (vm != null) {
                        // read vm.filePath
                        vmFilePath = vm.filePath;
                    }
                    updateLiveDataRegistration(3, vmFilePath);


                    if (vmFilePath != null) {
                        // read vm.filePath.getValue()
                        vmFilePathGetValue = vmFilePath.getValue();
                    }
            }
        }
        // loading and save always receive opposite visibility values derived from the same
        // doConvert read.
        if ((dirtyFlags & 0x52L) != 0) {

            BindingUtils.setVisible(this.loading, vmDoConvertGetValueSafeUnbox);
            BindingUtils.setVisible(this.save, vmDoConvertGetValueSafeUnboxNot);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmMinSizeGetValue);
        }
        // The watchers carrying the inverse listeners are installed only when 0x40 is set, that is
        // after invalidateAll; later value changes reuse them.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmMaxSizeGetValue);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // The last two arguments are always null, and without a vm the path is null as well.
            com.galdador.qndzsmw.utils.UiBindingUtils.loadImage(this.previewImage, vmFilePathGetValue, null, null);
        }
    }
    /* flag mapping
        0x1L: vm.minSize
        0x2L: vm.doConvert
        0x4L: vm.maxSize
        0x8L: vm.filePath
        0x10L: vm
        0x40L: rebind all
    flag mapping end*/
}
