/*
 * Wires the photo repair screen's four buttons to its page. setPage marks bit 1 and invalidateAll
 * bit 2, and both request a rebind. When either bit is set, executeBindings replaces all four
 * listeners at once: back and select get listener objects built by the helpers below, repair and
 * save get lambdas that call the page. Nothing is observed, so onFieldChange always returns false.
 */
package com.galdador.qndzsmw.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdador.qndzsmw.R;
import com.galdador.qndzsmw.module.tools.pic.RepairFragment;

/**
 * Back through FinishFragmentListener, choosing another photo through PicRepairListener.
 */
public class FragmentRepairPhotoBindingImpl extends FragmentRepairPhotoBinding {

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Seven views are found by id into indexes 1 to 7; index 0 is the root.
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.tv_name, 2);
    sViewsWithIds.put(R.id.iv_photo, 3);
    sViewsWithIds.put(R.id.iv_change_photo, 4);
    sViewsWithIds.put(R.id.tv_select, 5);
    sViewsWithIds.put(R.id.tv_repair, 6);
    sViewsWithIds.put(R.id.tv_save, 7);
  }

  private long mDirtyFlags = -1L;

  public FragmentRepairPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 entries: the root plus seven views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private FragmentRepairPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local field slots, since nothing is observed.
    super(bindingComponent, root, 0
          , (android.widget.ImageView) bindings[1]
          , (android.widget.TextView) bindings[2]
          , (android.widget.ImageView) bindings[3]
          , (android.widget.ImageView) bindings[4]
          , (android.widget.TextView) bindings[5]
          , (android.widget.TextView) bindings[6]
          , (android.widget.TextView) bindings[7]
          );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Queues the first bind; bit 2 passes the 0x3 mask, so listener state is set before any page
    // arrives.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only id 3 (the page) is accepted; any other id returns false.
    if (3 == variableId) {
      setPage((RepairFragment) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setPage(@Nullable RepairFragment page) {
    this.mPage = page;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Clearing inside the lock keeps a bit set by a concurrent setPage for another pass.
      mDirtyFlags = 0;
    }
    final RepairFragment page = mPage;
    // The page handles the clicks; without a page the views get no listener.
    if ((dirtyFlags & 0x3L) != 0) {
      // A new listener object is built on every rebind rather than reused, each holding the page
      // from this pass.
      ivBack.setOnClickListener(page == null ? null : finishListener(page));
      tvSelect.setOnClickListener(page == null ? null : repairListener(page));
      // The lambdas capture the final local page, so taps reach the page current at the last
      // rebind.
      tvRepair.setOnClickListener(page == null ? null : v -> page.repair());
      tvSave.setOnClickListener(page == null ? null : v -> page.save());
    }
  }

  /**
   * Returns a FinishFragmentListener pointed at the page; what a click does is decided by that
   * class.
   */
  private static View.OnClickListener finishListener(RepairFragment page) {
    FinishFragmentListener listener = new FinishFragmentListener();
    listener.repairFragment = page;
    return listener;
  }

  /**
   * Returns a PicRepairListener pointed at the page; like finishListener, a new object is made on
   * every call.
   */
  private static View.OnClickListener repairListener(RepairFragment page) {
    PicRepairListener listener = new PicRepairListener();
    listener.repairFragment = page;
    return listener;
  }
}
