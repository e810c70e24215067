/*
 * Base binding of the reward dialog, holding the close icon and the watch-ad text. The static
 * methods either inflate dialog_reward or bind a view already inflated from it, always with the
 * default binding component.
 */
package com.galdador.qndzsmw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.di.LayoutIds;

/**
 * Base binding of the reward dialog: close and watch-ad.
 */
public abstract class DialogRewardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvWatchAd;

  /**
   * Views arrive as close, then watch-ad.
   */
  public DialogRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, TextView tvWatchAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvWatchAd = tvWatchAd;
  }

  /**
   * With attachToRoot false, the parent only supplies layout params.
   */
  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogRewardBinding>inflateInternal(inflater, LayoutIds.dialog_reward, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against one.
    return ViewDataBinding.<DialogRewardBinding>inflateInternal(inflater, LayoutIds.dialog_reward, null, false, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public static DialogRewardBinding bind(@NonNull View view) {
    // The view must come from dialog_reward, because the result is cast to this type.
    return (DialogRewardBinding)bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.dialog_reward);
  }
}
