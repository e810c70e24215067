/*
 * Binds a word-lookup screen: it wires a search field, two speech buttons and a click action on
 * the first image to a WordFragment page and a WordViewModel, and pushes the view model's word,
 * phonetic, empty-state and error LiveData values into views. Setters and LiveData observers only
 * set bits in mDirtyFlags and request a rebind; executeBindings later snapshots and clears those
 * bits and refreshes just the views whose inputs changed. Clicks and the editor action go through
 * three listener objects made once in the constructor, which call back into
 * _internalCallbackOnClick or _internalCallbackOnEditorAction with a source id, and those read the
 * current page and view model at event time. The constructor ends with invalidateAll so the first
 * pass attaches listeners and reads every value.
 */
package com.galdador.qndzsmw.databinding;

import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.ClickActionBindingAdapter;
import app.binding.VisibleBindingAdapter;
import com.garvevia.base.util.BindingUtils;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.galdador.qndzsmw.data.bean.WordData;
import com.galdador.qndzsmw.module.tools.text.WordFragment;
import com.galdador.qndzsmw.module.tools.text.WordViewModel;
import app.di.ViewIds;
import util.StringConcat;
import callback.ClickCallback;
import callback.CallbackClickListener;
import callback.EditorActionCallback;
import callback.CallbackEditorActionListener;

