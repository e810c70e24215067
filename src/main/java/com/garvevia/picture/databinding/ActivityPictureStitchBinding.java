/*
 * Declares the typed view fields and two bindable variables, page and vm, for the
 * activity_picture_stitch layout. The setters are abstract, so a concrete subclass stores them and
 * schedules rebinds, while the getters return the stored fields, which may be null. Every inflate
 * overload leads to ViewDataBinding.inflateInternal with LayoutIds.activity_picture_stitch, and
 * both bind overloads pass the same id to ViewDataBinding.bind.
 */
package com.garvevia.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.di.LayoutIds;

import com.garvevia.base.widget.view.Toolbar;
import com.garvevia.picture.module.PictureStitchActivity;
import com.garvevia.picture.module.PictureViewModel;
import com.luck.picture.lib.photoview.PhotoView;
import com.qmuiteam.qmui.widget.QMUILoadingView;

public abstract class ActivityPictureStitchBinding extends ViewDataBinding {
  @NonNull
  public final QMUILoadingView loading;

  @NonNull
  public final FrameLayout nativeAdView;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final RecyclerView recyclerViewModes;

  @NonNull
  public final TextView save;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the activity so the layout can read its members, such as the mode adapter; it stays null
   * until setPage is called.
   */
  @Bindable
  protected PictureStitchActivity mPage;

  /**
   * Null until setVm is called; the subclass reads it when it binds.
   */
  @Bindable
  protected PictureViewModel mVm;

  public ActivityPictureStitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUILoadingView loading, FrameLayout nativeAdView, PhotoView photoView,
      RecyclerView recyclerViewModes, TextView save, Toolbar toolbar) {
    // _localFieldCount is the number of observable fields the subclass registers; the stitch
    // subclass passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.nativeAdView = nativeAdView;
    this.photoView = photoView;
    this.recyclerViewModes = recyclerViewModes;
    this.save = save;
    this.toolbar = toolbar;
  }

  public abstract void setPage(@Nullable PictureStitchActivity page);

  @Nullable
  public PictureStitchActivity getPage() {
    return mPage;
  }

  public abstract void setVm(@Nullable PictureViewModel vm);

  @Nullable
  public PictureViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityPictureStitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component from DataBindingUtil to the deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPictureStitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the overload above, with the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPictureStitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root with no parent layout params.
    return ViewDataBinding.<ActivityPictureStitchBinding>inflateInternal(inflater, LayoutIds.activity_picture_stitch, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPictureStitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<ActivityPictureStitchBinding>inflateInternal(inflater, LayoutIds.activity_picture_stitch, root, attachToRoot, component);
  }

  public static ActivityPictureStitchBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPictureStitchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPictureStitchBinding)bind(component, view, LayoutIds.activity_picture_stitch);
  }
}
