/*
 * Chooses the binding class for this module's three layouts: a static table turns a layout
 * resource id into a local index, getDataBinder checks the view's root tag against that layout's
 * expected tag before building the binding, and getLayoutId maps a tag back to the resource id.
 */
package com.hftn.base;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hftn.base.databinding.ActivityRefundBindingImpl;
import com.hftn.base.databinding.ActivityWebBindingImpl;
import com.hftn.base.databinding.DialogChannelConfigBindingImpl;

/**
 * The data-binding mapper of this library: its three layouts (channel dialog, web page, refund
 * page).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYREFUND = 1;
  private static final int LAYOUT_ACTIVITYWEB = 2;
  private static final int LAYOUT_DIALOGCHANNELCONFIG = 3;

  /**
   * Ids missing from the table read back as 0, which the > 0 test below treats as not one of these
   * layouts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refund, LAYOUT_ACTIVITYREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_channel_config, LAYOUT_DIALOGCHANNELCONFIG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The root tag is what ties the view to its layout; without it no binding can be chosen.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_ACTIVITYREFUND:
          // The tag and the layout id must agree, e.g. a view with the web layout's tag passed
          // with the refund id throws.
          if ("layout/activity_refund_0".equals(tag)) {
            return new ActivityRefundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_refund is invalid. Received: " + tag);
        case LAYOUT_ACTIVITYWEB:
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        case LAYOUT_DIALOGCHANNELCONFIG:
          if ("layout/dialog_channel_config_0".equals(tag)) {
            return new DialogChannelConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_channel_config is invalid. Received: " + tag);
      }
    }
    // null means the id is not one of these three layouts.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The form for several roots never matches here and always returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    switch (tag) {
      case "layout/activity_refund_0":
        return R.layout.activity_refund;
      case "layout/activity_web_0":
        return R.layout.activity_web;
      case "layout/dialog_channel_config_0":
        return R.layout.dialog_channel_config;
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 10 has a name, page, and it is the id ActivityRefundBindingImpl.setVariable accepts
    // for its page; every other id gives null.
    return localId == 10 ? "page" : null;
  }
}
