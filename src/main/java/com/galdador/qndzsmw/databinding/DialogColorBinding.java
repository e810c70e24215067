/*
 * Exposes the color dialog's close image, color RecyclerView and confirm text as non-null fields,
 * and provides the static inflate and bind entry points for the dialog_color layout. Calls without
 * a component use the default binding component and end in the deprecated overloads. Those
 * overloads pass the layout id to the library routines.
 */
package com.galdador.qndzsmw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.di.LayoutIds;

public abstract class DialogColorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvColor;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Receives the views from a subclass, which picks them out of its bindings array.
   */
  public DialogColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RecyclerView rvColor, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvColor = rvColor;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent is null and attachToRoot is false, so the caller adds the root view wherever the
   * dialog needs it.
   */
  @NonNull
  public static DialogColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogColorBinding bind(@NonNull View view) {
    // Wraps an already inflated view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogColorBinding>inflateInternal(inflater, LayoutIds.dialog_color, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogColorBinding>inflateInternal(inflater, LayoutIds.dialog_color, null, false, component);
  }

  @Deprecated
  public static DialogColorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_color.
    return (DialogColorBinding)bind(component, view, LayoutIds.dialog_color);
  }
}
