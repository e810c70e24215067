/*
 * Drives the recording screen: five views are taken from the bindings array, click listeners are
 * attached once in the constructor, and executeBindings keeps the action objects, the duration
 * text and the record button label current. The back, clear and save listeners delegate to
 * reusable action objects whose fragment field is refreshed when the page changes, while the
 * record listener reads mPage at click time. Two LiveData from the view model are observed in
 * slots 0 and 1, and their callbacks set bits 0x1 and 0x2 so that only the matching view is
 * re-read.
 */
package com.galdador.qndzsmw.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.galdador.qndzsmw.module.tools.text.inspiration.RecordFragment;
import com.galdador.qndzsmw.module.tools.text.inspiration.RecordViewModel;

/**
 * Dirty bits: 0x1 duration text, 0x2 recording flag, 0x4 page, 0x8 view model, 0x10 all. Slot 0
 * watches viewModel.durationLiveData, slot 1 viewModel.recordingLiveData.
 */
public class FragmentRecordBindingImpl extends FragmentRecordBinding {
  private final ImageView backImage;
  private final TextView durationText;
  private final TextView recordButton;
  private final TextView clearButton;
  private final TextView saveButton;
  /**
   * The action objects live as long as the binding; executeBindings only changes the fragment they
   * point to.
   */
  private final RecordFragmentAction backAction = new RecordFragmentAction();
  private final ClearRecordAction clearAction = new ClearRecordAction();
  private final VoiceSaveAction saveAction = new VoiceSaveAction();
  private long mDirtyFlags = -1L;

  public FragmentRecordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // With no id map, all six entries (root plus five views) are found through their binding tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
  }

  private FragmentRecordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two observable slots: duration and recording state.
    super(bindingComponent, root, 2);
    ((LinearLayout) bindings[0]).setTag(null);
    this.backImage = (ImageView) bindings[1];
    this.durationText = (TextView) bindings[2];
    this.recordButton = (TextView) bindings[3];
    this.clearButton = (TextView) bindings[4];
    this.saveButton = (TextView) bindings[5];
    // Clears the tags of views 1 to 5; the root's tag was cleared above.
    for (int i = 1; i <= 5; i++) {
      ((View) bindings[i]).setTag(null);
    }
    setRootTag(root);
    // Listeners are set once here, not per rebind, so they reach their target indirectly, through
    // the action objects or mPage.
    this.backImage.setOnClickListener(v -> backAction.onClick());
    this.clearButton.setOnClickListener(v -> clearAction.onClick());
    this.saveButton.setOnClickListener(v -> saveAction.onClick());
    // Reads mPage on each tap; before a page is set, or after it is set to null, the tap does
    // nothing.
    this.recordButton.setOnClickListener(v -> {
      RecordFragment page = mPage;
      if (page != null) {
        page.onRecordClick();
      }
    });
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x10 is in all three masks (0x14, 0x19, 0x1a), so every block runs.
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
    // Id 3 is the page and 6 the view model, the same ids the setters report; any other id returns
    // false.
    if (3 == variableId) {
      setPage((RecordFragment) variable);
    } else if (6 == variableId) {
      setViewModel((RecordViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setPage(@Nullable RecordFragment page) {
    this.mPage = page;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable RecordViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only whole-value changes (fieldId 0) count; other field ids return false and cause no
    // rebind.
    if (fieldId != 0) {
      return false;
    }
    synchronized (this) {
      // Slot 0 maps to 0x1 (duration), any other slot to 0x2 (recording); a recording change
      // arrives as slot 1 and dirties only the button label.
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
    RecordFragment page = mPage;
    RecordViewModel viewModel = mViewModel;
    // 0x14 is page (4) or full (16); backAction always takes the current page, even null, while
    // the clear and save actions are updated only for a non-null page.
    if ((dirtyFlags & 0x14L) != 0) {
      backAction.fragment = page;
      if (page != null) {
        clearAction.fragment = page;
        saveAction.fragment = page;
      }
    }
    // 0x19 is duration (1), view model (8) or full (16); a recording change alone (0x2) skips this
    // block.
    if ((dirtyFlags & 0x19L) != 0) {
      LiveData<String> duration = viewModel != null ? viewModel.getDurationLiveData() : null;
      // Replaces the slot-0 observer with the current view model's LiveData, or drops it when
      // there is none.
      updateLiveDataRegistration(0, duration);
      String text = duration != null ? duration.getValue() : null;
      // Falls back to "0s" when there is no view model, no LiveData or a null value.
      durationText.setText(text != null ? text : "0s");
    }
    // 0x1a is recording (2), view model (8) or full (16).
    if ((dirtyFlags & 0x1aL) != 0) {
      LiveData<Boolean> recording = viewModel != null ? viewModel.getRecordingLiveData() : null;
      updateLiveDataRegistration(1, recording);
      // safeUnbox turns a missing or null value into false, so the label for the false case is
      // shown.
      boolean on = ViewDataBinding.safeUnbox(recording != null ? recording.getValue() : null);
      recordButton.setText(on ? "停止录音" : "开始录音");
    }
  }
}
