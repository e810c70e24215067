/*
 * Holds the scan page's back, title, shutter and album views as public fields, plus a bindable
 * DocumentScanFragment that the subclass sets through setPage. The static inflate and bind methods
 * resolve LayoutIds.fragment_document_scan with the default component. The subclass's
 * executeBindings reads mPage to decide which listeners to attach.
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
import com.galdador.qndzsmw.module.scan.DocumentScanFragment;

/**
 * Binding of the document scan page: back, title, shutter and album.
 */
public abstract class FragmentDocumentScanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivShutter;

  @NonNull
  public final TextView tvAlbum;

  /**
   * Marked Bindable so that a change can be reported through notifyPropertyChanged. getPage
   * returns it as last set, and null before setPage.
   */
  @Bindable
  protected DocumentScanFragment mPage;

  public FragmentDocumentScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvTitle, ImageView ivShutter, TextView tvAlbum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.ivShutter = ivShutter;
    this.tvAlbum = tvAlbum;
  }

  /**
   * The subclass stores the page and schedules a rebind so that the click listeners follow the new
   * page.
   */
  public abstract void setPage(@Nullable DocumentScanFragment page);

  @Nullable
  public DocumentScanFragment getPage() {
    return mPage;
  }

  @NonNull
  public static FragmentDocumentScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentDocumentScanBinding>inflateInternal(inflater, LayoutIds.fragment_document_scan, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDocumentScanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout params from the XML are not applied.
    return inflate(inflater, null, false);
  }

  public static FragmentDocumentScanBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from fragment_document_scan.
    return (FragmentDocumentScanBinding)bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.fragment_document_scan);
  }
}
