/*
 * Keeps the pdf preview screen in step with its page and view model. Setters and LiveData
 * callbacks OR bits into mDirtyFlags and request a rebind, and executeBindings later drains the
 * flags and updates only the views whose inputs changed. The page feeds the back icon's click
 * action through one reused action object, and the view model's message LiveData is observed in
 * slot 0 so its changes re-set the text. Every flag read and write holds the lock on this binding,
 * so a change that lands during a bind is kept for the next pass.
 */
package com.galdador.qndzsmw.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.galdador.qndzsmw.R;
import app.binding.ClickActionBindingAdapter;
import com.galdador.qndzsmw.module.preview.PreviewPdfFragment;
import com.galdador.qndzsmw.module.preview.PreviewViewModel;

/**
 * Binds the back button to the page's action (tag 1) and the view model's message (tag 2, observed
 * in slot 0). Dirty bits: 1 = message, 2 = page, 4 = view model, 8 = full rebind.
 */
public class FragmentPreviewPdfBindingImpl extends FragmentPreviewPdfBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Index 3 of the bindings array is filled by looking up R.id.rv_pdf; indexes 0 to 2 are the
    // root, the icon and the text.
    sViewsWithIds.put(R.id.rv_pdf, 3);
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final ImageView mboundView1;

  @NonNull
  private final TextView mboundView2;

  /**
   * Created on the first non-null page and then reused; only its fragment field changes between
   * rebinds.
   */
  private PreviewPdfFragmentAction mPageOnActionClick;

  /**
   * Starts as all ones, but the constructor's invalidateAll replaces it with the full-rebind bit
   * before any bind runs.
   */
  private long mDirtyFlags = -1L;

  public FragmentPreviewPdfBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the size of the bindings array: root, icon, text and the list.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentPreviewPdfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot, used for the message LiveData.
    super(bindingComponent, root, 1, (RecyclerView) bindings[3]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // The tag each bound view was found by is cleared once the view is held in a field.
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Queues the first full bind, so the click action and text reflect whatever page and view
    // model exist at that time, including none.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 8 alone is enough: it is in both masks used by executeBindings (0xa and 0xd), so every
      // block runs.
      mDirtyFlags = 0x8L;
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
    // Any other id returns false, telling the caller this layout has no such variable.
    if (3 == variableId) {
      setPage((PreviewPdfFragment) variable);
    } else if (6 == variableId) {
      setViewModel((PreviewViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setPage(@Nullable PreviewPdfFragment Page) {
    this.mPage = Page;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    // Observers of this binding hear of property 3 before the rebind is scheduled.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable PreviewViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 (the message) is observed; returning true asks the base class to schedule a
    // rebind.
    if (localFieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Snapshot and clear under the lock, so a flag set while the views are being updated
      // survives for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PreviewPdfFragment page = mPage;
    PreviewViewModel viewModel = mViewModel;
    // 0xa is page (2) or full (8): setting only a view model gives 0x4 & 0xa = 0, so the click
    // action is left as it was.
    if ((dirtyFlags & 0xaL) != 0) {
      PreviewPdfFragmentAction action = null;
      if (page != null) {
        if (mPageOnActionClick == null) {
          mPageOnActionClick = new PreviewPdfFragmentAction();
        }
        action = mPageOnActionClick;
        action.fragment = page;
      }
      // With no page, null is passed as the action.
      ClickActionBindingAdapter.setClickAction(mboundView1, action);
    }
    // 0xd is message (1), view model (4) or full (8); a message change alone gives 0x1 & 0xd = 1,
    // so the text is re-read.
    if ((dirtyFlags & 0xdL) != 0) {
      MutableLiveData<String> message = viewModel != null ? viewModel.getMessage() : null;
      // Points slot 0 at the current view model's LiveData, dropping the previous one; a null view
      // model leaves nothing observed.
      updateLiveDataRegistration(0, message);
      // A missing view model, LiveData or value all set null text.
      TextViewBindingAdapter.setText(mboundView2, message != null ? message.getValue() : null);
    }
  }
}
