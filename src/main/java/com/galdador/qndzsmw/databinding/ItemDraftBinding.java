/*
 * Declares the binding type for the item_draft layout: it holds a DraftListFragment page and a
 * UserFile item for a concrete subclass to bind, and exposes three text views named for delete,
 * image download and PDF download. The concrete constructor supplies those views, which stay fixed
 * for the binding's life. Static inflate and bind entry points either inflate item_draft or attach
 * to an existing view; the shorter overloads pass DataBindingUtil's default component to the
 * deprecated ones, which call ViewDataBinding with LayoutIds.item_draft and cast the result.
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

import com.galdador.qndzsmw.data.bean.UserFile;
import com.galdador.qndzsmw.module.file.DraftListFragment;

import app.di.LayoutIds;

public abstract class ItemDraftBinding extends ViewDataBinding {
    /**
     * Bindable variables assigned by the subclass setters; the getters return them unchanged, null
     * until set.
     */
    @Bindable
    protected DraftListFragment mPage;
    @Bindable
    protected UserFile mItem;
    /**
     * Public views so callers can reach them directly; they are final and assigned once in the
     * constructor.
     */
    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final TextView tvImgDownload;
    @NonNull
    public final TextView tvPdfDownload;

    /**
     * Passes the root and local field count up to ViewDataBinding and stores the three text views
     * it is given.
     */
    public ItemDraftBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDelete, TextView tvImgDownload, TextView tvPdfDownload) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDelete = tvDelete;
        this.tvImgDownload = tvImgDownload;
        this.tvPdfDownload = tvPdfDownload;
    }

    /**
     * Both setters are abstract so the concrete binding decides how a new value marks the binding
     * for rebind.
     */
    public abstract void setPage(@Nullable DraftListFragment Page);

    @Nullable
    public DraftListFragment getPage() {
        return mPage;
    }

    public abstract void setItem(@Nullable UserFile Item);

    @Nullable
    public UserFile getItem() {
        return mItem;
    }

    @NonNull
    public static ItemDraftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDraftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDraftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDraftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemDraftBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_draft, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemDraftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller adds the root view.
        return (ItemDraftBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_draft, null, false, component);
    }

    @Deprecated
    public static ItemDraftBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to an already inflated view, expected to come from item_draft.
        return (ItemDraftBinding) ViewDataBinding.bind(component, view, LayoutIds.item_draft);
    }
}
