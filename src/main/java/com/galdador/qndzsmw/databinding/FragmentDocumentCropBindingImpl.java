/*
 * Connects the crop page's buttons to a DocumentCropFragment. setPage stores the page, sets bit
 * 0x1 and requests a rebind. executeBindings then gives back, rotate and confirm each a lambda
 * that calls the page. The overlay and the preview go to the base class, while the four buttons
 * stay private here because they are only wired.
 */
package com.galdador.qndzsmw.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdador.qndzsmw.R;
import com.galdador.qndzsmw.module.scan.DocumentCropFragment;

/**
 * Back, rotate left and right by 90 degrees, and confirm (upload the crop).
 */
public class FragmentDocumentCropBindingImpl extends FragmentDocumentCropBinding {

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.crop_overlay, 1);
    sViewsWithIds.put(R.id.iv_preview, 2);
    sViewsWithIds.put(R.id.iv_back, 3);
    sViewsWithIds.put(R.id.tv_rotate_left, 4);
    sViewsWithIds.put(R.id.tv_rotate_right, 5);
    sViewsWithIds.put(R.id.tv_confirm, 6);
  }

  /**
   * Held only so that executeBindings can attach listeners. These views are not exposed as fields.
   */
  private final android.widget.ImageView ivBack;
  private final android.widget.TextView tvRotateLeft;
  private final android.widget.TextView tvRotateRight;
  private final android.widget.TextView tvConfirm;
  /**
   * Starts with all bits set. The constructor's invalidateAll replaces this with 0x2.
   */
  private long mDirtyFlags = -1L;

  public FragmentDocumentCropBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root, the overlay, the preview and the four buttons.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private FragmentDocumentCropBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
          , (com.galdador.qndzsmw.module.scan.CropOverlayView) bindings[1]
          , (android.widget.ImageView) bindings[2]
          );
    this.ivBack = (android.widget.ImageView) bindings[3];
    this.tvRotateLeft = (android.widget.TextView) bindings[4];
    this.tvRotateRight = (android.widget.TextView) bindings[5];
    this.tvConfirm = (android.widget.TextView) bindings[6];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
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
    // Only variable id 3 is accepted. The cast throws if the object is not a DocumentCropFragment.
    if (3 == variableId) {
      setPage((DocumentCropFragment) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setPage(@Nullable DocumentCropFragment page) {
    this.mPage = page;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of property 3 before the rebind is scheduled.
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
      // Copies and clears the flags under the lock. A setPage that arrives during the pass sets a
      // bit and causes another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once, so the lambdas keep this page even if setPage replaces it before a click.
    final DocumentCropFragment page = mPage;
    // The page handles the clicks; without a page the views get no listener.
    if ((dirtyFlags & 0x3L) != 0) {
      // The mask 0x3 covers both bits. Example: after the constructor the flags are 0x2, and 0x2 &
      // 0x3 is 2, so this branch runs before any page exists and sets every listener to null.
      ivBack.setOnClickListener(page == null ? null : v -> page.finishActivity());
      tvRotateLeft.setOnClickListener(page == null ? null : v -> page.rotateBitmap(-90f));
      tvRotateRight.setOnClickListener(page == null ? null : v -> page.rotateBitmap(90f));
      tvConfirm.setOnClickListener(page == null ? null : v -> page.confirm());
    }
  }
}
