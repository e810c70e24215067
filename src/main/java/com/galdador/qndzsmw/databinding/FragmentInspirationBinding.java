/*
 * Declares the typed binding for fragment_inspiration. It holds the rvList view, which the
 * generated subclass hands up, and the page and view-model variables, while the subclass supplies
 * setPage and setViewModel. Callers get an instance through inflate or bind, and both resolve the
 * layout through DataBindingUtil's default component.
 */
package com.galdador.qndzsmw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdador.qndzsmw.R;
import com.galdador.qndzsmw.module.tools.text.inspiration.InspirationFragment;
import com.galdador.qndzsmw.module.tools.text.inspiration.InspirationViewModel;

/**
 * Binding for fragment_inspiration: the voice note list, the page and the view model.
 */
public abstract class FragmentInspirationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @Bindable
  protected InspirationFragment mPage;

  @Bindable
  protected InspirationViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed slots the subclass reserves;
   * FragmentInspirationBindingImpl passes 2.
   */
  protected FragmentInspirationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  public abstract void setPage(@Nullable InspirationFragment page);

  @Nullable
  public InspirationFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable InspirationViewModel viewModel);

  @Nullable
  public InspirationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInspirationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentInspirationBinding>inflateInternal(inflater, R.layout.fragment_inspiration, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInspirationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, null, false);
  }

  /**
   * Binds an already inflated view; the cast assumes the view was inflated from
   * fragment_inspiration.
   */
  public static FragmentInspirationBinding bind(@NonNull View view) {
    return (FragmentInspirationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_inspiration);
  }
}
