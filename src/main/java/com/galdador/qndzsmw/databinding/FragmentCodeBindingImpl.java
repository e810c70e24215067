/*
 * Concrete binding for the QR code form: it turns changes in the QrCodeViewModel's type and text
 * LiveData into container visibility, a content hint and a length counter, and turns clicks into
 * page actions or new type values. Setters and LiveData callbacks only OR bits into mDirtyFlags
 * and request a rebind; executeBindings later takes and clears those bits under the lock and
 * reapplies only the view groups whose mask they touch. The radio buttons go through
 * CallbackClickListener into _internalCallbackOnClick, which posts a type to the page's view
 * model; when that is the bound view model, the registered observer sets bit 0x1 and triggers the
 * next pass.
 */
package com.galdador.qndzsmw.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.garvevia.base.util.BindingUtils;
import app.binding.ClickActionBindingAdapter;
import app.binding.VisibleBindingAdapter;
import com.galdador.qndzsmw.module.tools.text.qr.CodeFragment;
import com.galdador.qndzsmw.module.tools.text.qr.QrCodeViewModel;

import app.di.ViewIds;

import callback.CallbackClickListener;
import callback.ClickCallback;

public class FragmentCodeBindingImpl extends FragmentCodeBinding implements ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Indexes 13 to 17 pair with the constructor casts below: 13 and 14 become etlinkmanTitle and
    // etlinkmanPassword, 15 and 16 the Wi-Fi fields, and 17 nativeAdView.
    sViewsWithIds.put(ViewIds.etlinkmanTitle, 13);
    sViewsWithIds.put(ViewIds.etlinkmanPassword, 14);
    sViewsWithIds.put(ViewIds.etWifiTitle, 15);
    sViewsWithIds.put(ViewIds.etWifiPassword, 16);
    sViewsWithIds.put(ViewIds.native_ad_view, 17);
  }
  // views
  @NonNull
  private final FrameLayout rootFrame;
  @NonNull
  private final ImageView backImage;
  @NonNull
  private final LinearLayout typeOneContainer;
  @NonNull
  private final LinearLayout typeZeroContainer;
  @NonNull
  private final TextView counterText;
  @NonNull
  private final TextView generateButton;
  @NonNull
  private final RadioButton rbLink;
  @NonNull
  private final RadioButton rbContact;
  @NonNull
  private final RadioButton rbWifi;
  @NonNull
  private final LinearLayout contentContainer;
  // listeners
  private CodeFragmentAction mPageFinishAction;
  /**
   * Created lazily in executeBindings and reused across passes; only their page reference is
   * replaced.
   */
  private CodeHideKeyboardListener mPageOnClickBlankListener;
  private QrGenerateClickListener mPageOnClickGenerateListener;
  /**
   * The four click callbacks are built once in the constructor with fixed ids 1 to 4, which
   * _internalCallbackOnClick switches on.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback3;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback4;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;

  public FragmentCodeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 18 slots, because the highest mapped index is 17.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private FragmentCodeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 2 reserves observer slots 0 and 1, which updateLiveDataRegistration uses
    // for the type and text LiveData.
    super(bindingComponent, root, 2
        , (android.widget.EditText) bindings[8]
        , (android.widget.EditText) bindings[16]
        , (android.widget.EditText) bindings[15]
        , (android.widget.EditText) bindings[14]
        , (android.widget.EditText) bindings[13]
        , (android.widget.FrameLayout) bindings[17]
        , (android.widget.RadioButton) bindings[2]
        , (android.widget.FrameLayout) bindings[6]
        );
    // Each setTag(null) clears the tag on a view once it is mapped into a field, before setRootTag
    // marks the root with this binding.
    this.etContent.setTag(null);
    this.rootFrame = (android.widget.FrameLayout) bindings[0];
    this.rootFrame.setTag(null);
    this.backImage = (android.widget.ImageView) bindings[1];
    this.backImage.setTag(null);
    this.typeOneContainer = (android.widget.LinearLayout) bindings[10];
    this.typeOneContainer.setTag(null);
    this.typeZeroContainer = (android.widget.LinearLayout) bindings[11];
    this.typeZeroContainer.setTag(null);
    this.generateButton = (android.widget.TextView) bindings[12];
    this.generateButton.setTag(null);
    this.rbLink = (android.widget.RadioButton) bindings[3];
    this.rbLink.setTag(null);
    this.rbContact = (android.widget.RadioButton) bindings[4];
    this.rbContact.setTag(null);
    this.rbWifi = (android.widget.RadioButton) bindings[5];
    this.rbWifi.setTag(null);
    this.contentContainer = (android.widget.LinearLayout) bindings[7];
    this.contentContainer.setTag(null);
    this.counterText = (android.widget.TextView) bindings[9];
    this.counterText.setTag(null);
    this.rbText0.setTag(null);
    this.test.setTag(null);
    setRootTag(root);
    // listeners
    mCallback3 = new CallbackClickListener(this, 3);
    mCallback1 = new CallbackClickListener(this, 1);
    mCallback4 = new CallbackClickListener(this, 4);
    mCallback2 = new CallbackClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 is the full-refresh bit; every mask tested in executeBindings includes it, so one
      // pass after this call reapplies every view group.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 3 and 6 match the ids that setPage and setViewModel pass to notifyPropertyChanged; any
    // other id returns false, so callers can tell the variable is not part of this layout.
    if (3 == variableId) {
      setPage((CodeFragment) variable);
    }
    else if (6 == variableId) {
      setViewModel((QrCodeViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setPage(@Nullable CodeFragment Page) {
    this.mPage = Page;
    synchronized(this) {
      // Bit 0x4 marks the page as changed; it falls under mask 0x14, so only the listener wiring
      // for backImage, generateButton and test is redone.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable QrCodeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 marks a new view model; masks 0x19 and 0x1a include it, so type and text are
      // re-read and their LiveData re-registered, while the listener group is left alone.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags in one locked step, so bits set by another thread during this
      // pass survive for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CodeFragment page = mPage;
    QrCodeViewModel viewModel = mViewModel;
    CodeHideKeyboardListener pageOnClickBlank;
    CodeFragmentAction pageFinish;
    QrGenerateClickListener pageOnClickGenerate;

    // When this mask is set but the page is null, the listeners stay null and the 0x14 branch
    // below passes null to the setters for all three views.
    if ((dirtyFlags & 0x14L) != 0 && page != null) {
      // listener objects are reused and only get the current page
      pageOnClickBlank = mPageOnClickBlankListener;
      if (pageOnClickBlank == null) {
        pageOnClickBlank = new CodeHideKeyboardListener();
        mPageOnClickBlankListener = pageOnClickBlank;
      }
      pageOnClickBlank.codeFragment = page;
      pageFinish = mPageFinishAction;
      if (pageFinish == null) {
        pageFinish = new CodeFragmentAction();
        mPageFinishAction = pageFinish;
      }
      pageFinish.fragment = page;
      pageOnClickGenerate = mPageOnClickGenerateListener;
      if (pageOnClickGenerate == null) {
        pageOnClickGenerate = new QrGenerateClickListener();
        mPageOnClickGenerateListener = pageOnClickGenerate;
      }
      pageOnClickGenerate.fragment = page;
    }
    else {
      pageOnClickBlank = null;
      pageFinish = null;
      pageOnClickGenerate = null;
    }
    boolean viewModelTypeEQ0;
    String textLengthCount;
    boolean viewModelTypeGET2;
    String contentHint;
    boolean viewModelTypeEQ1;
    // Mask 0x1b is the union of the type mask 0x19 and the text mask 0x1a, so this block runs when
    // either needs recomputing.
    if ((dirtyFlags & 0x1bL) != 0) {
      long typeDirtyFlags = dirtyFlags & 0x19L;
      if (typeDirtyFlags != 0) {
        LiveData<Integer> viewModelType = null;
        if (viewModel != null) {
          // read viewModel.type
          viewModelType = viewModel.typeLiveData;
        }
        // Moves the slot 0 observer to the current type LiveData, or drops it when there is no
        // view model, so later type changes reach onChangeViewModelType.
        updateLiveDataRegistration(0, viewModelType);
        // A missing view model or a null value unboxes to 0, which shows typeZeroContainer.
        // Example: type 3 gives GET2 true and EQ0, EQ1 and EQ2 false, so only contentContainer is
        // shown and etContent gets the non-link hint.
        int type = ViewDataBinding.safeUnbox(viewModelType != null ? viewModelType.getValue() : null);
        viewModelTypeGET2 = type >= 2;
        viewModelTypeEQ1 = type == 1;
        boolean viewModelTypeEQ2 = type == 2;
        viewModelTypeEQ0 = type == 0;
        if (typeDirtyFlags != 0) {
          dirtyFlags |= viewModelTypeEQ2 ? 0x40L : 0x20L;
        }
        // link hint for type 2, text hint otherwise
        if (viewModelTypeEQ2) {
          contentHint = "\u8bf7\u8f93\u5165\u94fe\u63a5";
        }
        else {
          contentHint = "\u8bf7\u8f93\u5165\u6587\u672c";
        }
      }
      else {
        contentHint = null;
        viewModelTypeEQ0 = false;
        viewModelTypeGET2 = false;
        viewModelTypeEQ1 = false;
      }
      if ((dirtyFlags & 0x1aL) != 0) {
        LiveData<String> viewModelText = null;
        if (viewModel != null) {
          // read viewModel.text
          viewModelText = viewModel.textLiveData;
        }
        // Slot 1 observes the text LiveData, so edits to it set bit 0x2 through
        // onChangeViewModelText and refresh the counter.
        updateLiveDataRegistration(1, viewModelText);
        // Example: text "hello" gives "5 / 100"; a null text or a missing view model gives "0 /
        // 100".
        String text = viewModelText != null ? viewModelText.getValue() : null;
        // read viewModel.text.length() + " / 100"
        textLengthCount = (text != null ? text.length() : 0) + " / 100";
      }
      else {
        textLengthCount = null;
      }
    }
    else {
      viewModelTypeEQ1 = false;
      viewModelTypeGET2 = false;
      textLengthCount = null;
      viewModelTypeEQ0 = false;
      contentHint = null;
    }
    // The hint and the three visibilities are set together, so they always reflect the same type
    // value.
    if ((dirtyFlags & 0x19L) != 0) {
      this.etContent.setHint(contentHint);
      VisibleBindingAdapter.setVisible(this.typeOneContainer, viewModelTypeEQ1);
      VisibleBindingAdapter.setVisible(this.typeZeroContainer, viewModelTypeEQ0);
      VisibleBindingAdapter.setVisible(this.contentContainer, viewModelTypeGET2);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      ClickActionBindingAdapter.setClickAction(this.backImage, pageFinish);
      BindingUtils.setOnClick(pageOnClickGenerate, this.generateButton);
      BindingUtils.setOnClick(pageOnClickBlank, this.test);
    }
    // Only bit 0x10 reattaches the radio callbacks, because they never change after construction;
    // a page change leaves them in place since they read mPage at click time.
    if ((dirtyFlags & 0x10L) != 0) {
      // rbLink uses id 2 and posts type 2. rbContact uses id 3 and posts type 1. rbWifi uses
      // id 4 and posts type 0. rbText0 uses id 1 and posts type 3.
      BindingUtils.setOnClick(this.mCallback2, this.rbLink);
      BindingUtils.setOnClick(this.mCallback3, this.rbContact);
      BindingUtils.setOnClick(this.mCallback4, this.rbWifi);
      BindingUtils.setOnClick(this.mCallback1, this.rbText0);
    }
    // Runs for a text change, a new view model or a full refresh.
    if ((dirtyFlags & 0x1aL) != 0) {
      TextViewBindingAdapter.setText(this.counterText, textLengthCount);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int callbackId, View view) {
    // Each case reads mPage once into a local and does nothing when no page is set; postValue
    // hands the value over asynchronously, so the type may update after this method returns.
    switch(callbackId) {
      case 1: {
        // localize variables for thread safety
        CodeFragment page = mPage;
        if (page != null) {
          // rbText0 maps to type 3, which falls in the type >= 2 range and so shows
          // contentContainer with the non-link hint.
          page.getViewModel().typeLiveData.postValue(3);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        CodeFragment page = mPage;
        if (page != null) {
          page.getViewModel().typeLiveData.postValue(2);
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        CodeFragment page = mPage;
        if (page != null) {
          page.getViewModel().typeLiveData.postValue(1);
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        CodeFragment page = mPage;
        if (page != null) {
          page.getViewModel().typeLiveData.postValue(0);
        }
        break;
      }
    }
  }
  // LiveData Callbacks
  private boolean onChangeViewModelType(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelType, int fieldId) {
    // fieldId 0 means the LiveData value itself changed; returning true tells the base class that
    // a rebind is needed.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelText, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 for type, 1 for text.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
      case 1 :
        return onChangeViewModelText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  // dirtyFlag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
