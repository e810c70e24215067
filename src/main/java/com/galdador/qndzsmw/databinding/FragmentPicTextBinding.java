/*
 * Declares the abstract binding for the picture-to-text screen, holding a PhotoView preview and a
 * result TextView along with the page and viewModel variables. The two setters are abstract, so a
 * concrete subclass decides how storing a value feeds into binding. The getters just return the
 * protected fields. The static inflate and bind overloads resolve to inflateInternal or bind with
 * LayoutIds.fragment_pic_text, supplying DataBindingUtil.getDefaultComponent() whenever no
 * component is given.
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
import com.luck.picture.lib.photoview.PhotoView;
import com.galdador.qndzsmw.module.tools.pic.PicTextFragment;
import com.galdador.qndzsmw.module.tools.pic.PicTextViewModel;

/**
 * Binding for LayoutIds.fragment_pic_text. It has two bindable variables, page and viewModel,
 * and two fixed views.
 */
public abstract class FragmentPicTextBinding extends ViewDataBinding {

    /**
     * Written only by a subclass's setPage and read back by getPage; it stays null until setPage
     * is called.
     */
    @Bindable
    protected PicTextFragment mPage;

    /**
     * Holds the view model for the concrete binding to read; getViewModel returns it as stored,
     * null included.
     */
    @Bindable
    protected PicTextViewModel mViewModel;

    @NonNull
    public final PhotoView previewImage;

    @NonNull
    public final TextView tvResult;

    /**
     * The subclass passes previewImage and tvResult in from its mapped views; they stay fixed for
     * the life of the binding.
     */
    public FragmentPicTextBinding(Object _bindingComponent, View _root, int _localFieldCount, PhotoView previewImage, TextView tvResult) {
        super(_bindingComponent, _root, _localFieldCount);
        this.previewImage = previewImage;
        this.tvResult = tvResult;
    }

    public abstract void setPage(@Nullable PicTextFragment page);

    @Nullable
    public PicTextFragment getPage() {
        return mPage;
    }

    /**
     * Declared abstract so that the subclass which reads mViewModel during binding is also the one
     * that assigns it.
     */
    public abstract void setViewModel(@Nullable PicTextViewModel viewModel);

    @Nullable
    public PicTextViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentPicTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Has no parent or attach flag: the two-argument overload calls inflateInternal with null and
     * false, so the returned root is detached.
     */
    @NonNull
    public static FragmentPicTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPicTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, LayoutIds.fragment_pic_text, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FragmentPicTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, LayoutIds.fragment_pic_text, root, attachToRoot, component);
    }

    /**
     * Valid only for a view inflated from LayoutIds.fragment_pic_text, the id every bind overload
     * here passes on.
     */
    public static FragmentPicTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPicTextBinding bind(@NonNull View view, @Nullable Object component) {
        return bind(component, view, LayoutIds.fragment_pic_text);
    }
}
