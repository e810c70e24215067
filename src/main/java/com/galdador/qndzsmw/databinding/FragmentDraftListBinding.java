/*
 * Base binding for the draft list layout. It exposes the empty view and the RecyclerView, and
 * stores a FileViewModel and a DraftListFragment as bindable fields. Every public inflate and bind
 * ends in one of the deprecated overloads, which pass LayoutIds.fragment_draft_list and a
 * component to ViewDataBinding. The subclass decides whether setting a variable changes any view.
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
import com.galdador.qndzsmw.module.file.DraftListFragment;
import com.galdador.qndzsmw.module.file.FileViewModel;

/**
 * Base binding for the draft list layout. It exposes the empty view and the RecyclerView and holds
 * the view model and page that subclasses set.
 */
public abstract class FragmentDraftListBinding extends ViewDataBinding {

  /**
   * Public so that the host can show or hide it. Nothing in this binding updates it.
   */
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView rvFile;

  /**
   * Stored by setViewModel. getViewModel returns the value as last set, and null before any set.
   */
  @Bindable
  protected FileViewModel mViewModel;

  /**
   * Stored by setPage. getPage returns it unchanged.
   */
  @Bindable
  protected DraftListFragment mPage;

  /**
   * The empty view comes first in this parameter list. The subclass takes it from slot 2 and the
   * list from slot 1.
   */
  public FragmentDraftListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyView, RecyclerView rvFile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.rvFile = rvFile;
  }

  /**
   * Abstract. The subclass only stores the model and requests no rebind.
   */
  public abstract void setViewModel(@Nullable FileViewModel ViewModel);

  @Nullable
  public FileViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPage(@Nullable DraftListFragment Page);

  @Nullable
  public DraftListFragment getPage() {
    return mPage;
  }

  @NonNull
  public static FragmentDraftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. A specific component can only be given through the
    // deprecated overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDraftListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the root anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards to the deprecated overload with the default component. The result is marked Nullable.
   */
  @Nullable
  public static FragmentDraftListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDraftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root element's layout params from the XML are not applied.
    return ViewDataBinding.<FragmentDraftListBinding>inflateInternal(inflater, LayoutIds.fragment_draft_list, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDraftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root.
    return ViewDataBinding.<FragmentDraftListBinding>inflateInternal(inflater, LayoutIds.fragment_draft_list, root, attachToRoot, component);
  }

  /**
   * Every non-deprecated inflate and bind call ends in one of these overloads, so a change here
   * affects all of them.
   */
  @Nullable
  @Deprecated
  public static FragmentDraftListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_draft_list.
    return (FragmentDraftListBinding)bind(component, view, LayoutIds.fragment_draft_list);
  }
}
