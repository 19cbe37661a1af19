/*
 * Maps Android layout resource ids and root-view tags to the data binding classes for 28 layouts,
 * so that the data binding library can build a binding object for an inflated view. A layout id is
 * first turned into a local code from 1 to 28 by a sparse lookup. A switch on that code then
 * checks the view's tag and constructs the matching binding class. The reverse path turns a tag
 * string back into a layout id, and a separate table turns small binding variable ids into names.
 * All three tables are static and filled once in static initializers, and the mappers this one
 * depends on are returned by collectDependencies.
 */
package com.sybero.deposit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.sybero_bond.databinding.FragmentBillMianViewpagerBindingImpl;
import com.sybero.deposit.databinding.ActivityDepositDealConfirmBindingImpl;
import com.sybero.deposit.databinding.ActivityDepositFirmChangeBindingImpl;
import com.sybero.deposit.databinding.ActivityDepositFirmDetialApply2BindingImpl;
import com.sybero.deposit.databinding.ActivityDepositFirmDetialApplyBindingImpl;
import com.sybero.deposit.databinding.ActivityDepositFirmDetialBuy2BindingImpl;
import com.sybero.deposit.databinding.ActivityDepositFirmDetialBuyBindingImpl;
import com.sybero.deposit.databinding.ActivityDepositGoNextDayBindingImpl;
import com.sybero.deposit.databinding.ActivityDepositNewCalculateBindingImpl;
import com.sybero.deposit.databinding.ActivityDepositOfflineFundBindingImpl;
import com.sybero.deposit.databinding.ActivityDepositPushBindingImpl;
import com.sybero.deposit.databinding.ActivityDepositQueryBindingImpl;
import com.sybero.deposit.databinding.ActivityDepositQueryResultBindingImpl;
import com.sybero.deposit.databinding.ActivityDepositSilverBindingImpl;
import com.sybero.deposit.databinding.ActivityDiscountDepositBindingImpl;
import com.sybero.deposit.databinding.DepositCommTitleTypeWithbackBindingImpl;
import com.sybero.deposit.databinding.FragmentDepositFirmBindingImpl;
import com.sybero.deposit.databinding.FragmentDepositFirmDynamicBindingImpl;
import com.sybero.deposit.databinding.FragmentDepositFirmReportBindingImpl;
import com.sybero.deposit.databinding.FragmentDepositMainBindingImpl;
import com.sybero.deposit.databinding.FragmentDepositNewRateBindingImpl;
import com.sybero.deposit.databinding.FragmentDepositNewToolsBindingImpl;
import com.sybero.deposit.databinding.FragmentDepositOfflineFundBindingImpl;
import com.sybero.deposit.databinding.FragmentDepositPlatformPriceBindingImpl;
import com.sybero.deposit.databinding.FragmentHomeDepositBindingImpl;
import com.sybero.deposit.databinding.LayoutHomeSyberoSelectionBindingImpl;
import com.sybero.deposit.databinding.TitleDepositNew07BusinessBindingImpl;
import com.sybero.deposit.databinding.TitleDepositTabNew07BusinessBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields, and every method reads only static tables that are written just during
 * class initialization, so separate instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run 1 to 28 and must stay unique and above zero, because zero is what the sparse
   * lookup returns for a layout id it does not hold.
   */
  private static final int LAYOUT_ACTIVITYDEPOSITDEALCONFIRM = 1;

  private static final int LAYOUT_ACTIVITYDEPOSITFIRMCHANGE = 2;

  private static final int LAYOUT_ACTIVITYDEPOSITFIRMDETIALAPPLY = 3;

  private static final int LAYOUT_ACTIVITYDEPOSITFIRMDETIALAPPLY2 = 4;

  private static final int LAYOUT_ACTIVITYDEPOSITFIRMDETIALBUY = 5;

  private static final int LAYOUT_ACTIVITYDEPOSITFIRMDETIALBUY2 = 6;

  private static final int LAYOUT_ACTIVITYDEPOSITGONEXTDAY = 7;

  private static final int LAYOUT_ACTIVITYDEPOSITNEWCALCULATE = 8;

  private static final int LAYOUT_ACTIVITYDEPOSITOFFLINEFUND = 9;

  private static final int LAYOUT_ACTIVITYDEPOSITPUSH = 10;

  private static final int LAYOUT_ACTIVITYDEPOSITQUERY = 11;

  private static final int LAYOUT_ACTIVITYDEPOSITQUERYRESULT = 12;

  private static final int LAYOUT_ACTIVITYDEPOSITSILVER = 13;

  private static final int LAYOUT_ACTIVITYDISCOUNTDEPOSIT = 14;

  private static final int LAYOUT_DEPOSITCOMMTITLETYPEWITHBACK = 15;

  /**
   * Its binding class is imported from a different package than the other 27, but its layout id is
   * still read from this package's R.
   */
  private static final int LAYOUT_FRAGMENTBILLMIANVIEWPAGER = 16;

  private static final int LAYOUT_FRAGMENTDEPOSITFIRM = 17;

  private static final int LAYOUT_FRAGMENTDEPOSITFIRMDYNAMIC = 18;

  private static final int LAYOUT_FRAGMENTDEPOSITFIRMREPORT = 19;

  private static final int LAYOUT_FRAGMENTDEPOSITMAIN = 20;

  private static final int LAYOUT_FRAGMENTDEPOSITNEWRATE = 21;

  private static final int LAYOUT_FRAGMENTDEPOSITNEWTOOLS = 22;

  private static final int LAYOUT_FRAGMENTDEPOSITOFFLINEFUND = 23;

  private static final int LAYOUT_FRAGMENTDEPOSITPLATFORMPRICE = 24;

  private static final int LAYOUT_TITLEDEPOSITNEW07BUSINESS = 25;

  private static final int LAYOUT_TITLEDEPOSITTABNEW07BUSINESS = 26;

  private static final int LAYOUT_LAYOUTHOMESYBEROSELECTION = 27;

  /**
   * This is the highest code. A new layout would take 29 and needs a put in both lookup tables, a
   * case in getDataBinder, and larger capacities for both tables.
   */
  private static final int LAYOUT_FRAGMENTHOMEDEPOSIT = 28;

  /**
   * Capacity 28 matches the number of entries put below, so the array never has to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    // Keys are R.layout resource ids and values are the local codes above. SparseIntArray keeps
    // keys sorted and finds them by binary search, so the order of these puts does not matter, but
    // putting the same resource id twice keeps only the last code.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deposit_deal_confirm, LAYOUT_ACTIVITYDEPOSITDEALCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deposit_firm_change, LAYOUT_ACTIVITYDEPOSITFIRMCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deposit_firm_detial_apply, LAYOUT_ACTIVITYDEPOSITFIRMDETIALAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deposit_firm_detial_apply2, LAYOUT_ACTIVITYDEPOSITFIRMDETIALAPPLY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deposit_firm_detial_buy, LAYOUT_ACTIVITYDEPOSITFIRMDETIALBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deposit_firm_detial_buy2, LAYOUT_ACTIVITYDEPOSITFIRMDETIALBUY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deposit_go_next_day, LAYOUT_ACTIVITYDEPOSITGONEXTDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deposit_new_calculate, LAYOUT_ACTIVITYDEPOSITNEWCALCULATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deposit_offline_fund, LAYOUT_ACTIVITYDEPOSITOFFLINEFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deposit_push, LAYOUT_ACTIVITYDEPOSITPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deposit_query, LAYOUT_ACTIVITYDEPOSITQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deposit_query_result, LAYOUT_ACTIVITYDEPOSITQUERYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deposit_silver, LAYOUT_ACTIVITYDEPOSITSILVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_discount_deposit, LAYOUT_ACTIVITYDISCOUNTDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.deposit_comm_title_type_withback, LAYOUT_DEPOSITCOMMTITLETYPEWITHBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bill_mian_viewpager, LAYOUT_FRAGMENTBILLMIANVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deposit_firm, LAYOUT_FRAGMENTDEPOSITFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deposit_firm_dynamic, LAYOUT_FRAGMENTDEPOSITFIRMDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deposit_firm_report, LAYOUT_FRAGMENTDEPOSITFIRMREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deposit_main, LAYOUT_FRAGMENTDEPOSITMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deposit_new_rate, LAYOUT_FRAGMENTDEPOSITNEWRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deposit_new_tools, LAYOUT_FRAGMENTDEPOSITNEWTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deposit_offline_fund, LAYOUT_FRAGMENTDEPOSITOFFLINEFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deposit_platform_price, LAYOUT_FRAGMENTDEPOSITPLATFORMPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_deposit_new_07_business, LAYOUT_TITLEDEPOSITNEW07BUSINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_deposit_tab_new_07_business, LAYOUT_TITLEDEPOSITTABNEW07BUSINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_sybero_selection, LAYOUT_LAYOUTHOMESYBEROSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_deposit, LAYOUT_FRAGMENTHOMEDEPOSIT);
  }

  /**
   * Returns a new binding for a single inflated root view, or null when layoutId is not one of the
   * 28 layouts here. For a known id the view must carry the tag of that same layout; a missing or
   * different tag is thrown as an error rather than returned as null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_deposit_push yields 10, and a resource id that was never put
    // yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views from other layouts are never
      // required to carry a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, "layout/" plus the layout name plus "_0", matched with
      // equals, so a tag of any other type or spelling reaches the throw. Every code the lookup
      // can return has a case, and each case either returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDEPOSITDEALCONFIRM: {
          if ("layout/activity_deposit_deal_confirm_0".equals(tag)) {
            return new ActivityDepositDealConfirmBindingImpl(component, view);
          }
          // The message includes the received tag, so a mismatch between the inflated layout and
          // the requested id shows up in the exception.
          throw new IllegalArgumentException("The tag for activity_deposit_deal_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEPOSITFIRMCHANGE: {
          if ("layout/activity_deposit_firm_change_0".equals(tag)) {
            return new ActivityDepositFirmChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_deposit_firm_change is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEPOSITFIRMDETIALAPPLY: {
          if ("layout/activity_deposit_firm_detial_apply_0".equals(tag)) {
            return new ActivityDepositFirmDetialApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_deposit_firm_detial_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEPOSITFIRMDETIALAPPLY2: {
          if ("layout/activity_deposit_firm_detial_apply2_0".equals(tag)) {
            return new ActivityDepositFirmDetialApply2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_deposit_firm_detial_apply2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEPOSITFIRMDETIALBUY: {
          if ("layout/activity_deposit_firm_detial_buy_0".equals(tag)) {
            return new ActivityDepositFirmDetialBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_deposit_firm_detial_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEPOSITFIRMDETIALBUY2: {
          if ("layout/activity_deposit_firm_detial_buy2_0".equals(tag)) {
            return new ActivityDepositFirmDetialBuy2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_deposit_firm_detial_buy2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEPOSITGONEXTDAY: {
          if ("layout/activity_deposit_go_next_day_0".equals(tag)) {
            return new ActivityDepositGoNextDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_deposit_go_next_day is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEPOSITNEWCALCULATE: {
          if ("layout/activity_deposit_new_calculate_0".equals(tag)) {
            return new ActivityDepositNewCalculateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_deposit_new_calculate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEPOSITOFFLINEFUND: {
          if ("layout/activity_deposit_offline_fund_0".equals(tag)) {
            return new ActivityDepositOfflineFundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_deposit_offline_fund is invalid. Received: " + tag);
        }
        // Trace: layoutId R.layout.activity_deposit_push gives code 10, and a root tagged
        // "layout/activity_deposit_push_0" yields an ActivityDepositPushBindingImpl built from the
        // component and that view.
        case  LAYOUT_ACTIVITYDEPOSITPUSH: {
          if ("layout/activity_deposit_push_0".equals(tag)) {
            return new ActivityDepositPushBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_deposit_push is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEPOSITQUERY: {
          if ("layout/activity_deposit_query_0".equals(tag)) {
            return new ActivityDepositQueryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_deposit_query is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEPOSITQUERYRESULT: {
          if ("layout/activity_deposit_query_result_0".equals(tag)) {
            return new ActivityDepositQueryResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_deposit_query_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEPOSITSILVER: {
          if ("layout/activity_deposit_silver_0".equals(tag)) {
            return new ActivityDepositSilverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_deposit_silver is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISCOUNTDEPOSIT: {
          if ("layout/activity_discount_deposit_0".equals(tag)) {
            return new ActivityDiscountDepositBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_discount_deposit is invalid. Received: " + tag);
        }
        case  LAYOUT_DEPOSITCOMMTITLETYPEWITHBACK: {
          if ("layout/deposit_comm_title_type_withback_0".equals(tag)) {
            return new DepositCommTitleTypeWithbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for deposit_comm_title_type_withback is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBILLMIANVIEWPAGER: {
          if ("layout/fragment_bill_mian_viewpager_0".equals(tag)) {
            // This case builds the class imported from the other package and follows the same tag
            // rule as the rest.
            return new FragmentBillMianViewpagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bill_mian_viewpager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEPOSITFIRM: {
          if ("layout/fragment_deposit_firm_0".equals(tag)) {
            return new FragmentDepositFirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_deposit_firm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEPOSITFIRMDYNAMIC: {
          if ("layout/fragment_deposit_firm_dynamic_0".equals(tag)) {
            return new FragmentDepositFirmDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_deposit_firm_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEPOSITFIRMREPORT: {
          if ("layout/fragment_deposit_firm_report_0".equals(tag)) {
            return new FragmentDepositFirmReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_deposit_firm_report is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEPOSITMAIN: {
          if ("layout/fragment_deposit_main_0".equals(tag)) {
            return new FragmentDepositMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_deposit_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEPOSITNEWRATE: {
          if ("layout/fragment_deposit_new_rate_0".equals(tag)) {
            return new FragmentDepositNewRateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_deposit_new_rate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEPOSITNEWTOOLS: {
          if ("layout/fragment_deposit_new_tools_0".equals(tag)) {
            return new FragmentDepositNewToolsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_deposit_new_tools is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEPOSITOFFLINEFUND: {
          if ("layout/fragment_deposit_offline_fund_0".equals(tag)) {
            return new FragmentDepositOfflineFundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_deposit_offline_fund is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEPOSITPLATFORMPRICE: {
          if ("layout/fragment_deposit_platform_price_0".equals(tag)) {
            return new FragmentDepositPlatformPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_deposit_platform_price is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLEDEPOSITNEW07BUSINESS: {
          if ("layout/title_deposit_new_07_business_0".equals(tag)) {
            return new TitleDepositNew07BusinessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_deposit_new_07_business is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLEDEPOSITTABNEW07BUSINESS: {
          if ("layout/title_deposit_tab_new_07_business_0".equals(tag)) {
            return new TitleDepositTabNew07BusinessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_deposit_tab_new_07_business is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMESYBEROSELECTION: {
          if ("layout/layout_home_sybero_selection_0".equals(tag)) {
            return new LayoutHomeSyberoSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_sybero_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEDEPOSIT: {
          if ("layout/fragment_home_deposit_0".equals(tag)) {
            return new FragmentHomeDepositBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_deposit is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layout id absent from the lookup; null tells the caller that this mapper
    // does not handle the layout.
    return null;
  }

  /**
   * Overload for a layout bound from several root views. It builds a binding for none of the 28
   * layouts; for a known layout id it only checks that the first view has a tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below cannot be out of range. A null or empty array gives
    // null even for a known layout id.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the remaining views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to its R.layout id, returning 0 for a null tag or a tag
   * not in the table. For example, "layout/fragment_deposit_main_0" gives
   * R.layout.fragment_deposit_main, while "layout/fragment_deposit_main_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The Integer is tested before unboxing, because unboxing the null from a missed lookup would
    // throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup. 0 gives "_all", 1 to 4 give
   * "vm" through "vm3", and any other id gives null, since SparseArray.get returns null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added. Each call builds a new list holding new mapper
    // instances, so the caller owns what it gets.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Each entry is a separate mapper belonging to another package, listed so that layouts and
    // variable ids outside this class's tables can be resolved by those mappers.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dz.base.DataBinderMapperImpl());
    result.add(new com.sybero.pbd_common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so that Java builds its table only on the first access to sKeys, not
   * when the outer class loads. Class initialization also runs the static block just once.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 5 equals the number of entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 is the "_all" entry; ids 1 to 4 follow in order.
      sKeys.put(0, "_all");
      sKeys.put(1, "vm");
      sKeys.put(2, "vm1");
      sKeys.put(3, "vm2");
      sKeys.put(4, "vm3");
    }
  }

  /**
   * Keys must equal the tag strings tested in getDataBinder's cases, and values must be the
   * R.layout ids put in INTERNAL_LAYOUT_ID_LOOKUP. Adding a layout to one table without the other
   * makes getLayoutId and getDataBinder disagree. Like InnerBrLookup, it is filled on first use.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 28 equals the entry count, the same as the sparse lookup above.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

    static {
      // A HashMap is used here because the keys are strings; putting a duplicate key would replace
      // the earlier id.
      sKeys.put("layout/activity_deposit_deal_confirm_0", R.layout.activity_deposit_deal_confirm);
      sKeys.put("layout/activity_deposit_firm_change_0", R.layout.activity_deposit_firm_change);
      sKeys.put("layout/activity_deposit_firm_detial_apply_0", R.layout.activity_deposit_firm_detial_apply);
      sKeys.put("layout/activity_deposit_firm_detial_apply2_0", R.layout.activity_deposit_firm_detial_apply2);
      sKeys.put("layout/activity_deposit_firm_detial_buy_0", R.layout.activity_deposit_firm_detial_buy);
      sKeys.put("layout/activity_deposit_firm_detial_buy2_0", R.layout.activity_deposit_firm_detial_buy2);
      sKeys.put("layout/activity_deposit_go_next_day_0", R.layout.activity_deposit_go_next_day);
      sKeys.put("layout/activity_deposit_new_calculate_0", R.layout.activity_deposit_new_calculate);
      sKeys.put("layout/activity_deposit_offline_fund_0", R.layout.activity_deposit_offline_fund);
      sKeys.put("layout/activity_deposit_push_0", R.layout.activity_deposit_push);
      sKeys.put("layout/activity_deposit_query_0", R.layout.activity_deposit_query);
      sKeys.put("layout/activity_deposit_query_result_0", R.layout.activity_deposit_query_result);
      sKeys.put("layout/activity_deposit_silver_0", R.layout.activity_deposit_silver);
      sKeys.put("layout/activity_discount_deposit_0", R.layout.activity_discount_deposit);
      sKeys.put("layout/deposit_comm_title_type_withback_0", R.layout.deposit_comm_title_type_withback);
      sKeys.put("layout/fragment_bill_mian_viewpager_0", R.layout.fragment_bill_mian_viewpager);
      sKeys.put("layout/fragment_deposit_firm_0", R.layout.fragment_deposit_firm);
      sKeys.put("layout/fragment_deposit_firm_dynamic_0", R.layout.fragment_deposit_firm_dynamic);
      sKeys.put("layout/fragment_deposit_firm_report_0", R.layout.fragment_deposit_firm_report);
      sKeys.put("layout/fragment_deposit_main_0", R.layout.fragment_deposit_main);
      sKeys.put("layout/fragment_deposit_new_rate_0", R.layout.fragment_deposit_new_rate);
      sKeys.put("layout/fragment_deposit_new_tools_0", R.layout.fragment_deposit_new_tools);
      sKeys.put("layout/fragment_deposit_offline_fund_0", R.layout.fragment_deposit_offline_fund);
      sKeys.put("layout/fragment_deposit_platform_price_0", R.layout.fragment_deposit_platform_price);
      sKeys.put("layout/title_deposit_new_07_business_0", R.layout.title_deposit_new_07_business);
      sKeys.put("layout/title_deposit_tab_new_07_business_0", R.layout.title_deposit_tab_new_07_business);
      sKeys.put("layout/layout_home_sybero_selection_0", R.layout.layout_home_sybero_selection);
      sKeys.put("layout/fragment_home_deposit_0", R.layout.fragment_home_deposit);
    }
  }
}
