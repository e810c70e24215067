/*
 * Base binding of the rename dialog, holding the name field and the clear, cancel and confirm
 * views. The static methods either inflate dialog_rename or bind a view already inflated from it,
 * always with the default binding component.
 */
package com.galdador.qndzsmw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.di.LayoutIds;

/**
 * Base binding of the rename dialog: name field, clear, cancel and confirm.
 */
public abstract class DialogRenameBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivClear;

  /**
   * Views arrive in cancel, confirm, name, clear order, matching slots 1 to 4 in the Impl.
   */
  public DialogRenameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnConfirm, EditText etName, ImageView ivClear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etName = etName;
    this.ivClear = ivClear;
  }

  /**
   * With attachToRoot false, the parent only supplies layout params.
   */
  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogRenameBinding>inflateInternal(inflater, LayoutIds.dialog_rename, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against one.
    return ViewDataBinding.<DialogRenameBinding>inflateInternal(inflater, LayoutIds.dialog_rename, null, false, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public static DialogRenameBinding bind(@NonNull View view) {
    // The view must come from dialog_rename, because the result is cast to this type.
    return (DialogRenameBinding)bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.dialog_rename);
  }
}
