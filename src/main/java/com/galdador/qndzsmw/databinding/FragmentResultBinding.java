/*
 * Exposes the code image view and the ad container of the fragment_result layout, and holds the
 * page and view model variables for its bindings. inflate and bind build the concrete binding
 * through the default DataBindingComponent using R.layout.fragment_result. The setters are
 * abstract so a subclass can flag each change and rebind, while the getters return the stored
 * fields.
 */
package com.galdador.qndzsmw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdador.qndzsmw.R;
import com.galdador.qndzsmw.module.tools.text.qr.QrStateViewModel;
import com.galdador.qndzsmw.module.tools.text.qr.ResultFragment;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

/**
 * Binding for fragment_result: the code image, the ad slot, the page and the view model.
 */
public abstract class FragmentResultBinding extends ViewDataBinding {
  /**
   * A QMUIRadiusImageView2 from the QMUI library, set once in the constructor.
   */
  @NonNull
  public final QMUIRadiusImageView2 ivQcCode;

  /**
   * The container view for the native ad, set once in the constructor.
   */
  @NonNull
  public final FrameLayout nativeAdView;

  @Bindable
  protected ResultFragment mPage;

  @Bindable
  protected QrStateViewModel mViewModel;

  /**
   * Protected, so only a subclass in this package or below can build it; the two views are fixed
   * for the binding's life.
   */
  protected FragmentResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRadiusImageView2 ivQcCode, FrameLayout nativeAdView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQcCode = ivQcCode;
    this.nativeAdView = nativeAdView;
  }

  /**
   * Implementations store the page and schedule a rebind; getPage returns the last value or null.
   */
  public abstract void setPage(@Nullable ResultFragment page);

  @Nullable
  public ResultFragment getPage() {
    return mPage;
  }

  /**
   * Implementations store the view model and schedule a rebind; getViewModel returns the last
   * value or null.
   */
  public abstract void setViewModel(@Nullable QrStateViewModel viewModel);

  @Nullable
  public QrStateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the root only supplies layout params.
    return ViewDataBinding.<FragmentResultBinding>inflateInternal(inflater, R.layout.fragment_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  public static FragmentResultBinding bind(@NonNull View view) {
    // Casts the result; the view must be the root of fragment_result.
    return (FragmentResultBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_result);
  }
}
