/*
 * Abstract binding for the picture-compress layout. It holds final references to the loading view,
 * the ad container, the preview image, the save text and the toolbar, plus a bindable
 * CompressViewModel. Every inflate overload goes through ViewDataBinding.inflateInternal with
 * LayoutIds.activity_picture_compress, and bind goes through ViewDataBinding.bind. When no
 * component is passed, both use DataBindingUtil's default component. The casts rely on the
 * registered mapper returning a binding of this type for that layout id.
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

import com.garvevia.base.widget.view.Toolbar;
import com.garvevia.picture.module.CompressViewModel;
import com.luck.picture.lib.photoview.PhotoView;
import com.qmuiteam.qmui.widget.QMUILoadingView;

import app.di.LayoutIds;

public abstract class ActivityPictureCompressBinding extends ViewDataBinding {
  @Bindable
  protected CompressViewModel mVm;
  @NonNull
  public final QMUILoadingView loading;
  @NonNull
  public final FrameLayout nativeAdView;
  @NonNull
  public final PhotoView previewImage;
  @NonNull
  public final TextView save;
  @NonNull
  public final Toolbar toolbar;
  public ActivityPictureCompressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUILoadingView loading, FrameLayout nativeAdView,
      PhotoView previewImage, TextView save, Toolbar toolbar) {
    // _localFieldCount is handed to ViewDataBinding, which tracks that many observable local
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.nativeAdView = nativeAdView;
    this.previewImage = previewImage;
    this.save = save;
    this.toolbar = toolbar;
  }
  public abstract void setVm(@Nullable CompressViewModel vm);
  @Nullable
  public CompressViewModel getVm() {
    return mVm;
  }
  @NonNull
  public static ActivityPictureCompressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed straight through, so with attachToRoot false the view is
    // inflated using root's layout params but not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityPictureCompressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityPictureCompressBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_picture_compress, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityPictureCompressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, because this overload passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityPictureCompressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ActivityPictureCompressBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_picture_compress, null, false, bindingComponent);
  }
  public static ActivityPictureCompressBinding bind(@NonNull View view) {
    // The view must be the root of an inflated picture-compress layout carrying its layout tag, or
    // the mapper rejects it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityPictureCompressBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityPictureCompressBinding)ViewDataBinding.bind(bindingComponent, view, LayoutIds.activity_picture_compress);
  }
}
