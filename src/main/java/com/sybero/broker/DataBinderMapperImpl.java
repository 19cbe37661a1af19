/*
 * Turns Android layout resource ids and view tags into the matching ViewDataBinding for this
 * module's fifteen layouts. A layout id is first mapped through INTERNAL_LAYOUT_ID_LOOKUP to a
 * small local key. The view's tag is then checked against the expected "layout/<name>_0" string,
 * and only after that is the binding class constructed. getLayoutId runs the reverse way, from tag
 * string to resource id, and convertBrIdToString turns a BR id back into its name. Layouts this
 * mapper does not know give null or 0, which leaves them to the mappers returned by
 * collectDependencies.
 */
package com.sybero.broker;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybero.broker.databinding.ActivityBrokerApplyForBindingImpl;
import com.sybero.broker.databinding.ActivityBrokerMainBindingImpl;
import com.sybero.broker.databinding.ActivityBrokerRealApplyForBindingImpl;
import com.sybero.broker.databinding.ActivityBrokerSettledDetailBindingImpl;
import com.sybero.broker.databinding.AuditBaseInfoBindingImpl;
import com.sybero.broker.databinding.DialogSubmitSuccessBindingImpl;
import com.sybero.broker.databinding.FragmentBrokerMainBusinessBindingImpl;
import com.sybero.broker.databinding.FragmentBrokerMainStatisticsBindingImpl;
import com.sybero.broker.databinding.FragmentBrokerStatisticsBindingImpl;
import com.sybero.broker.databinding.FragmentBrokerStatisticsLedgerBindingImpl;
import com.sybero.broker.databinding.ItemBrokerBusinessFragmentBindingImpl;
import com.sybero.broker.databinding.ItemBrokerSettledDetailBindingImpl;
import com.sybero.broker.databinding.ItemLedgerBindingImpl;
import com.sybero.broker.databinding.ItemStatisticsBindingImpl;
import com.sybero.broker.databinding.LayoutTabIndicatorBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Apart from the static lookup tables, which are filled once and only read afterwards, no method
 * here keeps state.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local keys start at 1 so that 0, which SparseIntArray.get returns for a missing key, can mean
   * "not one of ours". Each value must stay unique and match one case in the switch below.
   */
  private static final int LAYOUT_ACTIVITYBROKERAPPLYFOR = 1;

  private static final int LAYOUT_ACTIVITYBROKERMAIN = 2;

  private static final int LAYOUT_ACTIVITYBROKERREALAPPLYFOR = 3;

  private static final int LAYOUT_ACTIVITYBROKERSETTLEDDETAIL = 4;

  private static final int LAYOUT_AUDITBASEINFO = 5;

  private static final int LAYOUT_DIALOGSUBMITSUCCESS = 6;

  private static final int LAYOUT_FRAGMENTBROKERMAINBUSINESS = 7;

  private static final int LAYOUT_FRAGMENTBROKERMAINSTATISTICS = 8;

  private static final int LAYOUT_FRAGMENTBROKERSTATISTICS = 9;

  private static final int LAYOUT_FRAGMENTBROKERSTATISTICSLEDGER = 10;

  private static final int LAYOUT_ITEMBROKERBUSINESSFRAGMENT = 11;

  private static final int LAYOUT_ITEMBROKERSETTLEDDETAIL = 12;

  private static final int LAYOUT_ITEMLEDGER = 13;

  private static final int LAYOUT_ITEMSTATISTICS = 14;

  private static final int LAYOUT_LAYOUTTABINDICATOR = 15;

  /**
   * Maps R.layout ids to the local keys above. It is sized for its fifteen entries and filled once
   * when the class loads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Each entry pairs a layout resource with its local key. A new layout needs a line here, a
    // constant above, a case in getDataBinder and a tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_broker_apply_for, LAYOUT_ACTIVITYBROKERAPPLYFOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_broker_main, LAYOUT_ACTIVITYBROKERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_broker_real_apply_for, LAYOUT_ACTIVITYBROKERREALAPPLYFOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_broker_settled_detail, LAYOUT_ACTIVITYBROKERSETTLEDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audit_base_info, LAYOUT_AUDITBASEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_submit_success, LAYOUT_DIALOGSUBMITSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_broker_main_business, LAYOUT_FRAGMENTBROKERMAINBUSINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_broker_main_statistics, LAYOUT_FRAGMENTBROKERMAINSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_broker_statistics, LAYOUT_FRAGMENTBROKERSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_broker_statistics_ledger, LAYOUT_FRAGMENTBROKERSTATISTICSLEDGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_broker_business_fragment, LAYOUT_ITEMBROKERBUSINESSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_broker_settled_detail, LAYOUT_ITEMBROKERSETTLEDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ledger, LAYOUT_ITEMLEDGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_statistics, LAYOUT_ITEMSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tab_indicator, LAYOUT_LAYOUTTABINDICATOR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout from another module is absent from the table, so get yields 0 and the method falls
    // through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The inflated root carries a tag naming its layout. Without the tag the binding class
      // cannot be checked, so a missing tag throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: R.layout.item_ledger maps to 13, so a view tagged "layout/item_ledger_0" gets an
      // ItemLedgerBindingImpl, while any other tag on that view throws IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBROKERAPPLYFOR: {
          // Only the "_0" tag variant is accepted for each layout. Calling equals on the literal
          // means a tag that is not a String simply fails the match.
          if ("layout/activity_broker_apply_for_0".equals(tag)) {
            return new ActivityBrokerApplyForBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_broker_apply_for is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBROKERMAIN: {
          if ("layout/activity_broker_main_0".equals(tag)) {
            return new ActivityBrokerMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_broker_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBROKERREALAPPLYFOR: {
          if ("layout/activity_broker_real_apply_for_0".equals(tag)) {
            return new ActivityBrokerRealApplyForBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_broker_real_apply_for is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBROKERSETTLEDDETAIL: {
          if ("layout/activity_broker_settled_detail_0".equals(tag)) {
            return new ActivityBrokerSettledDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_broker_settled_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_AUDITBASEINFO: {
          if ("layout/audit_base_info_0".equals(tag)) {
            return new AuditBaseInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audit_base_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSUBMITSUCCESS: {
          if ("layout/dialog_submit_success_0".equals(tag)) {
            return new DialogSubmitSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_submit_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBROKERMAINBUSINESS: {
          if ("layout/fragment_broker_main_business_0".equals(tag)) {
            return new FragmentBrokerMainBusinessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_broker_main_business is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBROKERMAINSTATISTICS: {
          if ("layout/fragment_broker_main_statistics_0".equals(tag)) {
            return new FragmentBrokerMainStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_broker_main_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBROKERSTATISTICS: {
          if ("layout/fragment_broker_statistics_0".equals(tag)) {
            return new FragmentBrokerStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_broker_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBROKERSTATISTICSLEDGER: {
          if ("layout/fragment_broker_statistics_ledger_0".equals(tag)) {
            return new FragmentBrokerStatisticsLedgerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_broker_statistics_ledger is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBROKERBUSINESSFRAGMENT: {
          if ("layout/item_broker_business_fragment_0".equals(tag)) {
            return new ItemBrokerBusinessFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_broker_business_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBROKERSETTLEDDETAIL: {
          if ("layout/item_broker_settled_detail_0".equals(tag)) {
            return new ItemBrokerSettledDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_broker_settled_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLEDGER: {
          if ("layout/item_ledger_0".equals(tag)) {
            return new ItemLedgerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ledger is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTATISTICS: {
          if ("layout/item_statistics_0".equals(tag)) {
            return new ItemStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTABINDICATOR: {
          if ("layout/layout_tab_indicator_0".equals(tag)) {
            return new LayoutTabIndicatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tab_indicator is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only for layout ids outside INTERNAL_LAYOUT_ID_LOOKUP, because every known
    // key returns or throws in its case.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload serves layouts whose root is several views. A null or empty array leaves
    // nothing to inspect, so it returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a known layout whose first view has no tag still
      // throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so even a known layout with a tagged first view ends at return null. No
      // layout of this module is bound here from multiple roots.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the "no layout" value, before the HashMap is consulted.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup runs its static initializer, so the tag table is built
    // on the first non-null query. Example: "layout/item_statistics_0" yields
    // R.layout.item_statistics, while "layout/item_statistics_1" is absent and yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so 0 returns "_all" while any other BR id, such as 1 for VM, gets
    // null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list and new mapper instances. These mappers cover layouts and BR ids
    // belonging to the base adapters library and the two other modules.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dz.base.DataBinderMapperImpl());
    result.add(new com.sybero.pbd_common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeping the array in a nested class delays its setup until convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP at the tag level. Each key is the same "layout/<name>_0"
   * string that getDataBinder checks, so the two lists must be kept in step.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/activity_broker_apply_for_0", R.layout.activity_broker_apply_for);
      sKeys.put("layout/activity_broker_main_0", R.layout.activity_broker_main);
      sKeys.put("layout/activity_broker_real_apply_for_0", R.layout.activity_broker_real_apply_for);
      sKeys.put("layout/activity_broker_settled_detail_0", R.layout.activity_broker_settled_detail);
      sKeys.put("layout/audit_base_info_0", R.layout.audit_base_info);
      sKeys.put("layout/dialog_submit_success_0", R.layout.dialog_submit_success);
      sKeys.put("layout/fragment_broker_main_business_0", R.layout.fragment_broker_main_business);
      sKeys.put("layout/fragment_broker_main_statistics_0", R.layout.fragment_broker_main_statistics);
      sKeys.put("layout/fragment_broker_statistics_0", R.layout.fragment_broker_statistics);
      sKeys.put("layout/fragment_broker_statistics_ledger_0", R.layout.fragment_broker_statistics_ledger);
      sKeys.put("layout/item_broker_business_fragment_0", R.layout.item_broker_business_fragment);
      sKeys.put("layout/item_broker_settled_detail_0", R.layout.item_broker_settled_detail);
      sKeys.put("layout/item_ledger_0", R.layout.item_ledger);
      sKeys.put("layout/item_statistics_0", R.layout.item_statistics);
      sKeys.put("layout/layout_tab_indicator_0", R.layout.layout_tab_indicator);
    }
  }
}
