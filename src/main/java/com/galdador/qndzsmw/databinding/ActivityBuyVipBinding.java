/*
 * Declares typed, non-null view references and two bindable variables, page and vm, for the
 * activity_buy_vip layout, and supplies the static entry points that create a binding for it. Each
 * inflate or bind overload without a component forwards to its deprecated counterpart, passing the
 * default binding component. That counterpart hands the layout id to the library's inflate or bind
 * routine. The setters are implemented in a subclass, and the getters here return whatever that
 * subclass last stored in mPage and mVm.
 */
package com.galdador.qndzsmw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.di.LayoutIds;

import com.garvevia.base.base.buyvip.BuyVipViewModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.galdador.qndzsmw.module.main.BuyVipActivity;

public abstract class ActivityBuyVipBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView aliPay;

  @NonNull
  public final TextView buyPriceLeft;

  @NonNull
  public final TextView checkVip;

  @NonNull
  public final QMUIRadiusImageView ivLogo;

  @NonNull
  public final CheckedTextView payAgreement;

  @NonNull
  public final ConstraintLayout payNow;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final CheckedTextView wechatPay;

  /**
   * Holds the activity passed to setPage. The subclass reads it for the close-image action and
   * passes it to the goods-list binder.
   */
  @Bindable
  protected BuyVipActivity mPage;

  /**
   * Holds the view model passed to setVm. The subclass reads its goods list and goods map from it.
   */
  @Bindable
  protected BuyVipViewModel mVm;

  /**
   * Stores the views in the order a subclass passes them. _localFieldCount is the number of
   * observable slots the base class reserves for that subclass.
   */
  public ActivityBuyVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView aliPay, TextView buyPriceLeft, TextView checkVip, QMUIRadiusImageView ivLogo,
      CheckedTextView payAgreement, ConstraintLayout payNow, RecyclerView recyclerView,
      TextView tvName, CheckedTextView wechatPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aliPay = aliPay;
    this.buyPriceLeft = buyPriceLeft;
    this.checkVip = checkVip;
    this.ivLogo = ivLogo;
    this.payAgreement = payAgreement;
    this.payNow = payNow;
    this.recyclerView = recyclerView;
    this.tvName = tvName;
    this.wechatPay = wechatPay;
  }

  /**
   * Implemented by the subclass, which also marks the page as changed and schedules a rebind.
   */
  public abstract void setPage(@Nullable BuyVipActivity page);

  @Nullable
  public BuyVipActivity getPage() {
    return mPage;
  }

  public abstract void setVm(@Nullable BuyVipViewModel vm);

  @Nullable
  public BuyVipViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller decides where the returned root
   * view goes.
   */
  @NonNull
  public static ActivityBuyVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view tree that has already been inflated, rather than inflating a new one.
   */
  public static ActivityBuyVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBuyVipBinding>inflateInternal(inflater, LayoutIds.activity_buy_vip, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBuyVipBinding>inflateInternal(inflater, LayoutIds.activity_buy_vip, null, false, component);
  }

  @Deprecated
  public static ActivityBuyVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from the activity_buy_vip layout.
    return (ActivityBuyVipBinding)bind(component, view, LayoutIds.activity_buy_vip);
  }
}
