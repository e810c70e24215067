/*
 * Exposes the six views of the recognition result layout as final fields and holds the page object
 * its bound expressions use. The static inflate overloads and bind create the concrete binding
 * through the default DataBindingComponent, using the layout id from LayoutIds. setPage is
 * abstract so the subclass can mark the page dirty and schedule a rebind, while getPage returns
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
import com.galdador.qndzsmw.module.recognition.RecognitionResultFragment;

/**
 * Binding of the recognition result: the photo, the recognized name and its intro.
 */
public abstract class FragmentRecognitionResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvResultName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvIntro;

  @Bindable
  protected RecognitionResultFragment mPage;

  /**
   * The view fields are filled once here and never reassigned, so they stay valid for the
   * binding's whole life.
   */
  public FragmentRecognitionResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvTitle, ImageView ivPhoto, TextView tvResultName, TextView tvName, TextView tvIntro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.ivPhoto = ivPhoto;
    this.tvResultName = tvResultName;
    this.tvName = tvName;
    this.tvIntro = tvIntro;
  }

  /**
   * Implementations record the page and schedule a rebind; getPage returns whatever was last set,
   * or null.
   */
  public abstract void setPage(@Nullable RecognitionResultFragment page);

  @Nullable
  public RecognitionResultFragment getPage() {
    return mPage;
  }

  @NonNull
  public static FragmentRecognitionResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the root only supplies layout params.
    return ViewDataBinding.<FragmentRecognitionResultBinding>inflateInternal(inflater, LayoutIds.fragment_recognition_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecognitionResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  public static FragmentRecognitionResultBinding bind(@NonNull View view) {
    // Casts the result; the view is expected to be the root of fragment_recognition_result.
    return (FragmentRecognitionResultBinding)bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.fragment_recognition_result);
  }
}
