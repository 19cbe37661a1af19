/*
 * Resolves this module's seven data-binding layouts. A layout resource id is first narrowed to a
 * local number through INTERNAL_LAYOUT_ID_LOOKUP, and the root view's tag must then equal the
 * expected tag string before the matching binding class is built. getLayoutId runs the other way,
 * from tag to resource id. convertBrIdToString names the two variable ids these layouts use.
 * collectDependencies hands the merged mapper the base adapters mapper and the common module's
 * mapper, so those are consulted as well.
 */
package com.dz.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.base.databinding.ActivityRiskManagerBindingImpl;
import com.dz.base.databinding.CommonItemEmptyBackgroundBindingImpl;
import com.dz.base.databinding.CommonToolbar66abceBindingImpl;
import com.dz.base.databinding.LayoutLoginRemindBindingImpl;
import com.dz.base.databinding.RecyclerviewWithSwiperefreshBindingImpl;
import com.dz.base.databinding.TitleTabNew07BusinessNewBindingImpl;
import com.dz.base.databinding.ToolbarActionbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Binds this module's data-binding layouts by resource id and root view tag. It returns null for
 * any layout it does not list.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as a layout that is not this module's.
   */
  private static final int LAYOUT_ACTIVITYRISKMANAGER = 1;

  private static final int LAYOUT_COMMONITEMEMPTYBACKGROUND = 2;

  private static final int LAYOUT_COMMONTOOLBAR66ABCE = 3;

  private static final int LAYOUT_LAYOUTLOGINREMIND = 4;

  private static final int LAYOUT_RECYCLERVIEWWITHSWIPEREFRESH = 5;

  private static final int LAYOUT_TITLETABNEW07BUSINESSNEW = 6;

  private static final int LAYOUT_TOOLBARACTIONBAR = 7;

  /**
   * Filled once when the class loads and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_risk_manager, LAYOUT_ACTIVITYRISKMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_empty_background, LAYOUT_COMMONITEMEMPTYBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_toolbar_66abce, LAYOUT_COMMONTOOLBAR66ABCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_login_remind, LAYOUT_LAYOUTLOGINREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_with_swiperefresh, LAYOUT_RECYCLERVIEWWITHSWIPEREFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_tab_new_07_business_new, LAYOUT_TITLETABNEW07BUSINESSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_actionbar, LAYOUT_TOOLBARACTIONBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.toolbar_actionbar gives 7, the tag must then be
    // "layout/toolbar_actionbar_0", and a ToolbarActionbarBindingImpl comes back. A layout from
    // another module gives 0 and falls through to null, so the merged mapper can try its other
    // mappers.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root carries no tag cannot be checked, so it fails with an exception
      // instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYRISKMANAGER: {
          // Only the exact tag string passes; any other tag for this layout id throws
          // IllegalArgumentException naming the layout and the tag received. Every case below
          // follows the same pattern.
          if ("layout/activity_risk_manager_0".equals(tag)) {
            return new ActivityRiskManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_risk_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONITEMEMPTYBACKGROUND: {
          if ("layout/common_item_empty_background_0".equals(tag)) {
            return new CommonItemEmptyBackgroundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_item_empty_background is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONTOOLBAR66ABCE: {
          if ("layout/common_toolbar_66abce_0".equals(tag)) {
            return new CommonToolbar66abceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_toolbar_66abce is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOGINREMIND: {
          if ("layout/layout_login_remind_0".equals(tag)) {
            return new LayoutLoginRemindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_login_remind is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERVIEWWITHSWIPEREFRESH: {
          if ("layout/recyclerview_with_swiperefresh_0".equals(tag)) {
            return new RecyclerviewWithSwiperefreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recyclerview_with_swiperefresh is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLETABNEW07BUSINESSNEW: {
          if ("layout/title_tab_new_07_business_new_0".equals(tag)) {
            return new TitleTabNew07BusinessNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_tab_new_07_business_new is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARACTIONBAR: {
          if ("layout/toolbar_actionbar_0".equals(tag)) {
            return new ToolbarActionbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_actionbar is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Array form, for layouts with several root views. It builds no binding for any layout here. It
   * returns null on null or empty input, on an unknown layout and on a known layout whose first
   * view has a tag. It throws only when a known layout's first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag checks in getDataBinder: "layout/toolbar_actionbar_0" gives
   * R.layout.toolbar_actionbar, and null or an unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns null for any id other than 0 and 15, the only two held in InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The merged mapper registers these two as well, so their layouts resolve through this mapper's
   * registration too.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sybero.pbd_common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder classes are initialized only when first used, so each map is built on the first call of
   * its lookup method. The ids 0 and 15 equal BR._all and BR.vm.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(15, "vm");
    }
  }

  /**
   * Keys are the same tag strings getDataBinder checks. A new layout needs an entry here, a
   * constant and a case above, and a line in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_risk_manager_0", com.dz.base.R.layout.activity_risk_manager);
      sKeys.put("layout/common_item_empty_background_0", com.dz.base.R.layout.common_item_empty_background);
      sKeys.put("layout/common_toolbar_66abce_0", com.dz.base.R.layout.common_toolbar_66abce);
      sKeys.put("layout/layout_login_remind_0", com.dz.base.R.layout.layout_login_remind);
      sKeys.put("layout/recyclerview_with_swiperefresh_0", com.dz.base.R.layout.recyclerview_with_swiperefresh);
      sKeys.put("layout/title_tab_new_07_business_new_0", com.dz.base.R.layout.title_tab_new_07_business_new);
      sKeys.put("layout/toolbar_actionbar_0", com.dz.base.R.layout.toolbar_actionbar);
    }
  }
}
