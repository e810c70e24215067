/*
 * Binds the picture-to-text page. The preview image follows the view model's input path, the
 * result view follows its result text, and the back, extract and copy buttons delegate to action
 * objects pointed at the page. Setters and LiveData callbacks OR dirty bits and request a rebind.
 * executeBindings then takes and clears those bits under the object lock and refreshes only the
 * affected groups.
 */
package com.galdador.qndzsmw.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.bumptech.glide.Glide;
import com.galdador.qndzsmw.module.tools.pic.PicTextFragment;
import com.galdador.qndzsmw.module.tools.pic.PicTextViewModel;
import com.luck.picture.lib.photoview.PhotoView;

/**
 * Tags: 1 back, 2 preview (viewModel.inputPath), 3 extract, 4 result (viewModel.resultText),
 * 5 copy. Dirty bits: 0x1 inputPath, 0x2 resultText, 0x4 page, 0x8 view model, 0x10 all.
 */
public class FragmentPicTextBindingImpl extends FragmentPicTextBinding {
  private final ImageView backImage;
  private final TextView extractText;
  private final TextView copyText;
  private final PicTextFragmentAction backAction = new PicTextFragmentAction();
  private final RecognizeImageAction recognizeAction = new RecognizeImageAction();
  private final CopyPicTextAction copyAction = new CopyPicTextAction();
  private long mDirtyFlags = -1L;

  public FragmentPicTextBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // No id-only views are mapped; all six slots come from binding tags, and slots 2 and 4 are
    // handed to the base class as the preview and result views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
  }

  private FragmentPicTextBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 is the number of observed LiveData slots: 0 for inputPath and 1 for resultText.
    super(bindingComponent, root, 2, (PhotoView) bindings[2], (TextView) bindings[4]);
    this.backImage = (ImageView) bindings[1];
    this.extractText = (TextView) bindings[3];
    this.copyText = (TextView) bindings[5];
    for (int i = 0; i <= 5; i++) {
      ((View) bindings[i]).setTag(null);
    }
    setRootTag(root);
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
    if (3 == variableId) {
      setPage((PicTextFragment) variable);
    } else if (6 == variableId) {
      setViewModel((PicTextViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setPage(@Nullable PicTextFragment page) {
    this.mPage = page;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable PicTextViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this) {
      // Slot 0 (inputPath) sets 0x1 and slot 1 (resultText) sets 0x2; changes other than the whole
      // value are ignored.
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
    PicTextFragment page = mPage;
    PicTextViewModel viewModel = mViewModel;
    // 0x14 is page or full rebind. Listeners are installed only once a non-null page arrives, and
    // each such pass replaces them with new lambdas over the same action objects.
    if ((dirtyFlags & 0x14L) != 0 && page != null) {
      backAction.fragment = page;
      recognizeAction.picTextFragment = page;
      copyAction.picTextFragment = page;
      backImage.setOnClickListener(v -> backAction.onClick());
      extractText.setOnClickListener(v -> recognizeAction.onAction());
      copyText.setOnClickListener(v -> copyAction.onAction());
    }
    // 0x19 is inputPath, view model or full rebind. A null or empty path skips the Glide load and
    // leaves whatever the preview already shows.
    if ((dirtyFlags & 0x19L) != 0) {
      LiveData<String> path = viewModel != null ? viewModel.getInputPath() : null;
      updateLiveDataRegistration(0, path);
      String value = path != null ? path.getValue() : null;
      if (value != null && !value.isEmpty()) {
        Glide.with(previewImage).load(value).into(previewImage);
      }
    }
    // 0x1a is resultText, view model or full rebind; a missing LiveData or value passes null to
    // setText.
    if ((dirtyFlags & 0x1aL) != 0) {
      LiveData<String> result = viewModel != null ? viewModel.getResultText() : null;
      updateLiveDataRegistration(1, result);
      TextViewBindingAdapter.setText(tvResult, result != null ? result.getValue() : null);
    }
  }
}
