/*
 * Fills the draft list binding from the root FrameLayout, the RecyclerView and the empty view, and
 * accepts the page and the view model as variables. setVariable routes ids 3 and 6 to setters that
 * only store the reference, so neither variable changes any view. The only dirty bit comes from
 * invalidateAll.
 */
package com.galdador.qndzsmw.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.ViewIds;
import com.galdador.qndzsmw.module.file.DraftListFragment;
import com.galdador.qndzsmw.module.file.FileViewModel;

/**
 * Has no observed fields and no bound expressions, so a pass only clears the dirty bits.
 */
public class FragmentDraftListBindingImpl extends FragmentDraftListBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Values are slots in the mapBindings array. Slot 0 is the root FrameLayout, so these start at
    // 1.
    sViewsWithIds.put(ViewIds.rv_file, 1);
    sViewsWithIds.put(ViewIds.empty_view, 2);
  }

  @NonNull
  private final FrameLayout mboundView0;

  /**
   * Starts at -1. The constructor's invalidateAll then sets 0x4, which stays nonzero until
   * executeBindings runs.
   */
  private long mDirtyFlags = -1L;

  public FragmentDraftListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: root, list and empty view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentDraftListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 holds the empty view and slot 1 the list, matching the parameter order of the base
    // constructor.
    super(bindingComponent, root, 0
          , (android.widget.TextView) bindings[2]
          , (androidx.recyclerview.widget.RecyclerView) bindings[1]
          );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Makes hasPendingBindings true until the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 is the only bit this binding sets.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Assumed true. The final else clears it for any id other than 3 or 6. Example: id 6 goes to
    // setViewModel and returns true, while id 5 returns false.
    boolean variableSet = true;
    if (3 == variableId) {
      setPage((DraftListFragment) variable);
    }
    else if (6 == variableId) {
      // The cast throws if the object is not a FileViewModel.
      setViewModel((FileViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPage(@Nullable DraftListFragment Page) {
    // Only stores the reference. No bit is set and no rebind is requested, which also holds for
    // setViewModel.
    this.mPage = Page;
  }

  @Override
  public void setViewModel(@Nullable FileViewModel ViewModel) {
    // A model set after the first pass is stored but not applied to any view here.
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so nothing is observed and this always returns false.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There are no expressions, so the pass has nothing to do besides clearing the flags.
      mDirtyFlags = 0;
    }
  }
}
