/*
 * Declares the binding for an inspiration row: it holds the play and select ImageViews and the
 * time TextView, plus the edit-mode flag and Inspiration item that a subclass turns into view
 * state. Callers get an instance through inflate or bind, all of which resolve to the
 * item_inspiration layout and the default binding component. The setters are abstract so the
 * concrete class can record its own dirty bits and request a rebind.
 */
package com.galdador.qndzsmw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdador.qndzsmw.data.bean.Inspiration;

import res.LayoutIds;

public abstract class ItemInspirationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvTime;

  /**
   * Boxed so it can hold null before any setIsEditMode call; getIsEditMode returns it unchanged.
   */
  @Bindable
  protected Boolean mIsEditMode;

  @Bindable
  protected Inspiration mItem;

  public ItemInspirationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlay, ImageView ivSelect, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlay = ivPlay;
    this.ivSelect = ivSelect;
    this.tvTime = tvTime;
  }

  public abstract void setIsEditMode(@Nullable Boolean isEditMode);

  @Nullable
  public Boolean getIsEditMode() {
    return mIsEditMode;
  }

  public abstract void setItem(@Nullable Inspiration Item);

  @Nullable
  public Inspiration getItem() {
    return mItem;
  }

  @NonNull
  public static ItemInspirationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default component to the four-argument overload, which inflates
    // item_inspiration and adds it to parent only when attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInspirationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemInspirationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInspirationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemInspirationBinding>inflateInternal(inflater, LayoutIds.item_inspiration, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemInspirationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInspirationBinding>inflateInternal(inflater, LayoutIds.item_inspiration, null, false, component);
  }

  @Deprecated
  public static ItemInspirationBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, relying on view being the root of an item_inspiration
    // layout.
    return (ItemInspirationBinding)bind(component, view, LayoutIds.item_inspiration);
  }
}
