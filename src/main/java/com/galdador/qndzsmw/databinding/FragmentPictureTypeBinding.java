/*
 * Declares the abstract binding for the picture-type screen. It holds six views and the page and
 * vm variables. Concrete subclasses implement setPage and setVm, and the getters return the stored
 * fields. All four inflate overloads end in inflateInternal with LayoutIds.fragment_picture_type,
 * and both bind overloads end in bind with that id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and the ones without a parent inflate detached, with a
 * null root and attachToRoot false.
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
import com.galdador.qndzsmw.module.tools.pic.PictureTypeFragment;
import com.galdador.qndzsmw.module.tools.pic.PictureTypeViewModel;

/**
 * Binding for LayoutIds.fragment_picture_type. Like the picture-size binding, it names its
 * variable vm, and it adds tvSelectedType to the views.
 */
public abstract class FragmentPictureTypeBinding extends ViewDataBinding {

    @Bindable
    protected PictureTypeFragment mPage;

    /**
     * Written by the subclass's setVm and returned by getVm; it may be null.
     */
    @Bindable
    protected PictureTypeViewModel mVm;

    @NonNull
    public final QMUILoadingView loading;

    @NonNull
    public final PhotoView previewImage;

    @NonNull
    public final TextView save;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Exposed alongside tvType as its own final view field, so callers can reach both labels
     * directly.
     */
    @NonNull
    public final TextView tvSelectedType;

    @NonNull
    public final TextView tvType;

    /**
     * The subclass supplies all six views from its mapped layout, and they are never reassigned
     * afterwards.
     */
    public FragmentPictureTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, QMUILoadingView loading, PhotoView previewImage, TextView save, Toolbar toolbar, TextView tvSelectedType, TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loading = loading;
        this.previewImage = previewImage;
        this.save = save;
        this.toolbar = toolbar;
        this.tvSelectedType = tvSelectedType;
        this.tvType = tvType;
    }

    /**
     * Abstract, so whether setting the page also triggers a rebind depends on the concrete
     * subclass.
     */
    public abstract void setPage(@Nullable PictureTypeFragment page);

    @Nullable
    public PictureTypeFragment getPage() {
        return mPage;
    }

    /**
     * The concrete binding provides the body, and getVm reads back whatever it stores in mVm.
     */
    public abstract void setVm(@Nullable PictureTypeViewModel vm);

    @Nullable
    public PictureTypeViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentPictureTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the caller has to place the returned
     * root view itself.
     */
    @NonNull
    public static FragmentPictureTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPictureTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, LayoutIds.fragment_picture_type, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FragmentPictureTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, LayoutIds.fragment_picture_type, root, attachToRoot, component);
    }

    /**
     * Only a root inflated from LayoutIds.fragment_picture_type can be bound, because that id is
     * what bind is given.
     */
    public static FragmentPictureTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPictureTypeBinding bind(@NonNull View view, @Nullable Object component) {
        return bind(component, view, LayoutIds.fragment_picture_type);
    }
}
