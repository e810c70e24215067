/*
 * Binding for the rename dialog, with no variables or observed fields. The constructor finds the
 * two buttons, the name field and the clear icon by id once and passes them to the base class.
 * Binding does no work; the dirty flag only records whether a pass is still pending.
 */
package com.galdador.qndzsmw.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdador.qndzsmw.R;

/**
 * No variables: the views are found by id and wired by whoever shows the dialog.
 */
public class DialogRenameBindingImpl extends DialogRenameBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is the root, so five slots are
   * mapped.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.btn_cancel, 1);
    sViewsWithIds.put(R.id.btn_confirm, 2);
    sViewsWithIds.put(R.id.et_name, 3);
    sViewsWithIds.put(R.id.iv_clear, 4);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts dirty. invalidateAll then sets it to 1 and requests a rebind, and executeBindings
   * clears it.
   */
  private long mDirtyFlags = -1L;

  public DialogRenameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DialogRenameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 is cast to EditText and the other slots to TextView or ImageView, so a layout with
    // other view types fails here with ClassCastException.
    super(bindingComponent, root, 0
          , (TextView) bindings[1]
          , (TextView) bindings[2]
          , (EditText) bindings[3]
          , (ImageView) bindings[4]
          );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the layout tag on the root before setRootTag stores this binding there, so the
    // binding can be found again from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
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
    // There are no variables, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so a change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
