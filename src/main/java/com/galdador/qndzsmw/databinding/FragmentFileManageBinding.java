/*
 * Declares the file-manage screen binding, which exposes the clear-draft round button, the
 * TabLayout and the ViewPager2 as public final fields. The view model and page are bindable fields
 * set through abstract setters. Every static factory ends in inflateInternal or bind with the
 * fragment_file_manage layout id. The overloads without a component supply DataBindingUtil's
 * default one.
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
import androidx.viewpager2.widget.ViewPager2;

import app.di.LayoutIds;
import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.galdador.qndzsmw.module.file.FileManageFragment;
import com.galdador.qndzsmw.module.file.FileViewModel;

public abstract class FragmentFileManageBinding extends ViewDataBinding {

  @NonNull
  public final QMUIRoundButton btnClearDraft;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 vp;

  @Bindable
  protected FileViewModel mViewModel;

  @Bindable
  protected FileManageFragment mPage;

  /**
   * The three views arrive already resolved, in slot order, from the subclass; the local field
   * count is forwarded unchanged to the base class.
   */
  public FragmentFileManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton btnClearDraft, TabLayout tabLayout, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClearDraft = btnClearDraft;
    this.tabLayout = tabLayout;
    this.vp = vp;
  }

  public abstract void setViewModel(@Nullable FileViewModel ViewModel);

  @Nullable
  public FileViewModel getViewModel() {
    // Returns whatever the subclass's setter last stored, or null if nothing was stored.
    return mViewModel;
  }

  public abstract void setPage(@Nullable FileManageFragment Page);

  @Nullable
  public FileManageFragment getPage() {
    return mPage;
  }

  @NonNull
  public static FragmentFileManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFileManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public static FragmentFileManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFileManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the inflated tree detached.
    return ViewDataBinding.<FragmentFileManageBinding>inflateInternal(inflater, LayoutIds.fragment_file_manage, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFileManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here with the layout id; the component is passed through untyped.
    return ViewDataBinding.<FragmentFileManageBinding>inflateInternal(inflater, LayoutIds.fragment_file_manage, root, attachToRoot, component);
  }

  @Nullable
  @Deprecated
  public static FragmentFileManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view carries this layout's binding.
    return (FragmentFileManageBinding)bind(component, view, LayoutIds.fragment_file_manage);
  }
}
