/*
 * Typed view holder for the voice-title dialog layout: it exposes the two text buttons, the name
 * field and the title as final fields, and offers static inflate and bind entry points. Every
 * inflate overload ends in inflateInternal with LayoutIds.dialog_voice_title, and every bind
 * overload ends in ViewDataBinding.bind with that same layout id, so the data binding library
 * picks the concrete subclass. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.galdador.qndzsmw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.di.LayoutIds;

public abstract class DialogVoiceTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views handed in by the subclass, which casts them out of its mapped bindings array;
   * the three leading arguments go straight to ViewDataBinding.
   */
  public DialogVoiceTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnConfirm, EditText etName, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etName = etName;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogVoiceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVoiceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVoiceTitleBinding>inflateInternal(inflater, LayoutIds.dialog_voice_title, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVoiceTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVoiceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<DialogVoiceTitleBinding>inflateInternal(inflater, LayoutIds.dialog_voice_title, null, false, component);
  }

  public static DialogVoiceTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVoiceTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogVoiceTitleBinding)bind(component, view, LayoutIds.dialog_voice_title);
  }
}
