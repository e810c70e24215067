/*
 * Exposes the back icon, name text, both photos and the three action buttons of the photo repair
 * layout as final fields, and holds the page object the bindings use. inflate and bind build the
 * concrete binding through the default DataBindingComponent with the layout id from LayoutIds.
 * setPage is abstract so the subclass can mark the page dirty and rebind, while getPage returns
 * the stored field.
 */
package com.galdador.qndzsmw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.di.LayoutIds;
import com.galdador.qndzsmw.module.tools.pic.RepairFragment;

/**
 * Binding of the photo repair page: the chosen photo (its path in tvName), the repaired one (its file in ivChangePhoto's tag) and the buttons.
 */
public abstract class FragmentRepairPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivChangePhoto;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvRepair;

  @NonNull
  public final TextView tvSave;

  @Bindable
  protected RepairFragment mPage;

  /**
   * All seven views are assigned once here and never reassigned.
   */
  public FragmentRepairPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvName, ImageView ivPhoto, ImageView ivChangePhoto, TextView tvSelect, TextView tvRepair, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvName = tvName;
    this.ivPhoto = ivPhoto;
    this.ivChangePhoto = ivChangePhoto;
    this.tvSelect = tvSelect;
    this.tvRepair = tvRepair;
    this.tvSave = tvSave;
  }

  /**
   * Implementations store the page and schedule a rebind; the buttons keep their old listeners
   * until that rebind runs.
   */
  public abstract void setPage(@Nullable RepairFragment page);

  @Nullable
  public RepairFragment getPage() {
    return mPage;
  }

  @NonNull
  public static FragmentRepairPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the root only supplies layout params.
    return ViewDataBinding.<FragmentRepairPhotoBinding>inflateInternal(inflater, LayoutIds.fragment_repair_photo, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRepairPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  public static FragmentRepairPhotoBinding bind(@NonNull View view) {
    // Casts the result; the view must be the root of fragment_repair_photo.
    return (FragmentRepairPhotoBinding)bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.fragment_repair_photo);
  }
}
