/*
 * Declares the binding type for the item_color layout, holding an item string and a LiveData of
 * the selected item that a concrete subclass binds. Static inflate and bind entry points create a
 * binding by inflating item_color or attach one to an existing view; the shorter overloads pass
 * DataBindingUtil's default component to the deprecated ones, which call ViewDataBinding with
 * LayoutIds.item_color and cast the result.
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
import androidx.lifecycle.LiveData;

import app.di.LayoutIds;

public abstract class ItemColorBinding extends ViewDataBinding {
    /**
     * Set only through the abstract setters; the getters below read these fields as they stand,
     * null before any set.
     */
    @Bindable
    protected String mItem;
    @Bindable
    protected LiveData<String> mSelectedItem;

    /**
     * The local field count tells ViewDataBinding how many observable slots the concrete binding
     * uses.
     */
    public ItemColorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable String Item);

    @Nullable
    public String getItem() {
        return mItem;
    }

    public abstract void setSelectedItem(@Nullable LiveData<String> selectedItem);

    @Nullable
    public LiveData<String> getSelectedItem() {
        return mSelectedItem;
    }

    @NonNull
    public static ItemColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemColorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemColorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemColorBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_color, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and attachToRoot false, leaving the caller to place the root view.
        return (ItemColorBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_color, null, false, component);
    }

    @Deprecated
    public static ItemColorBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from item_color rather than inflating a new one.
        return (ItemColorBinding) ViewDataBinding.bind(component, view, LayoutIds.item_color);
    }
}
