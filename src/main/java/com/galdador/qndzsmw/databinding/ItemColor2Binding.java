/*
 * Declares the binding type for the item_color_2 layout: it holds an item string and a LiveData of
 * the selected item for a concrete subclass to bind, plus static inflate and bind entry points.
 * The view-only, inflater-only and three-argument entry points supply DataBindingUtil's default
 * component and delegate to the deprecated overloads, which call ViewDataBinding with
 * LayoutIds.item_color_2 and cast the result to this type.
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

public abstract class ItemColor2Binding extends ViewDataBinding {
    /**
     * Bindable state written by the subclass setters; the getters return these fields directly,
     * null until a setter runs.
     */
    @Bindable
    protected String mItem;
    @Bindable
    protected LiveData<String> mSelectedItem;

    public ItemColor2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Concrete bindings implement both setters; reading stays on the protected fields here.
     */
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
    public static ItemColor2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemColor2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemColor2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemColor2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemColor2Binding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_color_2, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemColor2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (ItemColor2Binding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_color_2, null, false, component);
    }

    @Deprecated
    public static ItemColor2Binding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to an already inflated view instead of inflating one; the view is expected to
        // come from item_color_2.
        return (ItemColor2Binding) ViewDataBinding.bind(component, view, LayoutIds.item_color_2);
    }
}
