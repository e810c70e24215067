/*
 * Declares the typed holder for the watermark fragment layout, with final references to eight of
 * its views and two bindable variables: the page and the view model. A concrete subclass supplies
 * the setters for those variables. Static inflate and bind factories create a binding for
 * LayoutIds.fragment_picture_watermark or attach one to an existing view, and the shorter
 * overloads pass DataBindingUtil's default component.
 */
package com.galdador.qndzsmw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.galdador.qndzsmw.module.tools.pic.PictureWatermarkFragment;
import com.galdador.qndzsmw.module.tools.pic.WatermarkViewModel;
import com.galdador.qndzsmw.view.WatermarkStickerView;

import app.di.LayoutIds;

/**
 * Subclasses must implement setPage and setViewModel; getPage and getViewModel return mPage and
 * mViewModel directly, which are null until assigned.
 */
public abstract class FragmentPictureWatermarkBinding extends ViewDataBinding {
  @NonNull
  public final EditText etStickerInput;

  @NonNull
  public final QMUILoadingView loading;

  @NonNull
  public final ImageView photoView;

  @NonNull
  public final RecyclerView rvColor;

  @NonNull
  public final TextView save;

  @NonNull
  public final SeekBar sbAlpha;

  @NonNull
  public final SeekBar sbSize;

  @NonNull
  public final WatermarkStickerView watermarkView;

  @Bindable
  protected PictureWatermarkFragment mPage;

  @Bindable
  protected WatermarkViewModel mViewModel;

  /**
   * _localFieldCount goes to the base class as the number of observable slots, and each view
   * reference is stored exactly as passed in.
   */
  public FragmentPictureWatermarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etStickerInput, QMUILoadingView loading, ImageView photoView, RecyclerView rvColor,
      TextView save, SeekBar sbAlpha, SeekBar sbSize, WatermarkStickerView watermarkView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etStickerInput = etStickerInput;
    this.loading = loading;
    this.photoView = photoView;
    this.rvColor = rvColor;
    this.save = save;
    this.sbAlpha = sbAlpha;
    this.sbSize = sbSize;
    this.watermarkView = watermarkView;
  }

  public abstract void setPage(@Nullable PictureWatermarkFragment page);

  @Nullable
  public PictureWatermarkFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable WatermarkViewModel viewModel);

  @Nullable
  public WatermarkViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPictureWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPictureWatermarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: root is null and attachToRoot is false, so the caller must add the
    // returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPictureWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and returns its binding, typed through the generic
    // parameter.
    return ViewDataBinding.<FragmentPictureWatermarkBinding>inflateInternal(inflater, LayoutIds.fragment_picture_watermark, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentPictureWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentPictureWatermarkBinding>inflateInternal(inflater, LayoutIds.fragment_picture_watermark, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentPictureWatermarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPictureWatermarkBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the base bind which binding to build for the view, and the result is
    // cast to this class.
    return (FragmentPictureWatermarkBinding)bind(bindingComponent, view, LayoutIds.fragment_picture_watermark);
  }
}
