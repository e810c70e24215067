/*
 * Declares the binding type for the item_file layout: it holds a UserFile item for a concrete
 * subclass to bind and exposes one image view, ivMenu, supplied by the concrete constructor.
 * Static inflate and bind entry points either inflate item_file or attach to an existing view; the
 * shorter overloads pass DataBindingUtil's default component to the deprecated ones, which call
 * ViewDataBinding with LayoutIds.item_file and cast the result.
 */
package com.galdador.qndzsmw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdador.qndzsmw.data.bean.UserFile;

import app.di.LayoutIds;

public abstract class ItemFileBinding extends ViewDataBinding {
    /**
     * Written by the abstract setter; getItem returns it as is, null until set.
     */
    @Bindable
    protected UserFile mItem;
    /**
     * Final public view assigned once in the constructor for direct access by callers.
     */
    @NonNull
    public final ImageView ivMenu;

    /**
     * Forwards root and local field count to ViewDataBinding and keeps the given image view.
     */
    public ItemFileBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivMenu) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMenu = ivMenu;
    }

    public abstract void setItem(@Nullable UserFile Item);

    @Nullable
    public UserFile getItem() {
        return mItem;
    }

    @NonNull
    public static ItemFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemFileBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_file, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and attachToRoot false, so the caller must place the root view.
        return (ItemFileBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_file, null, false, component);
    }

    @Deprecated
    public static ItemFileBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from item_file instead of inflating a new one.
        return (ItemFileBinding) ViewDataBinding.bind(component, view, LayoutIds.item_file);
    }
}
