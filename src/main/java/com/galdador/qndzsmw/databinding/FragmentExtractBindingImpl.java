/*
 * Binds the extract screen's layout, which has a root layout, an image view, an action text view
 * and a text view for the extracted content. Setting the page or the view model, or a change in
 * the view model's observed LiveData, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock, then updates only the views
 * whose masks they touch. The page drives two click paths: the action text gets a reused listener
 * aimed at the current page, and the image view's click finishes the page's activity.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import callback.CallbackClickListener;
import callback.ClickCallback;
import com.garvevia.base.base.BaseFragment;
import com.garvevia.base.util.BindingUtils;
import com.galdador.qndzsmw.module.tools.text.qr.ExtractFragment;
import com.galdador.qndzsmw.module.tools.text.qr.QrContentViewModel;

public class FragmentExtractBindingImpl extends FragmentExtractBinding implements ClickCallback {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final ImageView ivAction;

  @NonNull
  private final TextView tvAction;

  @Nullable
  private final android.view.View.OnClickListener clickCallback;

  private CopyExtractedTextListener mPageOnClickExtractAndroidViewViewOnClickListener;

  // 0x1: extracted content, 0x2: page, 0x4: view model, 0x8: invalidate all
  private long mDirtyFlags = -1L;

  public FragmentExtractBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a four-slot array, matching the casts below: 0 is the root, 1 the image
    // view, 2 the extracted-text view and 3 the action text. With sViewsWithIds null, no slot is
    // looked up by view id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentExtractBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field is declared, slot 0, which holds the view model's result LiveData that
    // executeBindings registers.
    super(bindingComponent, root, 1
          , (android.widget.TextView) bindings[2]
          );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.ivAction = (ImageView) bindings[1];
    this.ivAction.setTag(null);
    this.tvAction = (TextView) bindings[3];
    this.tvAction.setTag(null);
    this.tvExtactText.setTag(null);
    setRootTag(root);
    // listeners
    this.clickCallback = new CallbackClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning instead of OR-ing replaces the initial -1 with the single invalidate-all bit,
      // which every mask in executeBindings includes.
      mDirtyFlags = 0x8L;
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
    // Ids 3 and 6 select the page and view model variables, and any other id returns false. An
    // object of the wrong type throws ClassCastException from the cast.
    if (3 == variableId) {
      setPage((ExtractFragment) variable);
    }
    else if (6 == variableId) {
      setViewModel((QrContentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPage(@Nullable ExtractFragment Page) {
    this.mPage = Page;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable QrContentViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelExtractedContent((LiveData<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelExtractedContent(LiveData<String> ViewModelExtractedContent, int fieldId) {
    // A LiveData change arrives with field id 0; returning true marks the content dirty and lets
    // the base class schedule a rebind, while other ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing the flags under one lock means a change during this pass sets fresh
      // bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CopyExtractedTextListener PageOnClickExtractAndroidViewViewOnClickListener = null;
    LiveData<String> ViewModelExtractedContent = null;
    String ViewModelExtractedContentValue = null;
    ExtractFragment Page = mPage;
    QrContentViewModel ViewModel = mViewModel;

    // Mask 0xa is page or invalidate-all. Example: after setPage alone the flags are 0x2, so 0x2 &
    // 0xa is nonzero and this block runs, while 0x2 & 0xd is zero and the text view is left alone.
    if ((dirtyFlags & 0xaL) != 0) {
      if (Page != null) {
        // One listener instance is reused and retargeted at the current page; with a null page the
        // local stays null and null is passed for tvAction below.
        if (mPageOnClickExtractAndroidViewViewOnClickListener == null) {
          mPageOnClickExtractAndroidViewViewOnClickListener = new CopyExtractedTextListener();
        }
        PageOnClickExtractAndroidViewViewOnClickListener = mPageOnClickExtractAndroidViewViewOnClickListener;
        PageOnClickExtractAndroidViewViewOnClickListener.extractFragment = Page;
      }
    }
    // Mask 0xd is content, view model or invalidate-all. Registration runs even for a null view
    // model, so passing null drops observation of any earlier LiveData.
    if ((dirtyFlags & 0xdL) != 0) {
      if (ViewModel != null) {
        ViewModelExtractedContent = ViewModel.resultLiveData;
      }
      updateLiveDataRegistration(0, ViewModelExtractedContent);
      if (ViewModelExtractedContent != null) {
        ViewModelExtractedContentValue = ViewModelExtractedContent.getValue();
      }
    }
    if ((dirtyFlags & 0x8L) != 0) {
      BindingUtils.setClickListener(clickCallback, ivAction);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      BindingUtils.setClickListener(PageOnClickExtractAndroidViewViewOnClickListener, tvAction);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // A null value, from a missing view model, a missing LiveData or a LiveData with no value
      // yet, is passed straight to setText.
      TextViewBindingAdapter.setText(tvExtactText, ViewModelExtractedContentValue);
    }
  }

  // Click callback of the image view (source id 1)
  @Override
  public final void _internalCallbackOnClick(int sourceId, View view) {
    // sourceId is not checked because the image view is the only callback source; a null page
    // makes the click do nothing.
    BaseFragment Page = this.mPage;
    if (Page != null) {
      Page.finishActivity();
    }
  }
}
