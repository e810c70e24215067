/*
 * Declares the home screen binding. Fifteen views of the home layout are exposed as public final
 * fields: a recognition grid, five image views and nine text views. One bindable page field is set
 * through the abstract setPage and read back through getPage. Each static factory ends in
 * inflateInternal or bind with the fragment_home layout id, and the overloads without a component
 * pass DataBindingUtil's default one.
 */
package com.galdador.qndzsmw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.di.LayoutIds;
import com.galdador.qndzsmw.module.home.HomeFragment;

public abstract class FragmentHomeBinding extends ViewDataBinding {

  @NonNull
  public final GridLayout gridRecognition;

  @NonNull
  public final ImageView ivHomeCard;

  @NonNull
  public final ImageView ivHomeDoc;

  @NonNull
  public final ImageView ivHomeImg;

  @NonNull
  public final ImageView ivHomePdf;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView toolRecogAnimal;

  @NonNull
  public final TextView toolRecogCurrency;

  @NonNull
  public final TextView toolRecogDish;

  @NonNull
  public final TextView toolRecogFruit;

  @NonNull
  public final TextView toolRecogImage;

  @NonNull
  public final TextView toolRecogLandmark;

  @NonNull
  public final TextView toolRecogPlant;

  @NonNull
  public final TextView toolRecogWine;

  @NonNull
  public final TextView tvViewAll;

  /**
   * Written only by a subclass's setPage and returned by getPage; null until a page is set.
   */
  @Bindable
  protected HomeFragment mPage;

  /**
   * Parameters run in alphabetical order, matching the fields. A subclass must pass them in that
   * order, because many share a type and a swapped pair would still compile.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridLayout gridRecognition, ImageView ivHomeCard, ImageView ivHomeDoc, ImageView ivHomeImg,
      ImageView ivHomePdf, ImageView ivVip, TextView toolRecogAnimal, TextView toolRecogCurrency,
      TextView toolRecogDish, TextView toolRecogFruit, TextView toolRecogImage,
      TextView toolRecogLandmark, TextView toolRecogPlant, TextView toolRecogWine,
      TextView tvViewAll) {
    // The base class keeps the local field count; each view is then stored exactly as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.gridRecognition = gridRecognition;
    this.ivHomeCard = ivHomeCard;
    this.ivHomeDoc = ivHomeDoc;
    this.ivHomeImg = ivHomeImg;
    this.ivHomePdf = ivHomePdf;
    this.ivVip = ivVip;
    this.toolRecogAnimal = toolRecogAnimal;
    this.toolRecogCurrency = toolRecogCurrency;
    this.toolRecogDish = toolRecogDish;
    this.toolRecogFruit = toolRecogFruit;
    this.toolRecogImage = toolRecogImage;
    this.toolRecogLandmark = toolRecogLandmark;
    this.toolRecogPlant = toolRecogPlant;
    this.toolRecogWine = toolRecogWine;
    this.tvViewAll = tvViewAll;
  }

  public abstract void setPage(@Nullable HomeFragment Page);

  @Nullable
  public HomeFragment getPage() {
    return mPage;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public static FragmentHomeBinding bind(@NonNull View view) {
    // Uses the default component, then the deprecated overload below does the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, LayoutIds.fragment_home, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads reach this call with the fragment_home layout id.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, LayoutIds.fragment_home, root, attachToRoot, component);
  }

  @Nullable
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from the fragment_home layout.
    return (FragmentHomeBinding)bind(component, view, LayoutIds.fragment_home);
  }
}
