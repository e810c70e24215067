/*
 * Keeps a picture-compression screen in sync with a CompressViewModel. Three LiveData values
 * (format, quality, doCompressing) drive the checked state of seven CheckedTextView options and
 * the visibility of loading and save, and taps on those options write back into format or quality.
 * Setters and LiveData observers only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and touches only the views whose mask matches.
 * Each option view carries its value as a string tag, and _internalCallbackOnClick parses that tag
 * and stores it in the view model, which in turn marks the matching bit dirty for the next pass.
 */
package com.garvevia.picture.databinding;

import callback.CallbackClickListener;

import callback.ClickCallback;

import app.di.ViewIds;

/**
 * Implements ClickCallback so the seven CallbackClickListener instances, each built with this
 * binding and a numeric id, can route taps into _internalCallbackOnClick.
 */
public class ActivityPictureCompressBindingImpl extends ActivityPictureCompressBinding implements ClickCallback {

    /**
     * The layout has no included layouts, so mapBindings receives null for includes.
     */
    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots of the bindings array: toolbar to 10, preview_image to 11,
     * native_ad_view to 12; the constructor casts those slots to Toolbar, PhotoView and
     * FrameLayout.
     */
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.toolbar, 10);
        sViewsWithIds.put(ViewIds.preview_image, 11);
        sViewsWithIds.put(ViewIds.native_ad_view, 12);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView3 to mboundView6 are the quality options, tagged 50, 70, 80 and 90 in the
     * constructor; mboundView7 to mboundView9 are the format options, tagged 0, 1 and 3.
     */
    @androidx.annotation.NonNull
    private final android.widget.CheckedTextView mboundView3;
    @androidx.annotation.NonNull
    private final android.widget.CheckedTextView mboundView4;
    @androidx.annotation.NonNull
    private final android.widget.CheckedTextView mboundView5;
    @androidx.annotation.NonNull
    private final android.widget.CheckedTextView mboundView6;
    @androidx.annotation.NonNull
    private final android.widget.CheckedTextView mboundView7;
    @androidx.annotation.NonNull
    private final android.widget.CheckedTextView mboundView8;
    @androidx.annotation.NonNull
    private final android.widget.CheckedTextView mboundView9;
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * mCallback1 to mCallback7 are fixed at construction; executeBindings attaches ids 1 to 4 to
     * the quality views and ids 5 to 7 to the format views.
     */
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback4;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback2;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback7;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback5;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback3;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x10, and any
     * nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 13-slot array (indexes 0 to 12), using sViewsWithIds for
     * slots 10 to 12, before the private constructor unpacks it.
     */
    public ActivityPictureCompressBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPictureCompressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Local field count 3 reserves observer slots 0, 1 and 2, which executeBindings registers
        // for format, quality and doCompressing.
        super(bindingComponent, root, 3
            , (com.qmuiteam.qmui.widget.QMUILoadingView) bindings[2]
            , (android.widget.FrameLayout) bindings[12]
            , (com.luck.picture.lib.photoview.PhotoView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (com.garvevia.base.widget.view.Toolbar) bindings[10]
            );
        this.loading.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.CheckedTextView) bindings[3];
        // The tag is the value a tap stores: _internalCallbackOnClick parses "50" into 50 for
        // vm.quality. Quality tags here are also compared against quality in executeBindings, so a
        // tag and its comparison must change together.
        this.mboundView3.setTag("50");
        this.mboundView4 = (android.widget.CheckedTextView) bindings[4];
        this.mboundView4.setTag("70");
        this.mboundView5 = (android.widget.CheckedTextView) bindings[5];
        this.mboundView5.setTag("80");
        this.mboundView6 = (android.widget.CheckedTextView) bindings[6];
        this.mboundView6.setTag("90");
        this.mboundView7 = (android.widget.CheckedTextView) bindings[7];
        // Format tags 0, 1 and 3 must match the comparisons vmFormatValue0, vmFormatValue1 and
        // vmFormatValue3 in executeBindings.
        this.mboundView7.setTag("0");
        this.mboundView8 = (android.widget.CheckedTextView) bindings[8];
        this.mboundView8.setTag("1");
        this.mboundView9 = (android.widget.CheckedTextView) bindings[9];
        this.mboundView9.setTag("3");
        this.save.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new CallbackClickListener(this, 6);
        mCallback4 = new CallbackClickListener(this, 4);
        mCallback2 = new CallbackClickListener(this, 2);
        mCallback7 = new CallbackClickListener(this, 7);
        mCallback5 = new CallbackClickListener(this, 5);
        mCallback3 = new CallbackClickListener(this, 3);
        mCallback1 = new CallbackClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 is part of every mask in executeBindings (0x19,
                // 0x1a, 0x1c and 0x10), so this one bit forces every block to run, including the
                // listener block.
                mDirtyFlags = 0x10L;
        }
        // Only schedules the pass; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and again after any
            // setter call or LiveData change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 (vm) is accepted; for any other id nothing is stored and false is
        // returned.
        if (7 == variableId) {
            // The cast throws ClassCastException if a non-null object of another type is passed
            // for id 7.
            setVm((com.garvevia.picture.module.CompressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@androidx.annotation.Nullable com.garvevia.picture.module.CompressViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in the 0x19, 0x1a and 0x1c masks, so a new vm, or null, rereads all three
            // LiveData and re-registers their observers.
            mDirtyFlags |= 0x8L;
        }
        // Uses the same id 7 as setVariable.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 format, 1 quality, 2
        // doCompressing; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmFormat((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmQuality((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmDoCompressing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmFormat(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmFormat, int fieldId) {
        // Only fieldId 0 marks format dirty; any other fieldId returns false and leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmQuality(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmQuality, int fieldId) {
        // Bit 0x2 alone reruns only the quality block, so just the four quality views are
        // re-checked.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDoCompressing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmDoCompressing, int fieldId) {
        // Bit 0x4 alone reruns only the loading and save visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the same lock the setters use, so a change arriving
        // during this pass sets fresh bits and another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm is read once into a local; a setVm during this pass is picked up by the next pass.
        com.garvevia.picture.module.CompressViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.Integer> vmFormat = null;
        java.lang.Integer vmFormatGetValue = null;
        int vmFormatValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmQuality = null;
        java.lang.Integer vmQualityGetValue = null;
        int vmQualityValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmDoCompressing = null;
        java.lang.Boolean vmDoCompressingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxBoxVmDoCompressing = false;
        boolean vmQualityValue50 = false;
        boolean vmQualityValue70 = false;
        boolean vmQualityValue80 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmDoCompressingValueBoolean0 = false;
        boolean vmQualityValue90 = false;
        boolean vmFormatValue3 = false;
        boolean vmFormatValue0 = false;
        boolean vmFormatValue1 = false;

        // 0x1f covers all five bits; with none set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is format 0x1, vm 0x8 and all 0x10.
            if ((dirtyFlags & 0x19L) != 0) {
                        if (vm != null) {
                            // read vm.format
                            vmFormat = vm.format;
                        }
                        // Points slot 0 at the current format LiveData, which is null when vm is
                        // null, so onFieldChange case 0 follows the vm now bound.
                        updateLiveDataRegistration(0, vmFormat);

                    if(vmFormat!=null) {
                            // read vm.format.getValue()
                            vmFormatGetValue = vmFormat.getValue();
                    }

                        // read safeUnbox(vm.format.getValue())
                        vmFormatValue = androidx.databinding.ViewDataBinding.safeUnbox(vmFormatGetValue);

                    // safeUnbox turns a null vm, a null LiveData or an unset value into 0, so with
                    // no vm vmFormatValue0 is true and mboundView7 (tag "0") is checked. A format
                    // other than 0, 1 or 3 leaves all three format options unchecked.
                    vmFormatValue3 = (vmFormatValue) == (3);
                    vmFormatValue0 = (vmFormatValue) == (0);
                    vmFormatValue1 = (vmFormatValue) == (1);
            }
            // 0x1a is quality 0x2, vm 0x8 and all 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {
                        if (vm != null) {
                            // read vm.quality
                            vmQuality = vm.quality;
                        }
                        updateLiveDataRegistration(1, vmQuality);

                    if(vmQuality!=null) {
                            // read vm.quality.getValue()
                            vmQualityGetValue = vmQuality.getValue();
                    }

                        // read safeUnbox(vm.quality.getValue())
                        vmQualityValue = androidx.databinding.ViewDataBinding.safeUnbox(vmQualityGetValue);

                    // These are exact matches against the tags of mboundView3 to mboundView6; a
                    // quality of 75, or 0 from a null value, checks none of them.
                    vmQualityValue50 = (vmQualityValue) == (50);
                    vmQualityValue70 = (vmQualityValue) == (70);
                    vmQualityValue80 = (vmQualityValue) == (80);
                    vmQualityValue90 = (vmQualityValue) == (90);
            }
            // 0x1c is doCompressing 0x4, vm 0x8 and all 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {
                        if (vm != null) {
                            // read vm.doCompressing
                            vmDoCompressing = vm.doCompressing;
                        }
                        updateLiveDataRegistration(2, vmDoCompressing);

                    if(vmDoCompressing!=null) {
                            // read vm.doCompressing.getValue()
                            vmDoCompressingGetValue = vmDoCompressing.getValue();
                    }

                        // read safeUnbox(vm.doCompressing.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxVmDoCompressingValueBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(vmDoCompressingGetValue);

                    // read !safeUnbox(vm.doCompressing.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxBoxVmDoCompressing = !androidxDatabindingViewDataBindingSafeUnboxVmDoCompressingValueBoolean0;
            }
        }
        // loading gets the unboxed flag and save gets its negation, so exactly one of them is
        // passed true; a null doCompressing counts as false, which gives save true.
        if ((dirtyFlags & 0x1cL) != 0) {
            com.garvevia.base.util.BindingUtils.setVisible(this.loading, androidxDatabindingViewDataBindingSafeUnboxVmDoCompressingValueBoolean0);
            com.garvevia.base.util.BindingUtils.setVisible(this.save, androidxDatabindingViewDataBindingSafeUnboxBoxVmDoCompressing);
        }
        // Each apply block uses the same mask as its read block, so a view is only set from values
        // computed in this pass.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.mboundView3.setChecked(vmQualityValue50);
            this.mboundView4.setChecked(vmQualityValue70);
            this.mboundView5.setChecked(vmQualityValue80);
            this.mboundView6.setChecked(vmQualityValue90);
        }
        // The listeners are final, so they are attached only on the full-invalidation bit 0x10,
        // never on vm or LiveData changes.
        if ((dirtyFlags & 0x10L) != 0) {
            com.garvevia.base.util.BindingUtils.bindClick(mCallback1, this.mboundView3);
            com.garvevia.base.util.BindingUtils.bindClick(mCallback2, this.mboundView4);
            com.garvevia.base.util.BindingUtils.bindClick(mCallback3, this.mboundView5);
            com.garvevia.base.util.BindingUtils.bindClick(mCallback4, this.mboundView6);
            com.garvevia.base.util.BindingUtils.bindClick(mCallback5, this.mboundView7);
            com.garvevia.base.util.BindingUtils.bindClick(mCallback6, this.mboundView8);
            com.garvevia.base.util.BindingUtils.bindClick(mCallback7, this.mboundView9);
        }
        // Uses the same 0x19 mask as the format read block.
        if ((dirtyFlags & 0x19L) != 0) {
            this.mboundView7.setChecked(vmFormatValue0);
            this.mboundView8.setChecked(vmFormatValue1);
            this.mboundView9.setChecked(vmFormatValue3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.garvevia.picture.module.CompressViewModel vm = mVm;
        // vm.format.setValue(Integer.valueOf(view.getTag().toString()))
        java.lang.Integer vmFormatSetValueIntegerValueOfViewGetTagToString = null;
        // view.getTag().toString()
        java.lang.String viewGetTagToString = null;
        // view.getTag()
        java.lang.Object viewGetTag = null;
        // vm.quality.setValue(Integer.valueOf(view.getTag().toString()))
        java.lang.Integer vmQualitySetValueIntegerValueOfViewGetTagToString = null;

        // Cases 1 to 4 store the tapped view's tag in vm.quality and cases 5 to 7 store it in
        // vm.format; each does nothing when vm, the view or its tag is null. Example: a tap on
        // mboundView5 (listener 3, tag "80") sets quality to 80, onChangeVmQuality sets bit 0x2,
        // and the next pass checks only mboundView5 among the quality views.
        switch(sourceId) {
            case 6: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // view != null
                    boolean viewJavaLangObjectNull = (view) != (null);

                    if (viewJavaLangObjectNull) {
                        // view.getTag()
                        viewGetTag = view.getTag();
                        // view.getTag() != null
                        boolean viewGetTagJavaLangObjectNull = (viewGetTag) != (null);

                        if (viewGetTagJavaLangObjectNull) {
                            // view.getTag().toString()
                            viewGetTagToString = viewGetTag.toString();

                            // Integer.valueOf throws NumberFormatException if a tag is not a
                            // decimal integer, so the tags set in the constructor must stay
                            // numeric.
                            vmFormatSetValueIntegerValueOfViewGetTagToString = (java.lang.Integer.valueOf(viewGetTagToString));
                            // Case 6 is mboundView8 with tag "1", so format becomes 1.
                            vm.format.setValue(vmFormatSetValueIntegerValueOfViewGetTagToString);
                        }
                    }
                }
                break;
            }
            case 4: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // view != null
                    boolean viewJavaLangObjectNull = (view) != (null);

                    if (viewJavaLangObjectNull) {
                        // view.getTag()
                        viewGetTag = view.getTag();
                        // view.getTag() != null
                        boolean viewGetTagJavaLangObjectNull = (viewGetTag) != (null);

                        if (viewGetTagJavaLangObjectNull) {
                            // view.getTag().toString()
                            viewGetTagToString = viewGetTag.toString();

                            vmQualitySetValueIntegerValueOfViewGetTagToString = (java.lang.Integer.valueOf(viewGetTagToString));
                            // Case 4 is mboundView6 with tag "90".
                            vm.quality.setValue(vmQualitySetValueIntegerValueOfViewGetTagToString);
                        }
                    }
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // view != null
                    boolean viewJavaLangObjectNull = (view) != (null);

                    if (viewJavaLangObjectNull) {
                        // view.getTag()
                        viewGetTag = view.getTag();
                        // view.getTag() != null
                        boolean viewGetTagJavaLangObjectNull = (viewGetTag) != (null);

                        if (viewGetTagJavaLangObjectNull) {
                            // view.getTag().toString()
                            viewGetTagToString = viewGetTag.toString();

                            vmQualitySetValueIntegerValueOfViewGetTagToString = (java.lang.Integer.valueOf(viewGetTagToString));
                            // Case 2 is mboundView4 with tag "70".
                            vm.quality.setValue(vmQualitySetValueIntegerValueOfViewGetTagToString);
                        }
                    }
                }
                break;
            }
            case 7: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // view != null
                    boolean viewJavaLangObjectNull = (view) != (null);

                    if (viewJavaLangObjectNull) {
                        // view.getTag()
                        viewGetTag = view.getTag();
                        // view.getTag() != null
                        boolean viewGetTagJavaLangObjectNull = (viewGetTag) != (null);

                        if (viewGetTagJavaLangObjectNull) {
                            // view.getTag().toString()
                            viewGetTagToString = viewGetTag.toString();

                            vmFormatSetValueIntegerValueOfViewGetTagToString = (java.lang.Integer.valueOf(viewGetTagToString));
                            // Case 7 is mboundView9 with tag "3", so format becomes 3 and
                            // vmFormatValue3 checks that view on the next pass.
                            vm.format.setValue(vmFormatSetValueIntegerValueOfViewGetTagToString);
                        }
                    }
                }
                break;
            }
            case 5: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // view != null
                    boolean viewJavaLangObjectNull = (view) != (null);

                    if (viewJavaLangObjectNull) {
                        // view.getTag()
                        viewGetTag = view.getTag();
                        // view.getTag() != null
                        boolean viewGetTagJavaLangObjectNull = (viewGetTag) != (null);

                        if (viewGetTagJavaLangObjectNull) {
                            // view.getTag().toString()
                            viewGetTagToString = viewGetTag.toString();

                            vmFormatSetValueIntegerValueOfViewGetTagToString = (java.lang.Integer.valueOf(viewGetTagToString));
                            // Case 5 is mboundView7 with tag "0".
                            vm.format.setValue(vmFormatSetValueIntegerValueOfViewGetTagToString);
                        }
                    }
                }
                break;
            }
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // view != null
                    boolean viewJavaLangObjectNull = (view) != (null);

                    if (viewJavaLangObjectNull) {
                        // view.getTag()
                        viewGetTag = view.getTag();
                        // view.getTag() != null
                        boolean viewGetTagJavaLangObjectNull = (viewGetTag) != (null);

                        if (viewGetTagJavaLangObjectNull) {
                            // view.getTag().toString()
                            viewGetTagToString = viewGetTag.toString();

                            vmQualitySetValueIntegerValueOfViewGetTagToString = (java.lang.Integer.valueOf(viewGetTagToString));
                            // Case 3 is mboundView5 with tag "80".
                            vm.quality.setValue(vmQualitySetValueIntegerValueOfViewGetTagToString);
                        }
                    }
                }
                break;
            }
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // view != null
                    boolean viewJavaLangObjectNull = (view) != (null);

                    if (viewJavaLangObjectNull) {
                        // view.getTag()
                        viewGetTag = view.getTag();
                        // view.getTag() != null
                        boolean viewGetTagJavaLangObjectNull = (viewGetTag) != (null);

                        if (viewGetTagJavaLangObjectNull) {
                            // view.getTag().toString()
                            viewGetTagToString = viewGetTag.toString();

                            vmQualitySetValueIntegerValueOfViewGetTagToString = (java.lang.Integer.valueOf(viewGetTagToString));
                            // Case 1 is mboundView3 with tag "50". LiveData.setValue must run on
                            // the main thread, which is where view click callbacks are delivered.
                            vm.quality.setValue(vmQualitySetValueIntegerValueOfViewGetTagToString);
                        }
                    }
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.format
        flag 1 (0x2L): vm.quality
        flag 2 (0x4L): vm.doCompressing
        flag 3 (0x8L): vm
        flag 4 (0x10L): _all
    flag mapping end*/
}
