/*
 * Abstract data-binding class for the item_stitch_mode layout, exposing its icon and name views as
 * non-null fields. inflate creates the concrete binding through ViewDataBinding.inflateInternal
 * with the default binding component. The constructor only stores views that the subclass has
 * already located.
 */
package com.garvevia.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvevia.picture.R;

/**
 * Binding of item_stitch_mode (one stitch mode row); StitchModeAdapter fills the views itself.
 */
public abstract class ItemStitchModeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView modeIcon;
  @NonNull
  public final TextView modeName;

  protected ItemStitchModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView modeIcon, TextView modeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.modeIcon = modeIcon;
    this.modeName = modeName;
  }

  @NonNull
  public static ItemStitchModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout id ties this call to item_stitch_mode; attachToRoot true would add the row to
    // root at once, while false leaves that to the caller.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_stitch_mode, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