public class FragmentWordBindingImpl extends FragmentWordBinding implements ClickCallback, EditorActionCallback {
    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps ids of views that carry no binding expression to slots 10 to 13 of the array
        // mapBindings fills, so those views can be handed to the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.ll_translations, 10);
        sViewsWithIds.put(ViewIds.fl_sentences_title, 11);
        sViewsWithIds.put(ViewIds.ll_sentences, 12);
        sViewsWithIds.put(ViewIds.native_ad_view, 13);
    }

    /**
     * Views at fixed slots of the bindings array that expressions write to but that the base class
     * does not expose; slot 2 (etSearch) and slots 10 to 13 go to the superclass instead.
     */
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final ScrollView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final QMUIRoundLinearLayout mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final QMUIRoundLinearLayout mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    /**
     * Click listener with source id 3, attached to mboundView7 and routed to the US speech case of
     * _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback17;
    /**
     * Editor-action listener attached to etSearch; it forwards to _internalCallbackOnEditorAction.
     */
    @Nullable
    private final TextView.OnEditorActionListener mCallback15;
    /**
     * Click listener with source id 2, attached to mboundView5 and routed to the UK speech case of
     * _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback16;
    /**
     * Cached WordFragmentAction reused across binding passes; only its fragment field is
     * reassigned when the page changes.
     */
    private WordFragmentAction mPageFinishComNopeverViewxAdaptersOnClickActionX;
    // Bits: 1 wordData, 2 isEmpty, 4 errorMsg, 8 page, 16 viewModel, 32 rebind all
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and returns a 14-slot array, indices 0 to 13, which the
     * private constructor casts into typed views, so each cast must match the view at that slot.
     */
    public FragmentWordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    /**
     * Passes 3 as the local field count because executeBindings observes three LiveData slots: 0
     * word data, 1 isEmpty, 2 errorMsg.
     */
    private FragmentWordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3, (EditText) bindings[2], (FrameLayout) bindings[11], (LinearLayout) bindings[12], (QMUIRoundLinearLayout) bindings[10], (FrameLayout) bindings[13]);
        // Each setTag(null) clears the tag mapBindings used to locate that view.
        this.etSearch.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (ScrollView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (QMUIRoundLinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (QMUIRoundLinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so a later DataBindingUtil lookup of the root
        // returns it.
        setRootTag(root);
        // Listeners hold this binding and a source id and call back into it, so they stay valid
        // across setPage and setViewModel without being reattached.
        this.mCallback17 = new CallbackClickListener(this, 3);
        this.mCallback15 = new CallbackEditorActionListener(this);
        this.mCallback16 = new CallbackClickListener(this, 2);
        // Sets the full-rebind bit so the first executeBindings attaches the listeners and reads
        // all values.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        switch (sourceId) {
            case 2: {
                WordFragment mPage = this.mPage;
                WordViewModel mViewModel = this.mViewModel;
                if (mPage != null && mViewModel != null) {
                    LiveData mViewModelWordData = mViewModel.wordData;
                    if (mViewModelWordData != null) {
                        WordData mViewModelWordDataGetValue = (WordData) mViewModelWordData.getValue();
                        if (mViewModelWordDataGetValue != null) {
                            mPage.playAudio(mViewModelWordDataGetValue.getUkspeech());
                        }
                    }
                }
                break;
            }
            case 3: {
                WordFragment mPage = this.mPage;
                WordViewModel mViewModel = this.mViewModel;
                if (mPage != null && mViewModel != null) {
                    LiveData mViewModelWordData = mViewModel.wordData;
                    if (mViewModelWordData != null) {
                        WordData mViewModelWordDataGetValue = (WordData) mViewModelWordData.getValue();
                        if (mViewModelWordDataGetValue != null) {
                            mPage.playAudio(mViewModelWordDataGetValue.getUsspeech());
                        }
                    }
                }
                break;
            }
        }
    }

    @Override
    public final boolean _internalCallbackOnEditorAction(int sourceId, TextView view, int actionId, KeyEvent event) {
        WordViewModel mViewModel = this.mViewModel;
        if (mViewModel != null && view != null) {
            if (view.getText() != null) {
                String text = view.getText().toString();
                if (text != null && text.length() != 0) {
                    mViewModel.search(text);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Reacts only to fieldId 0, the whole-value change a LiveData reports, by setting its dirty
     * bit; returning true tells the base class a rebind is needed, any other fieldId returns
     * false.
     */
    private boolean onChangeViewModelWordData(MutableLiveData<WordData> ViewModelWordData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsEmpty(MutableLiveData<Boolean> ViewModelIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelErrorMsg(MutableLiveData<String> ViewModelErrorMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setPage((WordFragment) variable);
        } else if (6 == variableId) {
            setViewModel((WordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPage(@Nullable WordFragment Page) {
        this.mPage = Page;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable WordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelWordData((MutableLiveData<WordData>) object, fieldId);
            }
            case 1: {
                return onChangeViewModelIsEmpty((MutableLiveData<Boolean>) object, fieldId);
            }
            case 2: {
                return onChangeViewModelErrorMsg((MutableLiveData<String>) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock so a change arriving mid-pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WordFragment Page = mPage;
        WordViewModel viewModel = mViewModel;
        WordFragmentAction pageFinishAction;
        // Runs when the page or a full rebind is pending; with a null page the action is null.
        // Example: setPage(null) leaves flags 0x8, 0x8 & 0x28 is non-zero, so mboundView1 receives
        // a null action.
        if ((dirtyFlags & 0x28L) != 0 && Page != null) {
            pageFinishAction = mPageFinishComNopeverViewxAdaptersOnClickActionX;
            if (pageFinishAction == null) {
                pageFinishAction = new WordFragmentAction();
                mPageFinishComNopeverViewxAdaptersOnClickActionX = pageFinishAction;
            }
            pageFinishAction.fragment = Page;
        } else {
            pageFinishAction = null;
        }
        boolean viewModelIsEmptyValue = false;
        boolean viewModelNotEmpty = false;
        boolean ukphoneIsNull = false;
        boolean usphoneIsNull = false;
        String viewModelWordDataValueGetUkphone = null;
        String viewModelWordDataValueGetUsphone = null;
        String viewModelWordDataValueGetWord = null;
        String viewModelErrorMsgGetValue = null;
        // 0x37 is the union of the three LiveData masks. Example: a wordData change alone sets
        // 0x1, so only the 0x31 branch runs and the isEmpty and errorMsg views keep their state.
        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData viewModelWordData = viewModel != null ? viewModel.wordData : null;
                // Re-registering slot 0 on every pass moves the observer to the current view
                // model's LiveData; a null view model yields null, which drops the old observer.
                updateLiveDataRegistration(0, viewModelWordData);
                WordData viewModelWordDataValue = viewModelWordData != null ? (WordData) viewModelWordData.getValue() : null;
                // With no word data all three strings stay null, so the word text is cleared and
                // both phonetic labels are built from empty phonetics.
                if (viewModelWordDataValue != null) {
                    viewModelWordDataValueGetUkphone = viewModelWordDataValue.getUkphone();
                    viewModelWordDataValueGetUsphone = viewModelWordDataValue.getUsphone();
                    viewModelWordDataValueGetWord = viewModelWordDataValue.getWord();
                }
                ukphoneIsNull = viewModelWordDataValueGetUkphone == null;
                usphoneIsNull = viewModelWordDataValueGetUsphone == null;
                if ((dirtyFlags & 0x31L) != 0) {
                    dirtyFlags |= ukphoneIsNull ? 0x80L : 0x40L;
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    dirtyFlags |= usphoneIsNull ? 0x200L : 0x100L;
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData viewModelIsEmpty = viewModel != null ? viewModel.isEmpty : null;
                updateLiveDataRegistration(1, viewModelIsEmpty);
                // safeUnbox turns a null Boolean into false, so a missing view model or unset
                // isEmpty gives isEmptyValue false and viewModelNotEmpty true.
                viewModelIsEmptyValue = ViewDataBinding.safeUnbox(viewModelIsEmpty != null ? (Boolean) viewModelIsEmpty.getValue() : null);
                viewModelNotEmpty = ViewDataBinding.safeUnbox(Boolean.valueOf(!viewModelIsEmptyValue));
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData viewModelErrorMsg = viewModel != null ? viewModel.errorMsg : null;
                updateLiveDataRegistration(2, viewModelErrorMsg);
                if (viewModelErrorMsg != null) {
                    viewModelErrorMsgGetValue = (String) viewModelErrorMsg.getValue();
                }
            }
        }
        long wordDataFlags = dirtyFlags & 0x31L;
        String ukphoneText;
        String usphoneText;
        if (wordDataFlags != 0) {
            // Null phonetics become empty strings before each is handed to StringConcat with its
            // fixed label and a trailing "/".
            String usphone = usphoneIsNull ? "" : viewModelWordDataValueGetUsphone;
            String ukLabel = StringConcat.concat("\u82f1 /", ukphoneIsNull ? "" : viewModelWordDataValueGetUkphone);
            String usLabel = StringConcat.concat("\u7f8e /", usphone);
            ukphoneText = StringConcat.append(ukLabel, "/");
            usphoneText = StringConcat.append(usLabel, "/");
        } else {
            ukphoneText = null;
            usphoneText = null;
        }
        // Listeners are attached only on a full rebind because they read page and view model when
        // fired, so later variable changes need no reattachment.
        if ((dirtyFlags & 0x20L) != 0) {
            this.etSearch.setOnEditorActionListener(mCallback15);
            BindingUtils.bindClick(mCallback16, this.mboundView5);
            BindingUtils.bindClick(mCallback17, this.mboundView7);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            ClickActionBindingAdapter.setClickAction(this.mboundView1, pageFinishAction);
        }
        // mboundView3 and mboundView9 receive opposite flags derived from the same isEmpty value.
        if ((dirtyFlags & 0x32L) != 0) {
            VisibleBindingAdapter.setVisible(this.mboundView3, viewModelNotEmpty);
            VisibleBindingAdapter.setVisible(this.mboundView9, viewModelIsEmptyValue);
        }
        // Word and both phonetic labels refresh together whenever word data or the view model
        // changes.
        if (wordDataFlags != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelWordDataValueGetWord);
            TextViewBindingAdapter.setText(this.mboundView6, ukphoneText);
            TextViewBindingAdapter.setText(this.mboundView8, usphoneText);
        }
        // mboundView9 also takes its text from errorMsg, independently of the visibility set from
        // isEmpty above.
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, viewModelErrorMsgGetValue);
        }
    }
}
