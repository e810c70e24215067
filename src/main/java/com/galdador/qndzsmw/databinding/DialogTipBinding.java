/*
 * Gives callers the tip dialog's title, tip text, cancel and confirm views as public final fields.
 * The constructor sets them once from the views the subclass found. The static inflate and bind
 * methods resolve the layout through LayoutIds.dialog_tip and the default component.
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
 * Base binding of the tip dialog: title, tip text, cancel and confirm.
 */
public abstract class DialogTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * The local field count is passed on to ViewDataBinding. The subclass passes 0, so no fields are
   * observed.
   */
  public DialogTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnConfirm, TextView tvTip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogTipBinding>inflateInternal(inflater, LayoutIds.dialog_tip, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and attachToRoot false.
    return ViewDataBinding.<DialogTipBinding>inflateInternal(inflater, LayoutIds.dialog_tip, null, false, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public static DialogTipBinding bind(@NonNull View view) {
    // Marked Nullable. The cast assumes the view was inflated from dialog_tip.
    return (DialogTipBinding)bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.dialog_tip);
  }
}
