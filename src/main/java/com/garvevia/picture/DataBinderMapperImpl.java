/*
 * Maps this module's four binding layouts to their generated binding classes. A static table turns
 * global layout ids into local indices 1 to 4. getDataBinder switches on that index, checks the
 * root view's tag against the expected string and constructs the matching BindingImpl.
 * collectDependencies adds the base-adapters, base and commonbase mappers so their layouts are
 * covered too. BR names and tag-to-layout lookups are delegated to DataBindingVariables and
 * DataBindingLayouts.
 */
package com.garvevia.picture;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvevia.picture.databinding.ActivityPictureCompressBindingImpl;
import com.garvevia.picture.databinding.ActivityPictureSplitBindingImpl;
import com.garvevia.picture.databinding.ActivityPictureStitchBindingImpl;
import com.garvevia.picture.databinding.ItemStitchModeBindingImpl;

import app.binding.DataBindingLayouts;
import app.binding.DataBindingVariables;
import app.di.LayoutIds;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray layoutIds;

  static {
    // Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
    // only mean the layout is not one of this module's.
    layoutIds = new SparseIntArray(4);

    layoutIds.put(LayoutIds.activity_picture_compress, 1);
    layoutIds.put(LayoutIds.activity_picture_split, 2);
    layoutIds.put(LayoutIds.activity_picture_stitch, 3);
    layoutIds.put(LayoutIds.item_stitch_mode, 4);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.garvevia.base.DataBinderMapperImpl());
    result.add(new com.garvevia.commonbase.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return DataBindingVariables.variableNames.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: LayoutIds.activity_picture_split gives 2 and selects case 2. A layout id from
    // another module gives 0 and falls through to return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The switch cases compare against the tag, so a missing tag is rejected before any case
      // runs.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must equal this exact string. A tag that does not match throws instead of
          // returning null.
          if ("layout/activity_picture_compress_0".equals(tag)) {
            return new ActivityPictureCompressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_picture_compress is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_picture_split_0".equals(tag)) {
            return new ActivityPictureSplitBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_picture_split is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_picture_stitch_0".equals(tag)) {
            return new ActivityPictureStitchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_picture_stitch is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/item_stitch_mode_0".equals(tag)) {
            return new ItemStitchModeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_stitch_mode is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in this module's table.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = DataBindingLayouts.layoutIdsByName.get(tag);
    // An unknown tag maps to 0, the same as a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // In this multi-view overload none of the module's layouts build a binding, so after checking
    // the first view's tag it returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
