/*
 * Declares the typed view fields and the vm variable for the activity_picture_split layout, and
 * leaves setVm to a concrete subclass. Every inflate overload leads to
 * ViewDataBinding.inflateInternal with LayoutIds.activity_picture_split, and both bind overloads
 * pass the same layout id to ViewDataBinding.bind.
 */
package com.garvevia.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.di.LayoutIds;

import com.garvevia.picture.module.SplitViewModel;
import com.garvevia.picture.view.DashLineView;
import com.qmuiteam.qmui.widget.QMUILoadingView;

public abstract class ActivityPictureSplitBinding extends ViewDataBinding {
  @NonNull
  public final DashLineView dashLineView;

  @NonNull
  public final QMUILoadingView loading;

  @NonNull
  public final FrameLayout nativeAdView;

  @NonNull
  public final ImageView photoView;

  @NonNull
  public final TextView save;

  /**
   * Returned by getVm; it stays null until a vm is set.
   */
  @Bindable
  protected SplitViewModel mVm;

  public ActivityPictureSplitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DashLineView dashLineView, QMUILoadingView loading, FrameLayout nativeAdView,
      ImageView photoView, TextView save) {
    // _localFieldCount tells the base class how many observable fields the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.dashLineView = dashLineView;
    this.loading = loading;
    this.nativeAdView = nativeAdView;
    this.photoView = photoView;
    this.save = save;
  }

  public abstract void setVm(@Nullable SplitViewModel vm);

  @Nullable
  public SplitViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityPictureSplitBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil, through the deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPictureSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPictureSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<ActivityPictureSplitBinding>inflateInternal(inflater, LayoutIds.activity_picture_split, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPictureSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the inflated root gets no parent layout params and is not attached.
    return ViewDataBinding.<ActivityPictureSplitBinding>inflateInternal(inflater, LayoutIds.activity_picture_split, null, false, component);
  }

  public static ActivityPictureSplitBinding bind(@NonNull View view) {
    // Delegates to the deprecated overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPictureSplitBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPictureSplitBinding)bind(component, view, LayoutIds.activity_picture_split);
  }
}
