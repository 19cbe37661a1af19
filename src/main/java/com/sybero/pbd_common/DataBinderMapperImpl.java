/*
 * Turns a layout resource id and an inflated root view into this module's binding object. An id is
 * first translated to a local constant, and the root view's tag is then checked against the
 * expected tag string before the binding class is built. The class also answers the reverse
 * lookups from tag to layout id and from binding id to name, and it lists a further mapper in
 * collectDependencies so that mapper's bindings are found too.
 */
package com.sybero.pbd_common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybero.pbd_common.databinding.CommonBaseWebViewActivityBindingImpl;
import com.sybero.pbd_common.databinding.CommonWebViewFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resource ids to their binding classes. It checks each root view's tag
 * before binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1, because SparseIntArray.get returns 0 for unknown ids.
   */
  private static final int LAYOUT_COMMONACTIVITYBASEWEVIEW = 1;

  private static final int LAYOUT_COMMONFRAGMENTWEBVIEW = 2;

  /**
   * Lookup from resource id to local constant, holding two layouts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_activity_base_weview, LAYOUT_COMMONACTIVITYBASEWEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_fragment_webview, LAYOUT_COMMONFRAGMENTWEBVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Layouts outside this module give 0 and fall through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A root view without a tag cannot be checked, so it throws instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COMMONACTIVITYBASEWEVIEW: {
          // The "_0" tag is the one expected on the layout's root view; any other tag throws
          // IllegalArgumentException.
          if ("layout/common_activity_base_weview_0".equals(tag)) {
            return new CommonBaseWebViewActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_activity_base_weview is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONFRAGMENTWEBVIEW: {
          if ("layout/common_fragment_webview_0".equals(tag)) {
            return new CommonWebViewFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_fragment_webview is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so after the tag check a known id still yields null here.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper is listed so its bindings are also found.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Names for binding ids 0 to 22; id 0 is "_all".
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "VM");
      sKeys.put(2, "chatListItems");
      sKeys.put(3, "dataStatisticsBean");
      sKeys.put(4, "flow");
      sKeys.put(5, "friend");
      sKeys.put(6, "info");
      sKeys.put(7, "isLinkOtherPriceMode");
      sKeys.put(8, "mViewModel");
      sKeys.put(9, "model");
      sKeys.put(10, "parBean");
      sKeys.put(11, "presenter");
      sKeys.put(12, "priceBean");
      sKeys.put(13, "userItem");
      sKeys.put(14, "usermsgitem");
      sKeys.put(15, "vm");
      sKeys.put(16, "vm1");
      sKeys.put(17, "vm2");
      sKeys.put(18, "vm3");
      sKeys.put(19, "vm4");
      sKeys.put(20, "vm5");
      sKeys.put(21, "vm6");
      sKeys.put(22, "vm7");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Reverse of the tag check above, mapping each expected tag to its layout resource id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/common_activity_base_weview_0", R.layout.common_activity_base_weview);
      sKeys.put("layout/common_fragment_webview_0", R.layout.common_fragment_webview);
    }
  }
}
