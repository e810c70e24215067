/*
 * Holds the page and view model variables for the fragment_record layout, with no view fields,
 * since the subclass keeps its views privately. inflate and bind build the concrete binding
 * through the default DataBindingComponent using R.layout.fragment_record. Both setters are
 * abstract so the subclass can flag each change and rebind.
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

import com.galdador.qndzsmw.R;
import com.galdador.qndzsmw.module.tools.text.inspiration.RecordFragment;
import com.galdador.qndzsmw.module.tools.text.inspiration.RecordViewModel;

/**
 * Binding for fragment_record: the page and the view model.
 */
public abstract class FragmentRecordBinding extends ViewDataBinding {
  @Bindable
  protected RecordFragment mPage;

  @Bindable
  protected RecordViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots; the subclass passes 2.
   */
  protected FragmentRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the page and schedule a rebind; getPage returns the last value or null.
   */
  public abstract void setPage(@Nullable RecordFragment page);

  @Nullable
  public RecordFragment getPage() {
    return mPage;
  }

  /**
   * Implementations store the view model, which supplies the LiveData the subclass observes.
   */
  public abstract void setViewModel(@Nullable RecordViewModel viewModel);

  @Nullable
  public RecordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the root only supplies layout params.
    return ViewDataBinding.<FragmentRecordBinding>inflateInternal(inflater, R.layout.fragment_record, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentRecordBinding bind(@NonNull View view) {
    // Casts the result; the view must be the root of fragment_record.
    return (FragmentRecordBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_record);
  }
}
