/*
 * Typed holder for the QR code form layout: final fields expose the content field, the Wi-Fi and
 * etlinkman title and password fields, two FrameLayouts and rbText0, and two bindable variables
 * carry a CodeFragment page and a QrCodeViewModel. The static inflate and bind overloads all
 * resolve through LayoutIds.fragment_code and fill in DataBindingUtil.getDefaultComponent() when
 * no component is passed. Setting a variable is left abstract, so the concrete subclass can mark
 * it dirty and schedule a rebind; the getters only read the protected fields that those setters
 * write.
 */
package com.galdador.qndzsmw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.di.LayoutIds;

import com.galdador.qndzsmw.module.tools.text.qr.CodeFragment;
import com.galdador.qndzsmw.module.tools.text.qr.QrCodeViewModel;

public abstract class FragmentCodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etWifiPassword;

  @NonNull
  public final EditText etWifiTitle;

  @NonNull
  public final EditText etlinkmanPassword;

  @NonNull
  public final EditText etlinkmanTitle;

  @NonNull
  public final FrameLayout nativeAdView;

  @NonNull
  public final RadioButton rbText0;

  @NonNull
  public final FrameLayout test;

  /**
   * Written by the subclass's setPage, which also raises notifyPropertyChanged for this property.
   */
  @Bindable
  protected CodeFragment mPage;

  /**
   * Written by the subclass's setViewModel; its type and text LiveData drive the subclass's
   * visibility, hint and counter updates.
   */
  @Bindable
  protected QrCodeViewModel mViewModel;

  /**
   * Keeps the views in the order the subclass casts them from its bindings array; swapping two
   * EditText arguments would still compile but would wire the wrong field.
   */
  public FragmentCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, EditText etWifiPassword, EditText etWifiTitle,
      EditText etlinkmanPassword, EditText etlinkmanTitle, FrameLayout nativeAdView,
      RadioButton rbText0, FrameLayout test) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.etWifiPassword = etWifiPassword;
    this.etWifiTitle = etWifiTitle;
    this.etlinkmanPassword = etlinkmanPassword;
    this.etlinkmanTitle = etlinkmanTitle;
    this.nativeAdView = nativeAdView;
    this.rbText0 = rbText0;
    this.test = test;
  }

  @NonNull
  public static FragmentCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCodeBinding>inflateInternal(inflater, LayoutIds.fragment_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCodeBinding>inflateInternal(inflater, LayoutIds.fragment_code, null, false, component);
  }

  public static FragmentCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCodeBinding)bind(component, view, LayoutIds.fragment_code);
  }

  /**
   * Implementations store the page and request a rebind so the click listeners pick up the new
   * page.
   */
  public abstract void setPage(@Nullable CodeFragment page);

  @Nullable
  public CodeFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable QrCodeViewModel viewModel);

  @Nullable
  public QrCodeViewModel getViewModel() {
    return mViewModel;
  }
}
