/*
 * Holds the PdfPage item for a pdf-page row and gives callers static inflate and bind entry points
 * for the item_pdf_page layout. It exposes no view fields. The subclass implements setItem, and
 * getItem returns whatever was last stored in mItem, which may be null.
 */
package com.galdador.qndzsmw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdador.qndzsmw.data.bean.PdfPage;

import res.LayoutIds;

public abstract class ItemPdfPageBinding extends ViewDataBinding {
  @Bindable
  protected PdfPage mItem;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve for the subclass.
   */
  public ItemPdfPageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable PdfPage Item);

  @Nullable
  public PdfPage getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPdfPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default component to the four-argument overload; the root is added to parent
    // only when attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPdfPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemPdfPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPdfPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemPdfPageBinding>inflateInternal(inflater, LayoutIds.item_pdf_page, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemPdfPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPdfPageBinding>inflateInternal(inflater, LayoutIds.item_pdf_page, null, false, component);
  }

  @Deprecated
  public static ItemPdfPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, relying on view being the root of an item_pdf_page layout.
    return (ItemPdfPageBinding)bind(component, view, LayoutIds.item_pdf_page);
  }
}
