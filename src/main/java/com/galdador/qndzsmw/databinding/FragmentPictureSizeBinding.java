/*
 * Declares the abstract binding for the picture-size screen. It holds five views: a loading
 * indicator, a preview image, a save label, a toolbar and a type label. It also holds the page and
 * vm variables. FragmentPictureSizeBindingImpl fills in the setters, marking a dirty bit and
 * requesting a rebind when vm changes, and only storing the value when page changes. Every static
 * factory resolves to inflateInternal or bind with LayoutIds.fragment_picture_size, and
 * DataBindingUtil.getDefaultComponent() stands in when no component is passed.
 */
package com.galdador.qndzsmw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.di.LayoutIds;
import com.garvevia.base.widget.view.Toolbar;
import com.luck.picture.lib.photoview.PhotoView;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.galdador.qndzsmw.module.tools.pic.PictureSizeFragment;
import com.galdador.qndzsmw.module.tools.pic.PictureSizeViewModel;

/**
 * Binding for LayoutIds.fragment_picture_size. The variable is named vm here, not viewModel,
 * so callers use setVm and getVm.
 */
public abstract class FragmentPictureSizeBinding extends ViewDataBinding {

    @Bindable
    protected PictureSizeFragment mPage;

    /**
     * Read once per pass in FragmentPictureSizeBindingImpl.executeBindings to reach its minSize,
     * doConvert, maxSize and filePath LiveData; null leaves all four reads null.
     */
    @Bindable
    protected PictureSizeViewModel mVm;

    @NonNull
    public final QMUILoadingView loading;

    @NonNull
    public final PhotoView previewImage;

    @NonNull
    public final TextView save;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvType;

    /**
     * FragmentPictureSizeBindingImpl supplies these from its 8-slot view array in a different
     * order from the parameter list: loading is slot 2, previewImage slot 3, save slot 1, toolbar
     * slot 6 and tvType slot 7.
     */
    public FragmentPictureSizeBinding(Object _bindingComponent, View _root, int _localFieldCount, QMUILoadingView loading, PhotoView previewImage, TextView save, Toolbar toolbar, TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loading = loading;
        this.previewImage = previewImage;
        this.save = save;
        this.toolbar = toolbar;
        this.tvType = tvType;
    }

    /**
     * In FragmentPictureSizeBindingImpl this only assigns mPage, so changing the page schedules no
     * rebind.
     */
    public abstract void setPage(@Nullable PictureSizeFragment page);

    @Nullable
    public PictureSizeFragment getPage() {
        return mPage;
    }

    /**
     * The implementation sets dirty bit 0x10, notifies property id 7 and requests a rebind, so
     * every view bound to vm is refreshed.
     */
    public abstract void setVm(@Nullable PictureSizeViewModel vm);

    @Nullable
    public PictureSizeViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentPictureSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and attachToRoot false, leaving the root view detached.
     */
    @NonNull
    public static FragmentPictureSizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPictureSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, LayoutIds.fragment_picture_size, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FragmentPictureSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, LayoutIds.fragment_picture_size, root, attachToRoot, component);
    }

    /**
     * Expects the root of a LayoutIds.fragment_picture_size layout, since that id is what bind
     * uses for the lookup.
     */
    public static FragmentPictureSizeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPictureSizeBinding bind(@NonNull View view, @Nullable Object component) {
        return bind(component, view, LayoutIds.fragment_picture_size);
    }
}
