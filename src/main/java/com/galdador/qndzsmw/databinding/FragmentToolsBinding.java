/*
 * Typed handle on the fragment_tools layout. inflate asks the data binding runtime for the
 * concrete subclass, which fills the three grids found by id. The page is stored through setPage
 * for getPage to return. This class sets no listeners, so callers reach the grids through the
 * public fields.
 */
package com.galdador.qndzsmw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdador.qndzsmw.R;
import com.galdador.qndzsmw.module.tools.ToolsFragment;

/**
 * Binding of fragment_tools: the three tile grids (recognition, image edit, text tools); the page
 * wires the tiles itself.
 */
public abstract class FragmentToolsBinding extends ViewDataBinding {
  @NonNull
  public final GridLayout gridImageEdit;
  @NonNull
  public final GridLayout gridRecognition;
  @NonNull
  public final GridLayout gridTextTools;
  /**
   * Set only by the subclass's setPage, and null until the page is handed in.
   */
  @Bindable
  protected ToolsFragment mPage;

  protected FragmentToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridLayout gridImageEdit, GridLayout gridRecognition, GridLayout gridTextTools) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridImageEdit = gridImageEdit;
    this.gridRecognition = gridRecognition;
    this.gridTextTools = gridTextTools;
  }

  public abstract void setPage(@Nullable ToolsFragment page);

  @Nullable
  public ToolsFragment getPage() {
    return mPage;
  }

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tools, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent and no attach, the root's layout_ attributes are not applied, and the caller
   * must add the view to a container itself.
   */
  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
