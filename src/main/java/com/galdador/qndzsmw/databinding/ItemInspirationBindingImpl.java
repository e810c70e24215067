/*
 * Drives an inspiration row from two variables and two observable fields. Edit mode picks whether
 * the play or the select button is visible, the item's playing and selected ObservableBooleans
 * pick each button's icon, and its title and time fill two TextViews. Each change sets a bit in
 * mDirtyFlags (0x4 edit mode, 0x8 item, 0x1 playing, 0x2 selected, 0x10 full rebind), and
 * executeBindings redoes only the work whose mask overlaps the set bits. The observables are
 * registered again whenever executeBindings reads them, so onFieldChange hears later toggles
 * without a new setItem call.
 */
package com.galdador.qndzsmw.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.ImageSrcBindingAdapter;
import com.garvevia.base.util.BindingUtils;
import com.galdador.qndzsmw.data.bean.Inspiration;
import com.galdador.qndzsmw.utils.UiBindingUtils;

import app.di.DrawableIds;

public class ItemInspirationBindingImpl extends ItemInspirationBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;

    public ItemInspirationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id map, mapBindings still fills five slots, and the private constructor assigns
        // slots 4, 1 and 3 to ivPlay, ivSelect and tvTime.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemInspirationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves the two observable slots used by updateRegistration: slot 0 for
        // item.playing and slot 1 for item.selected.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.ivPlay.setTag(null);
        this.ivSelect.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x10, which lies inside every mask tested in executeBindings (0x14,
        // 0x19, 0x1a, 0x18), so the first pass computes and writes all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (1 == variableId) {
            // A non-Boolean value throws ClassCastException; null is accepted and later unboxes to
            // false.
            setIsEditMode((java.lang.Boolean) variable);
        }
        else if (2 == variableId) {
            setItem((com.galdador.qndzsmw.data.bean.Inspiration) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEditMode(@Nullable Boolean IsEditMode) {
        this.mIsEditMode = IsEditMode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable Inspiration Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // These slot numbers match the updateRegistration calls in executeBindings;
                // changes from any other slot are ignored.
                return onChangeItemPlaying((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemSelected((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemPlaying(ObservableBoolean ItemPlaying, int fieldId) {
        // Only fieldId 0 is treated as a change of the observable's value; returning true makes
        // the base class request another pass, which re-reads the value and swaps the icon.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSelected(ObservableBoolean ItemSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so one pass works with a single value of each
        // even if a setter runs meanwhile.
        java.lang.Boolean isEditMode = mIsEditMode;
        com.galdador.qndzsmw.data.bean.Inspiration item = mItem;
        boolean isEditModeUnboxed = false;
        int playVisibility = 0;
        int selectVisibility = 0;
        ObservableBoolean ItemPlaying = null;
        boolean itemPlayingValue = false;
        ObservableBoolean ItemSelected = null;
        boolean itemSelectedValue = false;
        long itemTime = 0;
        java.lang.String itemTitle = null;
        Drawable itemPlayIcon = null;
        Drawable itemSelectIcon = null;

        if ((dirtyFlags & 0x14L) != 0) {
            // read safeUnbox(isEditMode)
            isEditModeUnboxed = ViewDataBinding.safeUnbox(isEditMode);
            if((dirtyFlags & 0x14L) != 0) {
                if(isEditModeUnboxed) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x200L;
                }
            }
            // in edit mode the play button is hidden and the selector is shown
            playVisibility = isEditModeUnboxed ? android.view.View.GONE : android.view.View.VISIBLE;
            selectVisibility = isEditModeUnboxed ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // 0x1b is the union of the playing, selected, item and full-rebind bits; the inner tests
        // split it, so a selected toggle (0x2) reloads only the select icon and leaves the title,
        // time and play icon alone.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {
                if (item != null) {
                    // read item.time
                    itemTime = item.getTime();
                    // read item.title
                    itemTitle = item.getTitle();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (item != null) {
                    // read item.playing
                    ItemPlaying = item.isPlaying();
                }
                // Registering even when ItemPlaying is null removes the listener from the previous
                // item's observable, so a reused row stops reacting to the old item.
                updateRegistration(0, ItemPlaying);

                // A null item or a null observable leaves the value false, which selects the play
                // icon.
                if (ItemPlaying != null) {
                    // read item.playing.get()
                    itemPlayingValue = ItemPlaying.get();
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(itemPlayingValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read item.playing.get() ? R.drawable.item_pause : R.drawable.item_play
                itemPlayIcon = AppCompatResources.getDrawable(ivPlay.getContext(), itemPlayingValue ? DrawableIds.item_pause : DrawableIds.item_play);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (item != null) {
                    // read item.selected
                    ItemSelected = item.getSelected();
                }
                updateRegistration(1, ItemSelected);

                // As with playing, a missing observable leaves the value false and the unselected
                // icon is chosen.
                if (ItemSelected != null) {
                    // read item.selected.get()
                    itemSelectedValue = ItemSelected.get();
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(itemSelectedValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read item.selected.get() ? R.drawable.select_1 : R.drawable.select_0
                itemSelectIcon = AppCompatResources.getDrawable(ivSelect.getContext(), itemSelectedValue ? DrawableIds.select_1 : DrawableIds.select_0);
            }
        }
        // Each view write uses the same mask as the computation it depends on, so views whose
        // inputs did not change keep their current state.
        if ((dirtyFlags & 0x14L) != 0) {
            BindingUtils.setVisibility(playVisibility, this.ivPlay);
            BindingUtils.setVisibility(selectVisibility, this.ivSelect);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ImageSrcBindingAdapter.setImageSrc(this.ivPlay, itemPlayIcon);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ImageSrcBindingAdapter.setImageSrc(this.ivSelect, itemSelectIcon);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
            UiBindingUtils.setFormattedTime(this.tvTime, itemTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
