/*
 * Declares the abstract binding for the VIP goods item layout. It holds seven view references, set
 * once in the constructor, and two bindable variables: the ChannelGroups item and a LiveData of
 * the selected ChannelGroups. Concrete subclasses implement the two setters. The static inflate
 * and bind factories build an instance from LayoutIds.item_vip_goods, and the non-deprecated
 * overloads forward to the deprecated ones with the default binding component.
 */
package com.galdador.qndzsmw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ReactiveGuide;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.di.LayoutIds;

import com.garvevia.base.data.bean.ChannelGroups;

public abstract class ItemVipGoodsBinding extends ViewDataBinding {
  public final ConstraintLayout clPrice;

  public final ReactiveGuide guideLine;

  public final TextView itemBottom;

  public final TextView itemOriginal;

  public final TextView itemPrice;

  public final TextView itemPriceUnit;

  public final TextView itemTag;

  /**
   * mItem and mSelectedItem stay null until their setters are called, so both getters may return
   * null.
   */
  @Bindable
  protected ChannelGroups mItem;

  @Bindable
  protected LiveData<ChannelGroups> mSelectedItem;

  public ItemVipGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPrice, ReactiveGuide guideLine, TextView itemBottom,
      TextView itemOriginal, TextView itemPrice, TextView itemPriceUnit, TextView itemTag) {
    // The local field count tells the base class how many observable values the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.clPrice = clPrice;
    this.guideLine = guideLine;
    this.itemBottom = itemBottom;
    this.itemOriginal = itemOriginal;
    this.itemPrice = itemPrice;
    this.itemPriceUnit = itemPriceUnit;
    this.itemTag = itemTag;
  }

  public abstract void setItem(@Nullable ChannelGroups item);

  public abstract void setSelectedItem(@Nullable LiveData<ChannelGroups> selectedItem);

  @Nullable
  public ChannelGroups getItem() {
    return mItem;
  }

  @Nullable
  public LiveData<ChannelGroups> getSelectedItem() {
    return mSelectedItem;
  }

  @NonNull
  public static ItemVipGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated row is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVipGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemVipGoodsBinding>inflateInternal(inflater, LayoutIds.item_vip_goods, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemVipGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVipGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the row's root view gets no layout parameters from a container.
    return ViewDataBinding.<ItemVipGoodsBinding>inflateInternal(inflater, LayoutIds.item_vip_goods, null, false, bindingComponent);
  }

  public static ItemVipGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipGoodsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes that view is the root of an inflated item_vip_goods layout.
    return (ItemVipGoodsBinding)bind(bindingComponent, view, LayoutIds.item_vip_goods);
  }
}
