/*
 * Turns a layout resource id and the tag on that layout's root view into the matching generated
 * binding object for sixteen layouts. It also maps a tag string back to its layout resource id,
 * and a BR id back to a variable name. getDataBinder first turns the resource id into a local id
 * from 1 to 16, then checks the root view's tag against the one string accepted for that layout
 * before building the binding. A wrong tag throws, while an unknown layout returns null or 0.
 * collectDependencies lists three other mappers that the data binding framework also queries. All
 * lookup tables are filled once during class initialization and are only read afterwards.
 */
package com.sybero.capital;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybero.capital.databinding.ActivityBondCounterToolBindingImpl;
import com.sybero.capital.databinding.ActivityCapitalDeclareBindingImpl;
import com.sybero.capital.databinding.ActivityCapitalHistorySearchBindingImpl;
import com.sybero.capital.databinding.ActivityCapitalProcessBindingImpl;
import com.sybero.capital.databinding.ActivityCapitalPushBindingImpl;
import com.sybero.capital.databinding.ActivityCapitalTodayOrderBindingImpl;
import com.sybero.capital.databinding.CapitalRateLayoutBindingImpl;
import com.sybero.capital.databinding.FragmentCapitalDetailBindingImpl;
import com.sybero.capital.databinding.FragmentCapitalNewHallMainBindingImpl;
import com.sybero.capital.databinding.FragmentCapitalRateBindingImpl;
import com.sybero.capital.databinding.FragmentCapitalToolBindingImpl;
import com.sybero.capital.databinding.FragmentCapitalUserDynamicBindingImpl;
import com.sybero.capital.databinding.FragmentCapitalUserMainBindingImpl;
import com.sybero.capital.databinding.FragmentCapitalUserMainTableBindingImpl;
import com.sybero.capital.databinding.FragmentHomeCapitalBindingImpl;
import com.sybero.capital.databinding.LayoutCapitalBusinessTitleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids exist only to key the switch in getDataBinder. Their order does not have to follow
   * the order of the resources, but each value must be unique and above 0.
   */
  private static final int LAYOUT_ACTIVITYBONDCOUNTERTOOL = 1;

  private static final int LAYOUT_ACTIVITYCAPITALDECLARE = 2;

  private static final int LAYOUT_ACTIVITYCAPITALHISTORYSEARCH = 3;

  private static final int LAYOUT_ACTIVITYCAPITALPROCESS = 4;

  private static final int LAYOUT_ACTIVITYCAPITALPUSH = 5;

  private static final int LAYOUT_ACTIVITYCAPITALTODAYORDER = 6;

  private static final int LAYOUT_CAPITALRATELAYOUT = 7;

  private static final int LAYOUT_FRAGMENTCAPITALDETAIL = 8;

  private static final int LAYOUT_FRAGMENTCAPITALNEWHALLMAIN = 9;

  private static final int LAYOUT_FRAGMENTCAPITALRATE = 10;

  private static final int LAYOUT_FRAGMENTCAPITALTOOL = 11;

  private static final int LAYOUT_FRAGMENTCAPITALUSERDYNAMIC = 12;

  private static final int LAYOUT_FRAGMENTCAPITALUSERMAIN = 13;

  private static final int LAYOUT_FRAGMENTCAPITALUSERMAINTABLE = 14;

  private static final int LAYOUT_LAYOUTCAPITALBUSINESSTITLE = 15;

  private static final int LAYOUT_FRAGMENTHOMECAPITAL = 16;

  /**
   * SparseIntArray.get returns 0 for a missing key, so local ids start at 1 and 0 means "not a
   * layout of this mapper". The capacity of 16 matches the entry count.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Each layout resource gets its own local id from 1 to 16. Two layouts sharing an id would
    // reach the wrong switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bond_counter_tool, LAYOUT_ACTIVITYBONDCOUNTERTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_capital_declare, LAYOUT_ACTIVITYCAPITALDECLARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_capital_history_search, LAYOUT_ACTIVITYCAPITALHISTORYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_capital_process, LAYOUT_ACTIVITYCAPITALPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_capital_push, LAYOUT_ACTIVITYCAPITALPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_capital_today_order, LAYOUT_ACTIVITYCAPITALTODAYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.capital_rate_layout, LAYOUT_CAPITALRATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_capital_detail, LAYOUT_FRAGMENTCAPITALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_capital_new_hall_main, LAYOUT_FRAGMENTCAPITALNEWHALLMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_capital_rate, LAYOUT_FRAGMENTCAPITALRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_capital_tool, LAYOUT_FRAGMENTCAPITALTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_capital_user_dynamic, LAYOUT_FRAGMENTCAPITALUSERDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_capital_user_main, LAYOUT_FRAGMENTCAPITALUSERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_capital_user_main_table, LAYOUT_FRAGMENTCAPITALUSERMAINTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_capital_business_title, LAYOUT_LAYOUTCAPITALBUSINESSTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_capital, LAYOUT_FRAGMENTHOMECAPITAL);
  }

  /**
   * Works by lookup, then switch, then tag check. For example, R.layout.fragment_capital_tool
   * looks up to 11, so the view's tag must equal "layout/fragment_capital_tool_0" or an
   * IllegalArgumentException is thrown. A layout id that is not in the table gets 0 from the
   * lookup and falls through to null, which leaves the layout to the other mappers.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero is the lookup's value for a missing key, so this test is what separates this mapper's
    // layouts from all others.
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so a known layout whose root view has no tag fails
      // with a RuntimeException and never reaches the per-layout message.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBONDCOUNTERTOOL: {
          // Only one tag form is accepted per layout, the "layout/" prefix plus name plus "_0". A
          // view carrying any other tag, including another layout's tag, raises an exception that
          // names the received value.
          if ("layout/activity_bond_counter_tool_0".equals(tag)) {
            return new ActivityBondCounterToolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bond_counter_tool is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAPITALDECLARE: {
          if ("layout/activity_capital_declare_0".equals(tag)) {
            return new ActivityCapitalDeclareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_capital_declare is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAPITALHISTORYSEARCH: {
          if ("layout/activity_capital_history_search_0".equals(tag)) {
            return new ActivityCapitalHistorySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_capital_history_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAPITALPROCESS: {
          if ("layout/activity_capital_process_0".equals(tag)) {
            return new ActivityCapitalProcessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_capital_process is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAPITALPUSH: {
          if ("layout/activity_capital_push_0".equals(tag)) {
            return new ActivityCapitalPushBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_capital_push is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAPITALTODAYORDER: {
          if ("layout/activity_capital_today_order_0".equals(tag)) {
            return new ActivityCapitalTodayOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_capital_today_order is invalid. Received: " + tag);
        }
        case  LAYOUT_CAPITALRATELAYOUT: {
          if ("layout/capital_rate_layout_0".equals(tag)) {
            return new CapitalRateLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for capital_rate_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAPITALDETAIL: {
          if ("layout/fragment_capital_detail_0".equals(tag)) {
            return new FragmentCapitalDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_capital_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAPITALNEWHALLMAIN: {
          if ("layout/fragment_capital_new_hall_main_0".equals(tag)) {
            return new FragmentCapitalNewHallMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_capital_new_hall_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAPITALRATE: {
          if ("layout/fragment_capital_rate_0".equals(tag)) {
            return new FragmentCapitalRateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_capital_rate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAPITALTOOL: {
          if ("layout/fragment_capital_tool_0".equals(tag)) {
            return new FragmentCapitalToolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_capital_tool is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAPITALUSERDYNAMIC: {
          if ("layout/fragment_capital_user_dynamic_0".equals(tag)) {
            return new FragmentCapitalUserDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_capital_user_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAPITALUSERMAIN: {
          if ("layout/fragment_capital_user_main_0".equals(tag)) {
            return new FragmentCapitalUserMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_capital_user_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAPITALUSERMAINTABLE: {
          if ("layout/fragment_capital_user_main_table_0".equals(tag)) {
            return new FragmentCapitalUserMainTableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_capital_user_main_table is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCAPITALBUSINESSTITLE: {
          if ("layout/layout_capital_business_title_0".equals(tag)) {
            return new LayoutCapitalBusinessTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_capital_business_title is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMECAPITAL: {
          if ("layout/fragment_home_capital_0".equals(tag)) {
            return new FragmentHomeCapitalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_capital is invalid. Received: " + tag);
        }
      }
    }
    // Only reached for layout ids outside the table, because every one of the sixteen cases either
    // returns a binding or throws.
    return null;
  }

  /**
   * Handles layouts that inflate into several root views. A null or empty array gives null at
   * once. For a known layout only the first view's tag is checked, and it throws if that tag is
   * missing. This mapper builds no binding from a view array, because every path ends in null or
   * that exception.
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
   * Reverse of the tag check in getDataBinder. For example, "layout/capital_rate_layout_0" gives
   * R.layout.capital_rate_layout. A null or unknown tag gives 0, the same "not found" value the
   * layout lookup uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing, because returning a null Integer as an int would throw
    // a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks the id up in the six-entry table, so 3 gives "vm1", and any id outside 0 to 5 gives null
   * because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list with three new mapper instances on each call; the initial capacity of 3
   * matches the number added. These mappers answer for layouts and variables that this mapper's
   * own tables do not hold.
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
   * Holding the table in a nested class delays building it until convertBrIdToString first touches
   * it, through the JVM's lazy class initialization. The order of the put calls does not matter,
   * because SparseArray keeps its keys sorted.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(1, "VM");
      sKeys.put(0, "_all");
      sKeys.put(2, "vm");
      sKeys.put(3, "vm1");
      sKeys.put(4, "vm2");
      sKeys.put(5, "vm3");
    }
  }

  /**
   * Built on the first getLayoutId call, by the same lazy class initialization. The key strings
   * must match the tags that getDataBinder checks exactly, otherwise a tag that resolves here to a
   * layout id would be rejected when the binding is built.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 16 with HashMap's default load factor of 0.75 gives a resize threshold of
     * 12. The sixteen entries added below exceed it, so the table grows once to 32 buckets during
     * initialization.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/activity_bond_counter_tool_0", R.layout.activity_bond_counter_tool);
      sKeys.put("layout/activity_capital_declare_0", R.layout.activity_capital_declare);
      sKeys.put("layout/activity_capital_history_search_0", R.layout.activity_capital_history_search);
      sKeys.put("layout/activity_capital_process_0", R.layout.activity_capital_process);
      sKeys.put("layout/activity_capital_push_0", R.layout.activity_capital_push);
      sKeys.put("layout/activity_capital_today_order_0", R.layout.activity_capital_today_order);
      sKeys.put("layout/capital_rate_layout_0", R.layout.capital_rate_layout);
      sKeys.put("layout/fragment_capital_detail_0", R.layout.fragment_capital_detail);
      sKeys.put("layout/fragment_capital_new_hall_main_0", R.layout.fragment_capital_new_hall_main);
      sKeys.put("layout/fragment_capital_rate_0", R.layout.fragment_capital_rate);
      sKeys.put("layout/fragment_capital_tool_0", R.layout.fragment_capital_tool);
      sKeys.put("layout/fragment_capital_user_dynamic_0", R.layout.fragment_capital_user_dynamic);
      sKeys.put("layout/fragment_capital_user_main_0", R.layout.fragment_capital_user_main);
      sKeys.put("layout/fragment_capital_user_main_table_0", R.layout.fragment_capital_user_main_table);
      sKeys.put("layout/layout_capital_business_title_0", R.layout.layout_capital_business_title);
      sKeys.put("layout/fragment_home_capital_0", R.layout.fragment_home_capital);
    }
  }
}
