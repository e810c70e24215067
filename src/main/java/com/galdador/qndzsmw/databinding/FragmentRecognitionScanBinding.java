/*
 * Exposes the back icon, title, shutter and album views of the recognition scan layout as final
 * fields and holds the page object the bindings use. inflate and bind build the concrete binding
 * through the default DataBindingComponent with the layout id from LayoutIds. setPage is abstract
 * so the subclass can flag the change and rebind, while getPage returns the stored field.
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
import com.galdador.qndzsmw.module.recognition.RecognitionScanFragment;

/**
 * Binding of the recognition camera page: back, title, shutter and album.
 */
public abstract class FragmentRecognitionScanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivShutter;

  @NonNull
  public final TextView tvAlbum;

  @Bindable
  protected RecognitionScanFragment mPage;

  /**
   * The four views are assigned once and never reassigned.
   */
  public FragmentRecognitionScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvTitle, ImageView ivShutter, TextView tvAlbum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.ivShutter = ivShutter;
    this.tvAlbum = tvAlbum;
  }

  /**
   * Implementations store the page and schedule a rebind; until then the click listeners still
   * target the previous page.
   */
  public abstract void setPage(@Nullable RecognitionScanFragment page);

  @Nullable
  public RecognitionScanFragment getPage() {
    return mPage;
  }

  @NonNull
  public static FragmentRecognitionScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the root only supplies layout params.
    return ViewDataBinding.<FragmentRecognitionScanBinding>inflateInternal(inflater, LayoutIds.fragment_recognition_scan, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecognitionScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  public static FragmentRecognitionScanBinding bind(@NonNull View view) {
    // Casts the result; the view must be the root of fragment_recognition_scan.
    return (FragmentRecognitionScanBinding)bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.fragment_recognition_scan);
  }
}
