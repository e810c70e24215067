/*
 * Base binding of the file-row menu dialog, holding its three TextViews. The static methods either
 * inflate the dialog_menu layout or bind a view already inflated from it, always with the default
 * binding component.
 */
package com.galdador.qndzsmw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.di.LayoutIds;

/**
 * Base binding of a file row's menu: export, delete and rename.
 */
public abstract class DialogMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvExport;

  @NonNull
  public final TextView tvRename;

  /**
   * Views arrive in delete, export, rename order; the Impl passes slots 1 to 3 in that order.
   */
  public DialogMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDelete, TextView tvExport, TextView tvRename) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDelete = tvDelete;
    this.tvExport = tvExport;
    this.tvRename = tvRename;
  }

  /**
   * With attachToRoot false, the parent only supplies layout params.
   */
  @NonNull
  public static DialogMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogMenuBinding>inflateInternal(inflater, LayoutIds.dialog_menu, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against one.
    return ViewDataBinding.<DialogMenuBinding>inflateInternal(inflater, LayoutIds.dialog_menu, null, false, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public static DialogMenuBinding bind(@NonNull View view) {
    // The view must come from dialog_menu, because the result is cast to this type.
    return (DialogMenuBinding)bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.dialog_menu);
  }
}
