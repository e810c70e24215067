/*
 * Declares the typed view and variable surface for the fragment_preview_pdf layout: the
 * RecyclerView found in it, and the page and view model that bound expressions read. Callers get
 * an instance through inflate or bind, and both resolve the concrete binding through the default
 * DataBindingComponent. The setters are abstract so the subclass can flag which value changed and
 * schedule a rebind, while the getters just return the protected fields.
 */
package com.galdador.qndzsmw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.di.LayoutIds;
import com.galdador.qndzsmw.module.preview.PreviewPdfFragment;
import com.galdador.qndzsmw.module.preview.PreviewViewModel;

/**
 * Base binding of the pdf preview page: back, the path message and the content view.
 */
public abstract class FragmentPreviewPdfBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPdf;

  @Bindable
  protected PreviewPdfFragment mPage;

  @Bindable
  protected PreviewViewModel mViewModel;

  public FragmentPreviewPdfBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvPdf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPdf = rvPdf;
  }

  /**
   * Implementations store the value in mPage and mark it for the next rebind; getPage sees the new
   * value at once, before any view is updated.
   */
  public abstract void setPage(@Nullable PreviewPdfFragment Page);

  @Nullable
  public PreviewPdfFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable PreviewViewModel ViewModel);

  @Nullable
  public PreviewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPreviewPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal picks the concrete binding from the layout id; with attachToRoot false the
    // root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<FragmentPreviewPdfBinding>inflateInternal(inflater, LayoutIds.fragment_preview_pdf, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPreviewPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and nothing attached.
    return ViewDataBinding.<FragmentPreviewPdfBinding>inflateInternal(inflater, LayoutIds.fragment_preview_pdf, null, false, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public static FragmentPreviewPdfBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout; the cast assumes the view's root came from
    // fragment_preview_pdf.
    return (FragmentPreviewPdfBinding)bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.fragment_preview_pdf);
  }
}
