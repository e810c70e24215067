/*
 * Holds the UniversalSelectorBean item for a split-title row and gives callers static inflate and
 * bind entry points for the item_split_title layout. No views are exposed as fields. The subclass
 * implements setItem, and getItem returns whatever was last stored in mItem, which may be null.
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

import com.galdador.qndzsmw.data.bean.UniversalSelectorBean;

import res.LayoutIds;

public abstract class ItemSplitTitleBinding extends ViewDataBinding {
  /**
   * Marked bindable so that a change of item can be announced to observers of this binding.
   */
  @Bindable
  protected UniversalSelectorBean mItem;

  public ItemSplitTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable UniversalSelectorBean Item);

  @Nullable
  public UniversalSelectorBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSplitTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default component to the four-argument overload; the root is added to parent
    // only when attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSplitTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSplitTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSplitTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemSplitTitleBinding>inflateInternal(inflater, LayoutIds.item_split_title, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemSplitTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSplitTitleBinding>inflateInternal(inflater, LayoutIds.item_split_title, null, false, component);
  }

  @Deprecated
  public static ItemSplitTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, relying on view being the root of an item_split_title
    // layout.
    return (ItemSplitTitleBinding)bind(component, view, LayoutIds.item_split_title);
  }
}
