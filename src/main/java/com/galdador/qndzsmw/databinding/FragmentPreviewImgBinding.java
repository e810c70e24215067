/*
 * Declares the typed binding for the image preview layout. It keeps the ivPreview view, which the
 * generated subclass finds, and the page and view-model variables that the subclass's setters
 * store and react to. Instances come from inflate, which inflates LayoutIds.fragment_preview_img,
 * or from bind, which attaches to an existing view; both use DataBindingUtil's default component.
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
import com.galdador.qndzsmw.module.preview.PreviewImgFragment;
import com.galdador.qndzsmw.module.preview.PreviewImgViewModel;

/**
 * Base binding of the img preview page: back, the path message and the content view.
 */
public abstract class FragmentPreviewImgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPreview;

  @Bindable
  protected PreviewImgFragment mPage;

  @Bindable
  protected PreviewImgViewModel mViewModel;

  /**
   * _localFieldCount is the count of observed slots; FragmentPreviewImgBindingImpl passes 1, for
   * the message LiveData.
   */
  public FragmentPreviewImgBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPreview = ivPreview;
  }

  public abstract void setPage(@Nullable PreviewImgFragment Page);

  @Nullable
  public PreviewImgFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable PreviewImgViewModel ViewModel);

  @Nullable
  public PreviewImgViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPreviewImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentPreviewImgBinding>inflateInternal(inflater, LayoutIds.fragment_preview_img, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPreviewImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent and not attached, so the caller adds the
    // root.
    return ViewDataBinding.<FragmentPreviewImgBinding>inflateInternal(inflater, LayoutIds.fragment_preview_img, null, false, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public static FragmentPreviewImgBinding bind(@NonNull View view) {
    // The cast assumes the view came from fragment_preview_img.
    return (FragmentPreviewImgBinding)bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.fragment_preview_img);
  }
}
