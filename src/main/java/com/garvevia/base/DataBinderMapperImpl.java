/*
 * Maps the base module's six layout ids to their binding classes. getDataBinder turns a resource
 * id into a local number, then builds the binding only if the root view's tag names the expected
 * layout. Unknown ids give null, leaving them to other mappers. collectDependencies adds the base
 * adapters mapper, and multi-root views and tag lookups are not handled here.
 */
package com.garvevia.base;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvevia.base.databinding.ActivityPrivacyListBinding;
import com.garvevia.base.databinding.DialogChannelConfigBinding;
import com.garvevia.base.databinding.DialogLoginAgreementBinding;
import com.garvevia.base.databinding.FragmentAccountSettingBinding;
import com.garvevia.base.databinding.FragmentFeedbackBinding;
import com.garvevia.base.databinding.FragmentWebBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Mapper of the base module's layouts (pages and sheets hosted by FragmentAttachActivity).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, which
   * getDataBinder reads as unknown.
   */
  private static final int LAYOUT_ACTIVITYPRIVACYLIST = 1;
  private static final int LAYOUT_DIALOGLOGINAGREEMENT = 2;
  private static final int LAYOUT_FRAGMENTFEEDBACK = 3;
  private static final int LAYOUT_FRAGMENTWEB = 4;
  private static final int LAYOUT_FRAGMENTACCOUNTSETTING = 5;
  private static final int LAYOUT_DIALOGCHANNELCONFIG = 6;

  /**
   * One entry per layout, six in all.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_list, LAYOUT_ACTIVITYPRIVACYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login_agreement, LAYOUT_DIALOGLOGINAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_setting, LAYOUT_FRAGMENTACCOUNTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_channel_config, LAYOUT_DIALOGCHANNELCONFIG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // 0 for any id not put in the static block, e.g. a layout of another module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId <= 0) {
      // Null means this mapper doesn't own the layout.
      return null;
    }
    final Object tag = view.getTag();
    // A layout processed by data binding tags its root; a view without a tag can't be matched to a
    // layout.
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    switch (localizedLayoutId) {
      case LAYOUT_ACTIVITYPRIVACYLIST:
        // The tag must match exactly, including the _0 suffix.
        if ("layout/activity_privacy_list_0".equals(tag)) return new ActivityPrivacyListBinding(component, view);
        break;
      case LAYOUT_DIALOGLOGINAGREEMENT:
        if ("layout/dialog_login_agreement_0".equals(tag)) return new DialogLoginAgreementBinding(component, view);
        break;
      case LAYOUT_FRAGMENTFEEDBACK:
        if ("layout/fragment_feedback_0".equals(tag)) return new FragmentFeedbackBinding(component, view);
        break;
      case LAYOUT_FRAGMENTWEB:
        if ("layout/fragment_web_0".equals(tag)) return new FragmentWebBinding(component, view);
        break;
      case LAYOUT_FRAGMENTACCOUNTSETTING:
        if ("layout/fragment_account_setting_0".equals(tag)) return new FragmentAccountSettingBinding(component, view);
        break;
      case LAYOUT_DIALOGCHANNELCONFIG:
        if ("layout/dialog_channel_config_0".equals(tag)) return new DialogChannelConfigBinding(component, view);
        break;
    }
    // Reached when the id is known but the tag names a different layout.
    throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Views with several roots are never bound by this mapper.
    return null;
  }

  // Layouts are looked up by id only (no merge roots here).
  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only local id 3 has a name, "page"; every other id gives null.
    return localId == 3 ? "page" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The library's base adapters mapper is listed so its bindings are found too.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
