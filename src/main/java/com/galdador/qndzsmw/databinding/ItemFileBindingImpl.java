/*
 * Binds a UserFile to a file row: setItem stores the item and marks it dirty, and executeBindings
 * later reads its name, file type and time into an icon ImageView and two TextViews. Pending work
 * is a bit mask guarded by synchronizing on the binding: bit 0x1 means the item changed and bit
 * 0x2 means everything must be redrawn. executeBindings takes a snapshot of the mask and clears it
 * before touching any view. The menu ImageView is found by id and handed to the superclass without
 * any bound data.
 */
package com.galdador.qndzsmw.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.ImageSrcBindingAdapter;
import com.galdador.qndzsmw.data.bean.UserFile;
import com.galdador.qndzsmw.utils.UiBindingUtils;

import app.di.DrawableIds;
import app.di.ViewIds;

public class ItemFileBindingImpl extends ItemFileBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The menu view is located by its id and placed in slot 4 of the bindings array, which the
        // constructor passes to the superclass; slots 0 to 3 are the views that receive data.
        sViewsWithIds.put(ViewIds.iv_menu, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public ItemFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a five-slot array; the private constructor
        // then casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones starting value with 0x2, which falls inside the 0x3
        // mask, so the first pass writes every view even if no item has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x2 left by invalidateAll, means the views are stale
            // until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is recognised, and its value is cast to UserFile, so a value of another type
        // throws ClassCastException; any other id returns false without changing state.
        if (2 == variableId) {
            setItem((com.galdador.qndzsmw.data.bean.UserFile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.galdador.qndzsmw.data.bean.UserFile Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is ORed in rather than assigned, so a pending full rebind (0x2) set earlier
            // is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the same lock means a setItem arriving during this pass
            // sets a fresh bit and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galdador.qndzsmw.data.bean.UserFile item = mItem;
        java.lang.String itemName = null;
        java.lang.String itemFileType = null;
        long itemTime = 0;
        boolean itemFileTypeEqualsPdf = false;
        android.graphics.drawable.Drawable itemIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item, name and type stay null and time stays 0, so the row shows no
                // name, the image icon, and whatever setFormattedTime produces for 0.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.fileType
                    itemFileType = item.getFileType();
                    // read item.time
                    itemTime = item.getTime();
                }

            // A null type counts as not pdf, and equals is case-sensitive, so a type of "PDF" also
            // gets the image icon.
            if (itemFileType != null) {
                // read item.fileType.equals("pdf")
                itemFileTypeEqualsPdf = itemFileType.equals("pdf");
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemFileTypeEqualsPdf) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // pdf files get the pdf icon, all other files the image icon
            if(itemFileTypeEqualsPdf) {
                itemIcon = AppCompatResources.getDrawable(mboundView1.getContext(), DrawableIds.file_pdf);
            }
            else {
                itemIcon = AppCompatResources.getDrawable(mboundView1.getContext(), DrawableIds.file_img);
            }
        }
        // All three views are written under one mask, so any item change re-reads and rewrites the
        // icon, name and time together.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageSrcBindingAdapter.setImageSrc(this.mboundView1, itemIcon);
            TextViewBindingAdapter.setText(this.mboundView2, itemName);
            UiBindingUtils.setFormattedTime(this.mboundView3, itemTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
