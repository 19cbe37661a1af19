/*
 * Resolves this module's layout resources to their binding classes for Android data binding, and
 * maps binding variable ids back to names. A layout id first passes through
 * INTERNAL_LAYOUT_ID_LOOKUP to a small local number, the switch in getDataBinder picks a binding
 * class by that number, and the root view's tag must equal the expected string before that class
 * is built. InnerLayoutIdLookup runs the reverse path from tag to layout id, and InnerBrLookup
 * mirrors the constants in BR. All tables are static and filled once when their class loads.
 */
package com.sybero.factoring;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybero.factoring.databinding.ActivityBusinessConfirmBindingImpl;
import com.sybero.factoring.databinding.ActivityBusinessProcessBindingImpl;
import com.sybero.factoring.databinding.ActivityFactoringCalculatorBindingImpl;
import com.sybero.factoring.databinding.ActivityFactoringDeclareBindingImpl;
import com.sybero.factoring.databinding.ActivityFactoringPushBindingImpl;
import com.sybero.factoring.databinding.ActivityFactoringSearchBindingImpl;
import com.sybero.factoring.databinding.FragmentFactoringHallMainBindingImpl;
import com.sybero.factoring.databinding.FragmentFactoringRateBindingImpl;
import com.sybero.factoring.databinding.FragmentFactoringToolsBindingImpl;
import com.sybero.factoring.databinding.FragmentFactoringUserMainBindingImpl;
import com.sybero.factoring.databinding.FragmentHomeFactoringBindingImpl;
import com.sybero.factoring.databinding.LayoutFactoringBusinessTitleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout appears in four places: a LAYOUT_ constant, INTERNAL_LAYOUT_ID_LOOKUP, a switch case
 * and InnerLayoutIdLookup, so adding or renaming a layout means editing all four together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder treats 0 as a layout that does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYBUSINESSCONFIRM = 1;

  private static final int LAYOUT_ACTIVITYBUSINESSPROCESS = 2;

  private static final int LAYOUT_ACTIVITYFACTORINGCALCULATOR = 3;

  private static final int LAYOUT_ACTIVITYFACTORINGDECLARE = 4;

  private static final int LAYOUT_ACTIVITYFACTORINGPUSH = 5;

  private static final int LAYOUT_ACTIVITYFACTORINGSEARCH = 6;

  private static final int LAYOUT_FRAGMENTFACTORINGHALLMAIN = 7;

  private static final int LAYOUT_FRAGMENTFACTORINGRATE = 8;

  private static final int LAYOUT_FRAGMENTFACTORINGTOOLS = 9;

  private static final int LAYOUT_FRAGMENTFACTORINGUSERMAIN = 10;

  private static final int LAYOUT_LAYOUTFACTORINGBUSINESSTITLE = 11;

  private static final int LAYOUT_FRAGMENTHOMEFACTORING = 12;

  /**
   * Keyed by resource layout id and valued by the LAYOUT_ constants; the initial capacity of 12
   * matches the twelve entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // Each put pairs a resource id with its local number; a resource missing here makes both
    // getDataBinder methods return null for it, even if a switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_business_confirm, LAYOUT_ACTIVITYBUSINESSCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_business_process, LAYOUT_ACTIVITYBUSINESSPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_factoring_calculator, LAYOUT_ACTIVITYFACTORINGCALCULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_factoring_declare, LAYOUT_ACTIVITYFACTORINGDECLARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_factoring_push, LAYOUT_ACTIVITYFACTORINGPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_factoring_search, LAYOUT_ACTIVITYFACTORINGSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_factoring_hall_main, LAYOUT_FRAGMENTFACTORINGHALLMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_factoring_rate, LAYOUT_FRAGMENTFACTORINGRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_factoring_tools, LAYOUT_FRAGMENTFACTORINGTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_factoring_user_main, LAYOUT_FRAGMENTFACTORINGUSERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_factoring_business_title, LAYOUT_LAYOUTFACTORINGBUSINESSTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_factoring, LAYOUT_FRAGMENTHOMEFACTORING);
  }

  /**
   * Builds the binding for a single root view; for example R.layout.fragment_factoring_rate maps
   * to 8, and with the tag "layout/fragment_factoring_rate_0" the call yields a
   * FragmentFactoringRateBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id unknown to this module maps to 0 and goes straight to returning null, without
    // reading the view's tag.
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts; a known layout whose root has no tag fails with a
      // RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its exact tag string and otherwise throws IllegalArgumentException
      // naming the layout and the tag received, so a view inflated from another layout is rejected
      // rather than bound to the wrong class.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBUSINESSCONFIRM: {
          if ("layout/activity_business_confirm_0".equals(tag)) {
            return new ActivityBusinessConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_business_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUSINESSPROCESS: {
          if ("layout/activity_business_process_0".equals(tag)) {
            return new ActivityBusinessProcessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_business_process is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACTORINGCALCULATOR: {
          if ("layout/activity_factoring_calculator_0".equals(tag)) {
            return new ActivityFactoringCalculatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_factoring_calculator is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACTORINGDECLARE: {
          if ("layout/activity_factoring_declare_0".equals(tag)) {
            return new ActivityFactoringDeclareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_factoring_declare is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACTORINGPUSH: {
          if ("layout/activity_factoring_push_0".equals(tag)) {
            return new ActivityFactoringPushBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_factoring_push is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACTORINGSEARCH: {
          if ("layout/activity_factoring_search_0".equals(tag)) {
            return new ActivityFactoringSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_factoring_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFACTORINGHALLMAIN: {
          if ("layout/fragment_factoring_hall_main_0".equals(tag)) {
            return new FragmentFactoringHallMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_factoring_hall_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFACTORINGRATE: {
          if ("layout/fragment_factoring_rate_0".equals(tag)) {
            return new FragmentFactoringRateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_factoring_rate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFACTORINGTOOLS: {
          if ("layout/fragment_factoring_tools_0".equals(tag)) {
            return new FragmentFactoringToolsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_factoring_tools is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFACTORINGUSERMAIN: {
          if ("layout/fragment_factoring_user_main_0".equals(tag)) {
            return new FragmentFactoringUserMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_factoring_user_main is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFACTORINGBUSINESSTITLE: {
          if ("layout/layout_factoring_business_title_0".equals(tag)) {
            return new LayoutFactoringBusinessTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_factoring_business_title is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEFACTORING: {
          if ("layout/fragment_home_factoring_0".equals(tag)) {
            return new FragmentHomeFactoringBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_factoring is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because the table holds
    // only the values 1 to 12 and every matching case either returns or throws.
    return null;
  }

  /**
   * Variant for a layout given as several root views; a null or empty array returns null before
   * any lookup, so views[0] below is never read from an empty array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout only the first view's tag is checked, and a missing tag throws; past
      // that check the method returns null for every layout id, known or not.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view tag to a resource layout id, e.g.
   * "layout/fragment_home_factoring_0" gives R.layout.fragment_home_factoring; a null tag or one
   * not listed in InnerLayoutIdLookup gives 0.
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
   * Returns the variable name for a BR id, e.g. 15 gives "vm"; SparseArray.get returns null for
   * any id outside 0 to 22.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the base adapters library, com.dz.base and com.sybero.pbd_common, so the
   * data binding framework can also consult them for layouts and ids this class does not know;
   * each call builds fresh instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dz.base.DataBinderMapperImpl());
    result.add(new com.sybero.pbd_common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the same names and numbers as the fields of BR, id for id, so a name changed in one must
   * change in the other for convertBrIdToString to stay consistent.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 23 covers the ids 0 through 22 put below.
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

  /**
   * Inverse of the tag checks in getDataBinder: each key is the exact tag string one case accepts,
   * and each value the resource id that INTERNAL_LAYOUT_ID_LOOKUP maps to that same case.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/activity_business_confirm_0", R.layout.activity_business_confirm);
      sKeys.put("layout/activity_business_process_0", R.layout.activity_business_process);
      sKeys.put("layout/activity_factoring_calculator_0", R.layout.activity_factoring_calculator);
      sKeys.put("layout/activity_factoring_declare_0", R.layout.activity_factoring_declare);
      sKeys.put("layout/activity_factoring_push_0", R.layout.activity_factoring_push);
      sKeys.put("layout/activity_factoring_search_0", R.layout.activity_factoring_search);
      sKeys.put("layout/fragment_factoring_hall_main_0", R.layout.fragment_factoring_hall_main);
      sKeys.put("layout/fragment_factoring_rate_0", R.layout.fragment_factoring_rate);
      sKeys.put("layout/fragment_factoring_tools_0", R.layout.fragment_factoring_tools);
      sKeys.put("layout/fragment_factoring_user_main_0", R.layout.fragment_factoring_user_main);
      sKeys.put("layout/layout_factoring_business_title_0", R.layout.layout_factoring_business_title);
      sKeys.put("layout/fragment_home_factoring_0", R.layout.fragment_home_factoring);
    }
  }
}
