/*
 * Implements the file-manage binding, whose only bound expression is the clear-draft button's
 * click action. setPage ORs bit 0x1 into mDirtyFlags and requests a rebind. executeBindings then
 * points one reused FileManageClearAction at the current page and hands it to
 * ClickActionBindingAdapter. setViewModel only stores the view model, leaving the flags alone, so
 * it causes no rebind.
 */
package com.galdador.qndzsmw.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.di.ViewIds;
import app.binding.ClickActionBindingAdapter;
import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.galdador.qndzsmw.module.file.FileManageFragment;
import com.galdador.qndzsmw.module.file.FileViewModel;

public class FragmentFileManageBindingImpl extends FragmentFileManageBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Id-mapped views: the tab layout goes to slot 2 and the view pager to slot 3. The button in
   * slot 1 and the root in slot 0 are resolved without an id entry.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ViewIds.tab_layout, 2);
    sViewsWithIds.put(ViewIds.vp, 3);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private FileManageClearAction mPageOnClickClearComNopeverViewxAdaptersOnClickActionX;

  private long mDirtyFlags = -1L;

  public FragmentFileManageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentFileManageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
          , (QMUIRoundButton) bindings[1]
          , (TabLayout) bindings[2]
          , (ViewPager2) bindings[3]
          );
    // The button is a bound view, so its mapping tag is cleared just like the root's.
    this.btnClearDraft.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 is the invalidate-all bit; it falls inside the 0x5 mask, so the first pass always
      // binds the click action.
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
    boolean variableSet = true;
    if (3 == variableId) {
      setPage((FileManageFragment) variable);
    }
    else if (6 == variableId) {
      setViewModel((FileViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPage(@Nullable FileManageFragment Page) {
    this.mPage = Page;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable FileViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are read and reset together under the lock, so a page set during the pass schedules
      // another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FileManageClearAction PageOnClickClearAction = null;
    FileManageFragment Page = mPage;

    // Mask 0x5 is page (0x1) or invalidate-all (0x4). Example: setPage alone leaves the flags at
    // 0x1, 0x1 & 0x5 = 0x1, so the action is rebound.
    if ((dirtyFlags & 0x5L) != 0) {
      if(Page != null) {
        // The action object is created once and only its fragment field changes; with a null page
        // the local stays null and null is passed to the adapter.
        if (mPageOnClickClearComNopeverViewxAdaptersOnClickActionX == null) {
          mPageOnClickClearComNopeverViewxAdaptersOnClickActionX = new FileManageClearAction();
        }
        PageOnClickClearAction = mPageOnClickClearComNopeverViewxAdaptersOnClickActionX;
        PageOnClickClearAction.fragment = Page;
      }
      ClickActionBindingAdapter.setClickAction(btnClearDraft, PageOnClickClearAction);
    }
  }
}
