/*
 * Exposes the views of a language-choice row (a content ConstraintLayout, a check-mark ImageView,
 * a header TextView and a language-name TextView) as final fields, with no bindable variables. All
 * the static inflate and bind overloads resolve to the item_language_type layout. The short forms
 * supply the default binding component and delegate to the longer ones, which hand the work to
 * ViewDataBinding.
 */
package com.galdador.qndzsmw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import res.LayoutIds;

public abstract class ItemLanguageTypeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivCheckMark;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvLanguageName;

  /**
   * The subclass passes in each view after finding it in the inflated tree; the fields are final,
   * so these references stay fixed for the binding's lifetime.
   */
  public ItemLanguageTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, ImageView ivCheckMark, TextView tvHeader,
      TextView tvLanguageName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.ivCheckMark = ivCheckMark;
    this.tvHeader = tvHeader;
    this.tvLanguageName = tvLanguageName;
  }

  @NonNull
  public static ItemLanguageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component; with attachToParent false, parent only shapes the root's layout
    // params and the root is not added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLanguageTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemLanguageTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLanguageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate overload ends here or in the parentless form below, so the layout id is set in
    // just these two places.
    return ViewDataBinding.<ItemLanguageTypeBinding>inflateInternal(inflater, LayoutIds.item_language_type, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemLanguageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLanguageTypeBinding>inflateInternal(inflater, LayoutIds.item_language_type, null, false, component);
  }

  @Deprecated
  public static ItemLanguageTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, relying on view being the root of an item_language_type
    // layout.
    return (ItemLanguageTypeBinding)bind(component, view, LayoutIds.item_language_type);
  }
}
