/*
 * Typed holder for the document crop layout: it exposes the CropOverlayView and the preview
 * ImageView as final fields and carries one bindable DocumentCropFragment page. The inflate and
 * bind overloads all resolve through LayoutIds.fragment_document_crop and fill in
 * DataBindingUtil.getDefaultComponent() when no component is given. setPage is abstract, so
 * storing the page and scheduling a rebind belong to the concrete subclass, while getPage only
 * reads the field that setter writes.
 */
package com.galdador.qndzsmw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.di.LayoutIds;

import com.galdador.qndzsmw.module.scan.CropOverlayView;
import com.galdador.qndzsmw.module.scan.DocumentCropFragment;

/**
 * 裁剪 Fragment 视图绑定
 */
public abstract class FragmentDocumentCropBinding extends ViewDataBinding {
  @NonNull
  public final CropOverlayView cropOverlay;

  @NonNull
  public final ImageView ivPreview;

  /**
   * Unlike the QR form binding there is no view model variable; the page is the only bindable
   * input.
   */
  @Bindable
  protected DocumentCropFragment mPage;

  /**
   * The subclass supplies both views from its mapped bindings array; they are stored once and
   * never replaced.
   */
  public FragmentDocumentCropBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CropOverlayView cropOverlay, ImageView ivPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cropOverlay = cropOverlay;
    this.ivPreview = ivPreview;
  }

  @NonNull
  public static FragmentDocumentCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocumentCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDocumentCropBinding>inflateInternal(inflater, LayoutIds.fragment_document_crop, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDocumentCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocumentCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the root to a container.
    return ViewDataBinding.<FragmentDocumentCropBinding>inflateInternal(inflater, LayoutIds.fragment_document_crop, null, false, component);
  }

  public static FragmentDocumentCropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDocumentCropBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDocumentCropBinding)bind(component, view, LayoutIds.fragment_document_crop);
  }

  public abstract void setPage(@Nullable DocumentCropFragment page);

  @Nullable
  public DocumentCropFragment getPage() {
    return mPage;
  }
}
