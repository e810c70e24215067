/*
 * Base binding for fragment_extract. It exposes the extracted-text view as a public field and
 * stores an ExtractFragment page and a QrContentViewModel as bindable fields. The subclass
 * implements the setters. The static inflate and bind methods resolve R.layout.fragment_extract
 * with the default component.
 */
package com.galdador.qndzsmw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdador.qndzsmw.R;
import com.galdador.qndzsmw.module.tools.text.qr.ExtractFragment;
import com.galdador.qndzsmw.module.tools.text.qr.QrContentViewModel;

/**
 * Binding for fragment_extract: the extracted text view, the page and the view model.
 */
public abstract class FragmentExtractBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvExtactText;

  /**
   * Bindable so that changes can be reported through notifyPropertyChanged. getPage returns the
   * value as last set, and null before any set.
   */
  @Bindable
  protected ExtractFragment mPage;

  @Bindable
  protected QrContentViewModel mViewModel;

  protected FragmentExtractBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvExtactText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvExtactText = tvExtactText;
  }

  /**
   * The subclass decides whether setting the page also schedules a rebind.
   */
  public abstract void setPage(@Nullable ExtractFragment page);

  @Nullable
  public ExtractFragment getPage() {
    return mPage;
  }

  /**
   * As with setPage, the subclass stores the model. getViewModel returns null until this runs.
   */
  public abstract void setViewModel(@Nullable QrContentViewModel viewModel);

  @Nullable
  public QrContentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentExtractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentExtractBinding>inflateInternal(inflater, R.layout.fragment_extract, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentExtractBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout params from the XML are not applied.
    return inflate(inflater, null, false);
  }

  public static FragmentExtractBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from fragment_extract.
    return (FragmentExtractBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_extract);
  }
}
