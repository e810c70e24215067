/*
 * Typed handle on fragment_word. inflate or bind asks the data binding runtime for the concrete
 * subclass, which fills the search box, the two list containers, the sentences title frame and the
 * ad frame from the layout. The page and view model are stored by the subclass's setters for its
 * bindings to read. The getters only return what was stored.
 */
package com.galdador.qndzsmw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdador.qndzsmw.R;
import com.galdador.qndzsmw.module.tools.text.WordFragment;
import com.galdador.qndzsmw.module.tools.text.WordViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

/**
 * Binding for fragment_word: search box, translation and sentence lists, ad slot.
 */
public abstract class FragmentWordBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flSentencesTitle;

  @NonNull
  public final LinearLayout llSentences;

  @NonNull
  public final QMUIRoundLinearLayout llTranslations;

  @NonNull
  public final FrameLayout nativeAdView;

  @Bindable
  protected WordFragment mPage;

  @Bindable
  protected WordViewModel mViewModel;

  /**
   * The views arrive already cast by the subclass from the slots that mapBindings filled.
   */
  protected FragmentWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, FrameLayout flSentencesTitle, LinearLayout llSentences,
      QMUIRoundLinearLayout llTranslations, FrameLayout nativeAdView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.flSentencesTitle = flSentencesTitle;
    this.llSentences = llSentences;
    this.llTranslations = llTranslations;
    this.nativeAdView = nativeAdView;
  }

  public abstract void setPage(@Nullable WordFragment page);

  @Nullable
  public WordFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable WordViewModel viewModel);

  @Nullable
  public WordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentWordBinding>inflateInternal(inflater, R.layout.fragment_word, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the root's layout_ attributes are not applied, and the caller must add the
   * view to a container itself.
   */
  @NonNull
  public static FragmentWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Binds a view already inflated from fragment_word. The layout id selects which binding class
   * the runtime builds.
   */
  public static FragmentWordBinding bind(@NonNull View view) {
    return (FragmentWordBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_word);
  }
}
