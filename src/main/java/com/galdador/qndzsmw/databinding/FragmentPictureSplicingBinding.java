/*
 * Declares the abstract binding for the picture-splicing screen. Its single fixed view is the
 * StitchEditorView, and it has two variables, page and viewModel. The setters are abstract, so a
 * concrete subclass stores into mPage and mViewModel. The getters return those fields unchanged.
 * Each static inflate or bind overload resolves to inflateInternal or bind with
 * LayoutIds.fragment_picture_splicing, and DataBindingUtil.getDefaultComponent() is supplied when
 * no component is given.
 */
package com.galdador.qndzsmw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.di.LayoutIds;
import com.galdador.qndzsmw.module.tools.splice.PictureSplicingFragment;
import com.galdador.qndzsmw.module.tools.splice.StitchEditorView;
import com.galdador.qndzsmw.module.tools.splice.StitchViewModel;

/**
 * Binding for LayoutIds.fragment_picture_splicing. Its only fixed view is stitchEditorView,
 * and page and viewModel are bindable.
 */
public abstract class FragmentPictureSplicingBinding extends ViewDataBinding {

    @Bindable
    protected PictureSplicingFragment mPage;

    /**
     * Holds the StitchViewModel for the concrete binding; getViewModel hands it back as stored,
     * including null before any setViewModel call.
     */
    @Bindable
    protected StitchViewModel mViewModel;

    /**
     * The one view the layout exposes to callers, assigned once in the constructor.
     */
    @NonNull
    public final StitchEditorView stitchEditorView;

    /**
     * _localFieldCount is the number of observable slots the concrete subclass reserves, passed
     * straight to ViewDataBinding.
     */
    public FragmentPictureSplicingBinding(Object _bindingComponent, View _root, int _localFieldCount, StitchEditorView stitchEditorView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stitchEditorView = stitchEditorView;
    }

    public abstract void setPage(@Nullable PictureSplicingFragment page);

    @Nullable
    public PictureSplicingFragment getPage() {
        return mPage;
    }

    /**
     * The subclass implements this, and getViewModel then reads whatever it stored in mViewModel.
     */
    public abstract void setViewModel(@Nullable StitchViewModel viewModel);

    @Nullable
    public StitchViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Adds the component from DataBindingUtil.getDefaultComponent() and forwards root and
     * attachToRoot unchanged to inflateInternal.
     */
    @NonNull
    public static FragmentPictureSplicingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPictureSplicingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPictureSplicingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, LayoutIds.fragment_picture_splicing, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FragmentPictureSplicingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, LayoutIds.fragment_picture_splicing, root, attachToRoot, component);
    }

    /**
     * The view has to come from LayoutIds.fragment_picture_splicing, the layout id every bind
     * overload here passes.
     */
    public static FragmentPictureSplicingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPictureSplicingBinding bind(@NonNull View view, @Nullable Object component) {
        return bind(component, view, LayoutIds.fragment_picture_splicing);
    }
}
