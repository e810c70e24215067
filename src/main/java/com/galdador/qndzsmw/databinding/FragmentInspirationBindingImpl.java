/*
 * Drives the inspiration header from the view model's edit-mode and selected-count LiveData and
 * sends header taps to the page or the view model. Setters and LiveData callbacks only OR bits
 * into mDirtyFlags and request a rebind. executeBindings then takes and clears the flags under the
 * same lock and refreshes only the groups whose bits are set. Click listeners are installed once
 * in the constructor and read the action objects at tap time, so rebinding only has to retarget
 * those objects.
 */
package com.galdador.qndzsmw.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.galdador.qndzsmw.R;
import com.galdador.qndzsmw.module.tools.text.inspiration.InspirationFragment;
import com.galdador.qndzsmw.module.tools.text.inspiration.InspirationViewModel;

/**
 * Dirty bits: 0x1 isEditMode, 0x2 selectedCount, 0x4 page, 0x8 view model, 0x10 all. Slot 0 watches
 * viewModel.isEditMode, slot 1 viewModel.selectedCount.
 */
public class FragmentInspirationBindingImpl extends FragmentInspirationBinding {
  /**
   * rv_list is found by id into slot 6 of the mapBindings array; slots 0 to 5 come from the
   * layout's binding tags.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.rv_list, 6);
  }
  private final ImageView backImage;
  private final TextView titleText;
  private final TextView doneText;
  private final TextView deleteText;
  private final TextView recordText;
  private final InspirationFragmentAction backAction = new InspirationFragmentAction();
  private final DeleteInspirationAction deleteAction = new DeleteInspirationAction();
  private final RecordPermissionAction recordAction = new RecordPermissionAction();
  /**
   * Starts with every bit set, so hasPendingBindings is true until the constructor's invalidateAll
   * narrows the flags to 0x10.
   */
  private long mDirtyFlags = -1L;

  public FragmentInspirationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private FragmentInspirationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 2, (androidx.recyclerview.widget.RecyclerView) bindings[6]);
    ((LinearLayout) bindings[0]).setTag(null);
    this.backImage = (ImageView) bindings[1];
    this.titleText = (TextView) bindings[2];
    this.doneText = (TextView) bindings[3];
    this.deleteText = (TextView) bindings[4];
    this.recordText = (TextView) bindings[5];
    // Clears the binding tags that mapBindings used for views 1 to 5.
    for (int i = 1; i <= 5; i++) {
      ((View) bindings[i]).setTag(null);
    }
    setRootTag(root);
    this.backImage.setOnClickListener(v -> backAction.onClick());
    this.deleteText.setOnClickListener(v -> deleteAction.onAction());
    this.recordText.setOnClickListener(v -> recordAction.onAction());
    // Reads mViewModel at tap time instead of capturing it, so a later setViewModel takes effect
    // and a tap before any view model is set does nothing.
    this.doneText.setOnClickListener(v -> {
      InspirationViewModel viewModel = mViewModel;
      if (viewModel != null) {
        viewModel.finishSelection();
      }
    });
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x10L;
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
    // 3 and 6 are the variable ids for page and viewModel, the same ids the setters pass to
    // notifyPropertyChanged; any other id is reported as not handled.
    if (3 == variableId) {
      setPage((InspirationFragment) variable);
    } else if (6 == variableId) {
      setViewModel((InspirationViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setPage(@Nullable InspirationFragment page) {
    this.mPage = page;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable InspirationViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only a whole-value change (fieldId 0) counts. Slot 0 maps to bit 0x1, and any other slot,
    // here only slot 1, maps to 0x2.
    if (fieldId != 0) {
      return false;
    }
    synchronized (this) {
      mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    InspirationFragment page = mPage;
    InspirationViewModel viewModel = mViewModel;
    // 0x14 is page (0x4) or full rebind (0x10). With a null page, the delete and record actions
    // keep their previous page.
    if ((dirtyFlags & 0x14L) != 0) {
      backAction.fragment = page;
      if (page != null) {
        deleteAction.inspirationFragment = page;
        recordAction.inspirationFragment = page;
      }
    }
    // 0x1b covers both LiveData bits, the view-model bit and the full-rebind bit. Re-registering
    // slots 0 and 1 moves observation to the current view model's LiveData, or drops it when there
    // is no view model.
    if ((dirtyFlags & 0x1bL) != 0) {
      LiveData<Boolean> editMode = viewModel != null ? viewModel.isEditMode() : null;
      LiveData<Integer> count = viewModel != null ? viewModel.getSelectedCount() : null;
      updateLiveDataRegistration(0, editMode);
      updateLiveDataRegistration(1, count);
      // safeUnbox turns a missing value into false and 0, so without a view model the header shows
      // the normal title and the record button.
      boolean editing = safeUnbox(editMode != null ? editMode.getValue() : null);
      int selected = safeUnbox(count != null ? count.getValue() : null);
      // Edit mode swaps the record button for done and delete, and the title for the count.
      titleText.setText(editing ? "已选择" + selected + "项" : "灵感记录");
      doneText.setVisibility(editing ? View.VISIBLE : View.GONE);
      deleteText.setVisibility(editing ? View.VISIBLE : View.GONE);
      recordText.setVisibility(editing ? View.GONE : View.VISIBLE);
    }
  }
}
