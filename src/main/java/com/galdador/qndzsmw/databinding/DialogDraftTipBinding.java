/*
 * Holds typed, non-null references to the draft tip dialog's confirm button, close image, tip text
 * and title, and provides inflate and bind entry points for the dialog_draft_tip layout. The
 * overloads without a component pass the default binding component to the deprecated ones, which
 * give the layout id to the library routines. Because the class is abstract, every returned object
 * is a subclass built from the inflated views.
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

import app.di.LayoutIds;

public abstract class DialogDraftTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Fields are assigned in parameter order, so a subclass must pass the views in that order with
   * matching types.
   */
  public DialogDraftTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm, ImageView ivClose, TextView tvTip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogDraftTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller attaches the returned root.
   */
  @NonNull
  public static DialogDraftTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view tree rather than inflating one. The view must come from
   * dialog_draft_tip, because the deprecated overload casts the result.
   */
  public static DialogDraftTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDraftTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDraftTipBinding>inflateInternal(inflater, LayoutIds.dialog_draft_tip, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogDraftTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<DialogDraftTipBinding>inflateInternal(inflater, LayoutIds.dialog_draft_tip, null, false, component);
  }

  @Deprecated
  public static DialogDraftTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDraftTipBinding)bind(component, view, LayoutIds.dialog_draft_tip);
  }
}
