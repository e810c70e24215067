/*
 * Concrete translation binding. Setting the page or the view model, or a change in one of the
 * three observed LiveData, sets a dirty bit and requests a rebind. executeBindings takes and
 * clears the bits under the lock and reruns only the blocks whose mask they hit. The click helpers
 * are allocated once and pointed at the current page on each pass.
 */
package com.galdador.qndzsmw.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.galdador.qndzsmw.data.bean.LanguageBean;
import com.galdador.qndzsmw.module.tools.text.TranslationFragment;
import com.galdador.qndzsmw.module.tools.text.TranslationViewModel;

/**
 * Tags: 1 back, 2 source language, 3 swap, 4 target language, 5 input (two-way with
 * viewModel.input), 6 clear, 7 translate (wired by the page), 8 result, 9 copy.
 * Dirty bits: 0x1 input, 0x2 source, 0x4 target, 0x8 page, 0x10 view model, 0x20 all.
 */
public class FragmentTranslationBindingImpl extends FragmentTranslationBinding {
  private final ImageView backImage;
  private final ImageView swapImage;
  private final TextView clearText;
  private final TextView copyText;
  private final TranslationFragmentAction backAction = new TranslationFragmentAction();
  private final TranslationClearInputAction clearAction = new TranslationClearInputAction();
  private final CopyTranslationAction copyAction = new CopyTranslationAction();
  private final SelectLanguageListener selectListener = new SelectLanguageListener();
  private final SwapLanguageListener swapListener = new SwapLanguageListener();
  private long mDirtyFlags = -1L;

  public FragmentTranslationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots: the root at 0 and tags 1 to 9. There is no id table, so every view is found by
    // its tag.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, null));
  }

  private FragmentTranslationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Three local fields: slots 0 to 2 hold the input, source and target LiveData.
    super(bindingComponent, root, 3, (TextView) bindings[7], (EditText) bindings[5],
        (TextView) bindings[8], (TextView) bindings[2], (TextView) bindings[4]);
    this.backImage = (ImageView) bindings[1];
    this.swapImage = (ImageView) bindings[3];
    this.clearText = (TextView) bindings[6];
    this.copyText = (TextView) bindings[9];
    for (int i = 0; i <= 9; i++) {
      if (i != 7) {
        ((View) bindings[i]).setTag(null);
      }
    }
    setRootTag(root);
    TextViewBindingAdapter.setTextWatcher(etInput, null, null, null,
        new InverseTextBindingListener(this, 2));
    // Queues a first pass with the all bit, so every block runs once and the labels show their
    // defaults before any variable is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x20L;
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
      setPage((TranslationFragment) variable);
    } else if (6 == variableId) {
      setViewModel((TranslationViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setPage(@Nullable TranslationFragment page) {
    this.mPage = page;
    synchronized (this) {
      // Bit 0x8 on its own reaches only the click block. A new page rebinds the listeners but
      // leaves the text untouched.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable TranslationViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // Bit 0x10 hits masks 0x31, 0x32 and 0x34. A new view model therefore re-registers and
      // rereads all three LiveData.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // LiveData changes arrive with field id 0. localFieldId 0 to 2 becomes bit 0x1, 0x2 or 0x4;
    // for example, a new source language gives 1L << 1 = 0x2.
    if (fieldId != 0) {
      return false;
    }
    synchronized (this) {
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Snapshot and clear under the setters' lock, so a change that arrives during the pass sets
      // fresh bits for another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TranslationFragment page = mPage;
    TranslationViewModel viewModel = mViewModel;
    // Mask 0x28 is page or all. With a null page the block is skipped, and the views keep any
    // listeners set earlier.
    if ((dirtyFlags & 0x28L) != 0 && page != null) {
      backAction.fragment = page;
      clearAction.fragment = page;
      copyAction.translationFragment = page;
      selectListener.translationFragment = page;
      swapListener.translationFragment = page;
      backImage.setOnClickListener(v -> backAction.onClick());
      clearText.setOnClickListener(v -> clearAction.onClick());
      copyText.setOnClickListener(v -> copyAction.onAction());
      tvSourceLang.setOnClickListener(selectListener);
      tvTargetLang.setOnClickListener(selectListener);
      swapImage.setOnClickListener(swapListener);
    }
    if ((dirtyFlags & 0x31L) != 0) {
      LiveData<String> input = viewModel != null ? viewModel.input : null;
      // Moves the observation at slot 0 to this LiveData, or drops it when the LiveData is null.
      // Later values come back through onFieldChange.
      updateLiveDataRegistration(0, input);
      TextViewBindingAdapter.setText(etInput, input != null ? input.getValue() : null);
    }
    if ((dirtyFlags & 0x32L) != 0) {
      LiveData<LanguageBean> source = viewModel != null ? viewModel.getSourceLanguage() : null;
      updateLiveDataRegistration(1, source);
      LanguageBean language = source != null ? source.getValue() : null;
      // With no choice yet the page translates from English (MultiClickListener kind 4).
      tvSourceLang.setText(language != null ? language.getName() : "英语");
    }
    if ((dirtyFlags & 0x34L) != 0) {
      LiveData<LanguageBean> target = viewModel != null ? viewModel.getTargetLanguage() : null;
      updateLiveDataRegistration(2, target);
      LanguageBean language = target != null ? target.getValue() : null;
      tvTargetLang.setText(language != null ? language.getName() : "中文");
    }
  }
}
