/*
 * Declares the file-list screen binding, with public final references to the empty-state text view
 * and the file RecyclerView, plus bindable view model and page fields that a subclass stores
 * through the abstract setters. The static factories all end in inflateInternal or bind with the
 * fragment_file_list layout id. The overloads without a component only add DataBindingUtil's
 * default component.
 */
package com.galdador.qndzsmw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.di.LayoutIds;
import com.galdador.qndzsmw.module.file.FileListFragment;
import com.galdador.qndzsmw.module.file.FileViewModel;

public abstract class FragmentFileListBinding extends ViewDataBinding {

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView rvFile;

  @Bindable
  protected FileViewModel mViewModel;

  @Bindable
  protected FileListFragment mPage;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register;
   * both views arrive already resolved from the layout.
   */
  public FragmentFileListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyView, RecyclerView rvFile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.rvFile = rvFile;
  }

  public abstract void setViewModel(@Nullable FileViewModel ViewModel);

  @Nullable
  public FileViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPage(@Nullable FileListFragment Page);

  @Nullable
  public FileListFragment getPage() {
    return mPage;
  }

  @NonNull
  public static FragmentFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public static FragmentFileListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFileListBinding>inflateInternal(inflater, LayoutIds.fragment_file_list, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches this call or the one above; the component is forwarded
    // untyped.
    return ViewDataBinding.<FragmentFileListBinding>inflateInternal(inflater, LayoutIds.fragment_file_list, root, attachToRoot, component);
  }

  @Nullable
  @Deprecated
  public static FragmentFileListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_file_list.
    return (FragmentFileListBinding)bind(component, view, LayoutIds.fragment_file_list);
  }
}
