/*
 * Typed handle on fragment_translation. The static inflate and bind calls ask the data binding
 * runtime for the concrete subclass, which fills the five view fields from the layout and keeps
 * the page and view model that its bindings read. setPage and setViewModel are left to that
 * subclass, which also marks them dirty for the next rebind. The getters only return what was
 * stored.
 */
package com.galdador.qndzsmw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdador.qndzsmw.R;
import com.galdador.qndzsmw.module.tools.text.TranslationFragment;
import com.galdador.qndzsmw.module.tools.text.TranslationViewModel;

/**
 * Binding for fragment_translation: input, language labels, translate button and result.
 */
public abstract class FragmentTranslationBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnTranslate;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvSourceLang;

  @NonNull
  public final TextView tvTargetLang;

  /**
   * Read by the subclass when it wires the back, language, swap, clear and copy clicks.
   */
  @Bindable
  protected TranslationFragment mPage;

  /**
   * Source of the input text and of the two language labels in the subclass's bindings.
   */
  @Bindable
  protected TranslationViewModel mViewModel;

  protected FragmentTranslationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnTranslate, EditText etInput, TextView tvResult, TextView tvSourceLang,
      TextView tvTargetLang) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTranslate = btnTranslate;
    this.etInput = etInput;
    this.tvResult = tvResult;
    this.tvSourceLang = tvSourceLang;
    this.tvTargetLang = tvTargetLang;
  }

  public abstract void setPage(@Nullable TranslationFragment page);

  @Nullable
  public TranslationFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable TranslationViewModel viewModel);

  @Nullable
  public TranslationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentTranslationBinding>inflateInternal(inflater, R.layout.fragment_translation, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTranslationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Binds a view already inflated from fragment_translation. The layout id selects which binding
   * class the runtime builds for the view.
   */
  public static FragmentTranslationBinding bind(@NonNull View view) {
    return (FragmentTranslationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_translation);
  }
}
