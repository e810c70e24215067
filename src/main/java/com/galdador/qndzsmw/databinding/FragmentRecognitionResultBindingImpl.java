/*
 * Connects the recognition result screen's back icon to its page. setPage stores the page, flags
 * bit 1 and requests a rebind, and executeBindings drains the flags and installs or clears the
 * click listener. Nothing is observed, so the only triggers are setPage and invalidateAll, which
 * sets bit 2.
 */
package com.galdador.qndzsmw.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdador.qndzsmw.R;
import com.galdador.qndzsmw.module.recognition.RecognitionResultFragment;

/**
 * Back finishes the page; the texts are set by RecognizeImageFlow.
 */
public class FragmentRecognitionResultBindingImpl extends FragmentRecognitionResultBinding {

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // All six views are found by id into indexes 1 to 6; index 0 is the root.
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.iv_photo, 3);
    sViewsWithIds.put(R.id.tv_result_name, 4);
    sViewsWithIds.put(R.id.tv_name, 5);
    sViewsWithIds.put(R.id.tv_intro, 6);
  }

  private long mDirtyFlags = -1L;

  public FragmentRecognitionResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 entries: the root plus the six views listed above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private FragmentRecognitionResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local field slots, since no observable is watched.
    super(bindingComponent, root, 0
          , (android.widget.ImageView) bindings[1]
          , (android.widget.TextView) bindings[2]
          , (android.widget.ImageView) bindings[3]
          , (android.widget.TextView) bindings[4]
          , (android.widget.TextView) bindings[5]
          , (android.widget.TextView) bindings[6]
          );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Queues the first bind; bit 2 passes the 0x3 mask, so the listener state is set even before
    // any page arrives.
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
    // Only id 3 (the page) is accepted; others return false.
    if (3 == variableId) {
      setPage((RecognitionResultFragment) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setPage(@Nullable RecognitionResultFragment page) {
    this.mPage = page;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No slots exist, so no field change can require a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Clearing inside the lock means a setPage that races the bind sets its bit again for
      // another pass.
      mDirtyFlags = 0;
    }
    final RecognitionResultFragment page = mPage;
    // The page handles the clicks; without a page the views get no listener.
    if ((dirtyFlags & 0x3L) != 0) {
      // A fresh lambda is installed on each rebind; it captures the page read above, so a later
      // setPage only reaches the click after the next rebind.
      ivBack.setOnClickListener(page == null ? null : v -> page.finishActivity());
    }
  }
}
