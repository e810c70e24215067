/*
 * Hands the home page's grid, feature images, VIP icon, recognition labels and view-all text to
 * the base. On each pass it sets the HomeFragment itself as the click listener of every clickable
 * view. setPage stores the fragment, sets bit 0x1 and requests a rebind, and invalidateAll sets
 * 0x2. executeBindings copies and clears the flags under the lock and rewires the listeners when
 * either bit is set. The grid is collected but never gets a listener.
 */
package com.galdador.qndzsmw.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdador.qndzsmw.R;
import com.galdador.qndzsmw.module.home.HomeFragment;

/**
 * Every tile and label sends its click to the page, which dispatches on the view id.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

  /**
   * Slots 1 to 15 fix the order in which the base constructor receives views. A new view needs
   * both a new slot and a matching argument.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.grid_recognition, 1);
    sViewsWithIds.put(R.id.iv_home_card, 2);
    sViewsWithIds.put(R.id.iv_home_doc, 3);
    sViewsWithIds.put(R.id.iv_home_img, 4);
    sViewsWithIds.put(R.id.iv_home_pdf, 5);
    sViewsWithIds.put(R.id.iv_vip, 6);
    sViewsWithIds.put(R.id.tool_recog_animal, 7);
    sViewsWithIds.put(R.id.tool_recog_currency, 8);
    sViewsWithIds.put(R.id.tool_recog_dish, 9);
    sViewsWithIds.put(R.id.tool_recog_fruit, 10);
    sViewsWithIds.put(R.id.tool_recog_image, 11);
    sViewsWithIds.put(R.id.tool_recog_landmark, 12);
    sViewsWithIds.put(R.id.tool_recog_plant, 13);
    sViewsWithIds.put(R.id.tool_recog_wine, 14);
    sViewsWithIds.put(R.id.tv_view_all, 15);
  }

  /**
   * All bits are set until the constructor's invalidateAll replaces the value with 0x2.
   */
  private long mDirtyFlags = -1L;

  public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Sixteen slots: the root plus fifteen views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
  }

  private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
          , (android.widget.GridLayout) bindings[1]
          , (android.widget.ImageView) bindings[2]
          , (android.widget.ImageView) bindings[3]
          , (android.widget.ImageView) bindings[4]
          , (android.widget.ImageView) bindings[5]
          , (android.widget.ImageView) bindings[6]
          , (android.widget.TextView) bindings[7]
          , (android.widget.TextView) bindings[8]
          , (android.widget.TextView) bindings[9]
          , (android.widget.TextView) bindings[10]
          , (android.widget.TextView) bindings[11]
          , (android.widget.TextView) bindings[12]
          , (android.widget.TextView) bindings[13]
          , (android.widget.TextView) bindings[14]
          , (android.widget.TextView) bindings[15]
          );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets 0x2, so the first pass sets listeners even before a page is given. With no page they
    // are set to null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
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
    // Only id 3 is handled. The cast requires a HomeFragment, which also has to be a
    // View.OnClickListener for the calls in executeBindings.
    if (3 == variableId) {
      setPage((HomeFragment) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setPage(@Nullable HomeFragment page) {
    this.mPage = page;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of property 3 before the pass is scheduled.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Example: setPage while the flags are 0 makes them 0x1. The pass sees 0x1 & 0x3 = 1 and
      // rewires, and afterwards the flags are 0 again.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once so that every view in this pass gets the same page.
    final HomeFragment page = mPage;
    // The page handles the clicks; without a page the views get no listener.
    if ((dirtyFlags & 0x3L) != 0) {
      // Each call replaces any listener set earlier on that view, including one set outside this
      // binding.
      ivHomeCard.setOnClickListener(page);
      ivHomeDoc.setOnClickListener(page);
      ivHomeImg.setOnClickListener(page);
      ivHomePdf.setOnClickListener(page);
      ivVip.setOnClickListener(page);
      toolRecogAnimal.setOnClickListener(page);
      toolRecogCurrency.setOnClickListener(page);
      toolRecogDish.setOnClickListener(page);
      toolRecogFruit.setOnClickListener(page);
      toolRecogImage.setOnClickListener(page);
      toolRecogLandmark.setOnClickListener(page);
      toolRecogPlant.setOnClickListener(page);
      toolRecogWine.setOnClickListener(page);
      // grid_recognition is not in this list, so it keeps whatever listener it already had.
      tvViewAll.setOnClickListener(page);
    }
  }
}
