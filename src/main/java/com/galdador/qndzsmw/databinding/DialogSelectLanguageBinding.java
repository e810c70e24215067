/*
 * Exposes the close image and the language list of dialog_select_language as public fields. Static
 * inflate and bind methods reach the layout through the data binding default component. The
 * subclass supplies the views it finds by id, and callers use the fields directly because the
 * layout has no variables.
 */
package com.galdador.qndzsmw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdador.qndzsmw.R;

/**
 * Binding for dialog_select_language: a close button and the language list. No variables;
 * LanguageSelectCallback fills it.
 */
public abstract class DialogSelectLanguageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvLanguage;

  protected DialogSelectLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RecyclerView rvLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvLanguage = rvLanguage;
  }

  @NonNull
  public static DialogSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates dialog_select_language with the default component. With attachToRoot true, the new
    // root is added to root.
    return ViewDataBinding.<DialogSelectLanguageBinding>inflateInternal(inflater, R.layout.dialog_select_language, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied.
    return inflate(inflater, null, false);
  }

  public static DialogSelectLanguageBinding bind(@NonNull View view) {
    // Binds a view that is already inflated. The cast assumes the view came from
    // dialog_select_language.
    return (DialogSelectLanguageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_select_language);
  }
}
