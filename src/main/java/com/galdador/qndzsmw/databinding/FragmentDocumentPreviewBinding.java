/*
 * Holds the preview page's back, title, picture and done views as public fields, plus a bindable
 * DocumentPreviewFragment that the subclass sets through setPage. The static inflate and bind
 * methods resolve LayoutIds.fragment_document_preview with the default component. The subclass's
 * executeBindings reads mPage to wire the clicks.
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

import app.di.LayoutIds;
import com.galdador.qndzsmw.module.scan.DocumentPreviewFragment;

/**
 * Binding of the scanned draft preview: back, title, picture and done.
 */
public abstract class FragmentDocumentPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final TextView tvDone;

  /**
   * Marked Bindable so that a change can be reported through notifyPropertyChanged. getPage
   * returns the page as last set, and null until setPage runs.
   */
  @Bindable
  protected DocumentPreviewFragment mPage;

  public FragmentDocumentPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvTitle, ImageView ivPreview, TextView tvDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.ivPreview = ivPreview;
    this.tvDone = tvDone;
  }

  /**
   * The subclass stores the page and schedules a rebind so that the click listeners follow the new
   * page.
   */
  public abstract void setPage(@Nullable DocumentPreviewFragment page);

  @Nullable
  public DocumentPreviewFragment getPage() {
    return mPage;
  }

  @NonNull
  public static FragmentDocumentPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentDocumentPreviewBinding>inflateInternal(inflater, LayoutIds.fragment_document_preview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDocumentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the root anywhere.
    return inflate(inflater, null, false);
  }

  public static FragmentDocumentPreviewBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from fragment_document_preview.
    return (FragmentDocumentPreviewBinding)bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.fragment_document_preview);
  }
}
