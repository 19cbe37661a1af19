/*
 * Maps this module's layout resource ids and layout tag strings to data-binding classes for the
 * data binding runtime. getDataBinder turns an R.layout id into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the expected
 * "layout/<name>_0" string and builds the matching binding, throwing when the tag is missing or
 * differs. getLayoutId goes the other way, from tag string to R.layout id through
 * InnerLayoutIdLookup, and convertBrIdToString turns binding variable ids into names through
 * InnerBrLookup. Every table is static, filled once in a static initializer and not written
 * afterwards, so all instances share them; collectDependencies names three further mappers for ids
 * this one answers with null or 0.
 */
package com.dz.sybero_bond;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.sybero_bond.databinding.ActivityBondBindingImpl;
import com.dz.sybero_bond.databinding.ActivityBondBuyBindingImpl;
import com.dz.sybero_bond.databinding.ActivityBondChangeBuyBindingImpl;
import com.dz.sybero_bond.databinding.ActivityBondFirmDetial2BindingImpl;
import com.dz.sybero_bond.databinding.ActivityBondPushBindingImpl;
import com.dz.sybero_bond.databinding.ActivityBondRatingQueryBindingImpl;
import com.dz.sybero_bond.databinding.ActivityBondSearchFirmBindingImpl;
import com.dz.sybero_bond.databinding.ActivityBondSearchJgBindingImpl;
import com.dz.sybero_bond.databinding.ActivityBondToolDetialBindingImpl;
import com.dz.sybero_bond.databinding.ActivityBondToolsSearchDiscountBindingImpl;
import com.dz.sybero_bond.databinding.ActivityDiscountBondBindingImpl;
import com.dz.sybero_bond.databinding.ActivityDiscountBondChangeBindingImpl;
import com.dz.sybero_bond.databinding.ActivityQueryBondCodeBindingImpl;
import com.dz.sybero_bond.databinding.ActivityRevokeBillBindingImpl;
import com.dz.sybero_bond.databinding.ActivitySearchDiscountBindingImpl;
import com.dz.sybero_bond.databinding.BondCommTitleTypeWithbackBindingImpl;
import com.dz.sybero_bond.databinding.FragmentBillMianViewpagerBindingImpl;
import com.dz.sybero_bond.databinding.FragmentBondBindingImpl;
import com.dz.sybero_bond.databinding.FragmentBondCalendarBindingImpl;
import com.dz.sybero_bond.databinding.FragmentBondFirmDynamic2BindingImpl;
import com.dz.sybero_bond.databinding.FragmentBondFirmDynamicThreeBindingImpl;
import com.dz.sybero_bond.databinding.FragmentBondFirmReportBindingImpl;
import com.dz.sybero_bond.databinding.FragmentBondFrimBindingImpl;
import com.dz.sybero_bond.databinding.FragmentBondInfoBindingImpl;
import com.dz.sybero_bond.databinding.FragmentBondListBindingImpl;
import com.dz.sybero_bond.databinding.FragmentBondNewToolsBindingImpl;
import com.dz.sybero_bond.databinding.FragmentBondRateBindingImpl;
import com.dz.sybero_bond.databinding.FragmentBondToolBindingImpl;
import com.dz.sybero_bond.databinding.FragmentBondToolsDetialListBindingImpl;
import com.dz.sybero_bond.databinding.FragmentBondToolsInfoBindingImpl;
import com.dz.sybero_bond.databinding.FragmentHomeBondBindingImpl;
import com.dz.sybero_bond.databinding.FragmentListBindingImpl;
import com.dz.sybero_bond.databinding.LayoutBondHomeSyberoSelectionBindingImpl;
import com.dz.sybero_bond.databinding.TitleBusinessWithApplyBindingImpl;
import com.dz.sybero_bond.databinding.TitleNewBondBusinessBindingImpl;
import com.dz.sybero_bond.databinding.ZhaiQuanCalenderLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each method answers only for layouts of this module and falls back to null or 0 for anything
 * else, which is what lets the runtime combine it with the mappers returned by
 * collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The LAYOUT_ constants are local numbers used as switch labels in getDataBinder. They must be
   * distinct and greater than zero, because a lookup result of 0 means "not one of ours" and skips
   * the switch entirely.
   */
  private static final int LAYOUT_ACTIVITYBOND = 1;

  private static final int LAYOUT_ACTIVITYBONDBUY = 2;

  private static final int LAYOUT_ACTIVITYBONDCHANGEBUY = 3;

  /**
   * The numbering need not be contiguous or follow declaration order. Only distinctness and
   * positivity matter, since the values are used purely as keys and case labels.
   */
  private static final int LAYOUT_ACTIVITYBONDFIRMDETIAL2 = 5;

  private static final int LAYOUT_ACTIVITYBONDPUSH = 6;

  private static final int LAYOUT_ACTIVITYBONDSEARCHFIRM = 7;

  private static final int LAYOUT_ACTIVITYBONDSEARCHJG = 8;

  private static final int LAYOUT_ACTIVITYBONDTOOLDETIAL = 9;

  private static final int LAYOUT_ACTIVITYBONDTOOLSSEARCHDISCOUNT = 10;

  private static final int LAYOUT_ACTIVITYDISCOUNTBOND = 13;

  private static final int LAYOUT_ACTIVITYDISCOUNTBONDCHANGE = 14;

  private static final int LAYOUT_ACTIVITYQUERYBONDCODE = 15;

  private static final int LAYOUT_ACTIVITYREVOKEBILL = 16;

  private static final int LAYOUT_ACTIVITYSEARCHDISCOUNT = 17;

  private static final int LAYOUT_BONDCOMMTITLETYPEWITHBACK = 18;

  private static final int LAYOUT_FRAGMENTBOND = 19;

  private static final int LAYOUT_FRAGMENTBONDCALENDAR = 20;

  private static final int LAYOUT_FRAGMENTBONDFIRMDYNAMIC2 = 21;

  private static final int LAYOUT_FRAGMENTBONDFIRMDYNAMICTHREE = 22;

  private static final int LAYOUT_FRAGMENTBONDFIRMREPORT = 23;

  private static final int LAYOUT_FRAGMENTBONDFRIM = 24;

  private static final int LAYOUT_FRAGMENTBONDINFO = 25;

  private static final int LAYOUT_FRAGMENTBONDLIST = 26;

  private static final int LAYOUT_FRAGMENTBONDNEWTOOLS = 27;

  private static final int LAYOUT_FRAGMENTBONDRATE = 28;

  private static final int LAYOUT_FRAGMENTBONDTOOL = 29;

  private static final int LAYOUT_FRAGMENTBONDTOOLSDETIALLIST = 30;

  private static final int LAYOUT_FRAGMENTBONDTOOLSINFO = 31;

  private static final int LAYOUT_FRAGMENTLIST = 32;

  private static final int LAYOUT_TITLEBUSINESSWITHAPPLY = 33;

  private static final int LAYOUT_TITLENEWBONDBUSINESS = 34;

  private static final int LAYOUT_ZHAIQUANCALENDERLAYOUT = 35;

  /**
   * This constant is declared after 35 even though its layout name sorts earlier; nothing depends
   * on the order of these declarations.
   */
  private static final int LAYOUT_FRAGMENTHOMEBOND = 36;

  private static final int LAYOUT_LAYOUTBONDHOMESYBEROSELECTION = 37;

  private static final int LAYOUT_ACTIVITYBONDRATINGQUERY = 38;

  private static final int LAYOUT_FRAGMENTBILLMIANVIEWPAGER = 39;

  /**
   * Keyed by the R.layout resource id and holding the matching LAYOUT_ constant. The constructor
   * argument is only a starting capacity, and the array grows as entries are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

  static {
    // Runs once when the class is initialised, so the table is complete before any getDataBinder
    // call reads it. Each R.layout id here must also appear, with the same layout name, as a tag
    // key in InnerLayoutIdLookup and as a case in the switch below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bond, LAYOUT_ACTIVITYBOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bond_buy, LAYOUT_ACTIVITYBONDBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bond_change_buy, LAYOUT_ACTIVITYBONDCHANGEBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bond_firm_detial_2, LAYOUT_ACTIVITYBONDFIRMDETIAL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bond_push, LAYOUT_ACTIVITYBONDPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bond_search_firm, LAYOUT_ACTIVITYBONDSEARCHFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bond_search_jg, LAYOUT_ACTIVITYBONDSEARCHJG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bond_tool_detial, LAYOUT_ACTIVITYBONDTOOLDETIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bond_tools_search_discount, LAYOUT_ACTIVITYBONDTOOLSSEARCHDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_discount_bond, LAYOUT_ACTIVITYDISCOUNTBOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_discount_bond_change, LAYOUT_ACTIVITYDISCOUNTBONDCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_query_bond_code, LAYOUT_ACTIVITYQUERYBONDCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_revoke_bill, LAYOUT_ACTIVITYREVOKEBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_discount, LAYOUT_ACTIVITYSEARCHDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bond_comm_title_type_withback, LAYOUT_BONDCOMMTITLETYPEWITHBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bond, LAYOUT_FRAGMENTBOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bond_calendar, LAYOUT_FRAGMENTBONDCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bond_firm_dynamic2, LAYOUT_FRAGMENTBONDFIRMDYNAMIC2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bond_firm_dynamic_three, LAYOUT_FRAGMENTBONDFIRMDYNAMICTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bond_firm_report, LAYOUT_FRAGMENTBONDFIRMREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bond_frim, LAYOUT_FRAGMENTBONDFRIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bond_info, LAYOUT_FRAGMENTBONDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bond_list, LAYOUT_FRAGMENTBONDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bond_new_tools, LAYOUT_FRAGMENTBONDNEWTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bond_rate, LAYOUT_FRAGMENTBONDRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bond_tool, LAYOUT_FRAGMENTBONDTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bond_tools_detial_list, LAYOUT_FRAGMENTBONDTOOLSDETIALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bond_tools_info, LAYOUT_FRAGMENTBONDTOOLSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list, LAYOUT_FRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_business_with_apply, LAYOUT_TITLEBUSINESSWITHAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_new_bond_business, LAYOUT_TITLENEWBONDBUSINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zhai_quan_calender_layout, LAYOUT_ZHAIQUANCALENDERLAYOUT);
    // The last entries are appended out of alphabetical order; the lookup is by key, so placement
    // in this block has no effect.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_bond, LAYOUT_FRAGMENTHOMEBOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bond_home_sybero_selection, LAYOUT_LAYOUTBONDHOMESYBEROSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bond_rating_query, LAYOUT_ACTIVITYBONDRATINGQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bill_mian_viewpager, LAYOUT_FRAGMENTBILLMIANVIEWPAGER);
  }

  /**
   * Builds the binding for a single-root layout. It first maps the resource id to a LAYOUT_
   * constant, then requires the view's tag to name that same layout before constructing the
   * binding with the given component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key. A layout id belonging to another module
    // therefore yields 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so foreign views are never
      // required to carry a tag.
      final Object tag = view.getTag();
      // A missing tag on one of this module's layouts stops with a RuntimeException before the
      // switch, so no case ever compares against null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape. It either returns a new binding when the tag equals the
      // exact expected string, or throws, so no case falls through to the next label.
      switch(localizedLayoutId) {
        // For example, R.layout.activity_bond maps to 1, and a view tagged
        // "layout/activity_bond_0" produces an ActivityBondBindingImpl. A view tagged with any
        // other string, such as another layout's tag, reaches the throw below.
        case  LAYOUT_ACTIVITYBOND: {
          if ("layout/activity_bond_0".equals(tag)) {
            return new ActivityBondBindingImpl(component, view);
          }
          // The message names the expected layout and echoes the tag actually found, which shows
          // which layout the view really came from.
          throw new IllegalArgumentException("The tag for activity_bond is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBONDBUY: {
          if ("layout/activity_bond_buy_0".equals(tag)) {
            return new ActivityBondBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bond_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBONDCHANGEBUY: {
          if ("layout/activity_bond_change_buy_0".equals(tag)) {
            return new ActivityBondChangeBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bond_change_buy is invalid. Received: " + tag);
        }
        // Local id 5 maps to the layout whose tag ends in "_2_0": the layout name itself ends in
        // "_2", and "_0" is appended to it like every other tag.
        case  LAYOUT_ACTIVITYBONDFIRMDETIAL2: {
          if ("layout/activity_bond_firm_detial_2_0".equals(tag)) {
            return new ActivityBondFirmDetial2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bond_firm_detial_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBONDPUSH: {
          if ("layout/activity_bond_push_0".equals(tag)) {
            return new ActivityBondPushBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bond_push is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBONDSEARCHFIRM: {
          if ("layout/activity_bond_search_firm_0".equals(tag)) {
            return new ActivityBondSearchFirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bond_search_firm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBONDSEARCHJG: {
          if ("layout/activity_bond_search_jg_0".equals(tag)) {
            return new ActivityBondSearchJgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bond_search_jg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBONDTOOLDETIAL: {
          if ("layout/activity_bond_tool_detial_0".equals(tag)) {
            return new ActivityBondToolDetialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bond_tool_detial is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBONDTOOLSSEARCHDISCOUNT: {
          if ("layout/activity_bond_tools_search_discount_0".equals(tag)) {
            return new ActivityBondToolsSearchDiscountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bond_tools_search_discount is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISCOUNTBOND: {
          if ("layout/activity_discount_bond_0".equals(tag)) {
            return new ActivityDiscountBondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_discount_bond is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISCOUNTBONDCHANGE: {
          if ("layout/activity_discount_bond_change_0".equals(tag)) {
            return new ActivityDiscountBondChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_discount_bond_change is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUERYBONDCODE: {
          if ("layout/activity_query_bond_code_0".equals(tag)) {
            return new ActivityQueryBondCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_query_bond_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREVOKEBILL: {
          if ("layout/activity_revoke_bill_0".equals(tag)) {
            return new ActivityRevokeBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_revoke_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHDISCOUNT: {
          if ("layout/activity_search_discount_0".equals(tag)) {
            return new ActivitySearchDiscountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_discount is invalid. Received: " + tag);
        }
        case  LAYOUT_BONDCOMMTITLETYPEWITHBACK: {
          if ("layout/bond_comm_title_type_withback_0".equals(tag)) {
            return new BondCommTitleTypeWithbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bond_comm_title_type_withback is invalid. Received: " + tag);
        }
        // The comparison is exact string equality, so "layout/fragment_bond_0" does not match tags
        // of longer names such as "layout/fragment_bond_calendar_0" or the other way round.
        case  LAYOUT_FRAGMENTBOND: {
          if ("layout/fragment_bond_0".equals(tag)) {
            return new FragmentBondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bond is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBONDCALENDAR: {
          if ("layout/fragment_bond_calendar_0".equals(tag)) {
            return new FragmentBondCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bond_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBONDFIRMDYNAMIC2: {
          if ("layout/fragment_bond_firm_dynamic2_0".equals(tag)) {
            return new FragmentBondFirmDynamic2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bond_firm_dynamic2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBONDFIRMDYNAMICTHREE: {
          if ("layout/fragment_bond_firm_dynamic_three_0".equals(tag)) {
            return new FragmentBondFirmDynamicThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bond_firm_dynamic_three is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBONDFIRMREPORT: {
          if ("layout/fragment_bond_firm_report_0".equals(tag)) {
            return new FragmentBondFirmReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bond_firm_report is invalid. Received: " + tag);
        }
        // The tag string must repeat the layout name exactly as spelled in R.layout, including its
        // spelling here. A change to one without the other makes this case throw.
        case  LAYOUT_FRAGMENTBONDFRIM: {
          if ("layout/fragment_bond_frim_0".equals(tag)) {
            return new FragmentBondFrimBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bond_frim is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBONDINFO: {
          if ("layout/fragment_bond_info_0".equals(tag)) {
            return new FragmentBondInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bond_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBONDLIST: {
          if ("layout/fragment_bond_list_0".equals(tag)) {
            return new FragmentBondListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bond_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBONDNEWTOOLS: {
          if ("layout/fragment_bond_new_tools_0".equals(tag)) {
            return new FragmentBondNewToolsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bond_new_tools is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBONDRATE: {
          if ("layout/fragment_bond_rate_0".equals(tag)) {
            return new FragmentBondRateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bond_rate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBONDTOOL: {
          if ("layout/fragment_bond_tool_0".equals(tag)) {
            return new FragmentBondToolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bond_tool is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBONDTOOLSDETIALLIST: {
          if ("layout/fragment_bond_tools_detial_list_0".equals(tag)) {
            return new FragmentBondToolsDetialListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bond_tools_detial_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBONDTOOLSINFO: {
          if ("layout/fragment_bond_tools_info_0".equals(tag)) {
            return new FragmentBondToolsInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bond_tools_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIST: {
          if ("layout/fragment_list_0".equals(tag)) {
            return new FragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLEBUSINESSWITHAPPLY: {
          if ("layout/title_business_with_apply_0".equals(tag)) {
            return new TitleBusinessWithApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_business_with_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLENEWBONDBUSINESS: {
          if ("layout/title_new_bond_business_0".equals(tag)) {
            return new TitleNewBondBusinessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_new_bond_business is invalid. Received: " + tag);
        }
        // Same check as the other cases; the expected string is the layout name with the "layout/"
        // prefix and "_0" suffix.
        case  LAYOUT_ZHAIQUANCALENDERLAYOUT: {
          if ("layout/zhai_quan_calender_layout_0".equals(tag)) {
            return new ZhaiQuanCalenderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zhai_quan_calender_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEBOND: {
          if ("layout/fragment_home_bond_0".equals(tag)) {
            return new FragmentHomeBondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_bond is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBONDHOMESYBEROSELECTION: {
          if ("layout/layout_bond_home_sybero_selection_0".equals(tag)) {
            return new LayoutBondHomeSyberoSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bond_home_sybero_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBONDRATINGQUERY: {
          if ("layout/activity_bond_rating_query_0".equals(tag)) {
            return new ActivityBondRatingQueryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bond_rating_query is invalid. Received: " + tag);
        }
        // Last case. Adding a layout means adding a constant, a lookup entry, a case here and a
        // tag entry in InnerLayoutIdLookup, all with matching names.
        case  LAYOUT_FRAGMENTBILLMIANVIEWPAGER: {
          if ("layout/fragment_bill_mian_viewpager_0".equals(tag)) {
            return new FragmentBillMianViewpagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bill_mian_viewpager is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, meaning the layout is not from this module. The caller
    // can then try the mappers from collectDependencies.
    return null;
  }

  /**
   * Overload for layouts whose binding spans several root views. It returns null on every path
   * that does not throw, including for this module's own layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id translation as the single-view overload; 0 means the layout is not from
    // this module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is examined. A null tag on it throws even though no binding
      // is built afterwards.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No case here constructs a binding, so every non-throwing call ends with null.
    return null;
  }

  /**
   * Reverse lookup from a view tag string to the R.layout id it belongs to. For example,
   * "layout/fragment_bond_rate_0" returns R.layout.fragment_bond_rate.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 instead of being passed to the HashMap, keeping the result
    // consistent with the not-found case.
    if (tag == null) {
      return 0;
    }
    // The holder class is loaded the first time this line runs, so its table is built only when a
    // tag is first resolved.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the found id, or returns 0 when the tag is unknown, for example a tag from another
    // module's layout.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Converts a binding variable id into its name. For example, 3 gives "vm2" and 0 gives "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so any id outside 0 to 7 yields null rather
    // than throwing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call with the mappers of three other modules. The runtime can
   * consult them for layouts and ids this mapper does not know.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three add calls that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Adds the mapper for the androidx base adapters library, followed by the mappers of two other
    // app modules.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dz.base.DataBinderMapperImpl());
    result.add(new com.sybero.pbd_common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-id-to-name table. It is loaded only when convertBrIdToString first
   * touches it.
   */
  private static class InnerBrLookup {
    /**
     * Keyed by binding variable id. The argument 8 is a starting capacity equal to the eight
     * entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // Id 0 is named "_all", distinct from the named variables that follow.
      sKeys.put(0, "_all");
      // Ids 1 to 7 map to "vm" and "vm1" through "vm6". The number in each name is one less than
      // its key, so 7 gives "vm6".
      sKeys.put(1, "vm");
      sKeys.put(2, "vm1");
      sKeys.put(3, "vm2");
      sKeys.put(4, "vm3");
      sKeys.put(5, "vm4");
      sKeys.put(6, "vm5");
      sKeys.put(7, "vm6");
    }
  }

  /**
   * Holder for the tag-to-layout table used by getLayoutId. It is initialised lazily, on first
   * access, separately from the outer class's own lookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same "layout/<name>_0" strings that getDataBinder compares against. Values are
     * the R.layout ids, written fully qualified.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(35);

    static {
      // Each key here must equal the string tested in the matching switch case. Otherwise
      // getLayoutId and getDataBinder would disagree about which layout a tag names.
      sKeys.put("layout/activity_bond_0", com.dz.sybero_bond.R.layout.activity_bond);
      sKeys.put("layout/activity_bond_buy_0", com.dz.sybero_bond.R.layout.activity_bond_buy);
      sKeys.put("layout/activity_bond_change_buy_0", com.dz.sybero_bond.R.layout.activity_bond_change_buy);
      sKeys.put("layout/activity_bond_firm_detial_2_0", com.dz.sybero_bond.R.layout.activity_bond_firm_detial_2);
      sKeys.put("layout/activity_bond_push_0", com.dz.sybero_bond.R.layout.activity_bond_push);
      sKeys.put("layout/activity_bond_search_firm_0", com.dz.sybero_bond.R.layout.activity_bond_search_firm);
      sKeys.put("layout/activity_bond_search_jg_0", com.dz.sybero_bond.R.layout.activity_bond_search_jg);
      sKeys.put("layout/activity_bond_tool_detial_0", com.dz.sybero_bond.R.layout.activity_bond_tool_detial);
      sKeys.put("layout/activity_bond_tools_search_discount_0", com.dz.sybero_bond.R.layout.activity_bond_tools_search_discount);
      sKeys.put("layout/activity_discount_bond_0", com.dz.sybero_bond.R.layout.activity_discount_bond);
      sKeys.put("layout/activity_discount_bond_change_0", com.dz.sybero_bond.R.layout.activity_discount_bond_change);
      sKeys.put("layout/activity_query_bond_code_0", com.dz.sybero_bond.R.layout.activity_query_bond_code);
      sKeys.put("layout/activity_revoke_bill_0", com.dz.sybero_bond.R.layout.activity_revoke_bill);
      sKeys.put("layout/activity_search_discount_0", com.dz.sybero_bond.R.layout.activity_search_discount);
      sKeys.put("layout/bond_comm_title_type_withback_0", com.dz.sybero_bond.R.layout.bond_comm_title_type_withback);
      sKeys.put("layout/fragment_bond_0", com.dz.sybero_bond.R.layout.fragment_bond);
      sKeys.put("layout/fragment_bond_calendar_0", com.dz.sybero_bond.R.layout.fragment_bond_calendar);
      sKeys.put("layout/fragment_bond_firm_dynamic2_0", com.dz.sybero_bond.R.layout.fragment_bond_firm_dynamic2);
      sKeys.put("layout/fragment_bond_firm_dynamic_three_0", com.dz.sybero_bond.R.layout.fragment_bond_firm_dynamic_three);
      sKeys.put("layout/fragment_bond_firm_report_0", com.dz.sybero_bond.R.layout.fragment_bond_firm_report);
      sKeys.put("layout/fragment_bond_frim_0", com.dz.sybero_bond.R.layout.fragment_bond_frim);
      sKeys.put("layout/fragment_bond_info_0", com.dz.sybero_bond.R.layout.fragment_bond_info);
      sKeys.put("layout/fragment_bond_list_0", com.dz.sybero_bond.R.layout.fragment_bond_list);
      sKeys.put("layout/fragment_bond_new_tools_0", com.dz.sybero_bond.R.layout.fragment_bond_new_tools);
      sKeys.put("layout/fragment_bond_rate_0", com.dz.sybero_bond.R.layout.fragment_bond_rate);
      sKeys.put("layout/fragment_bond_tool_0", com.dz.sybero_bond.R.layout.fragment_bond_tool);
      sKeys.put("layout/fragment_bond_tools_detial_list_0", com.dz.sybero_bond.R.layout.fragment_bond_tools_detial_list);
      sKeys.put("layout/fragment_bond_tools_info_0", com.dz.sybero_bond.R.layout.fragment_bond_tools_info);
      sKeys.put("layout/fragment_list_0", com.dz.sybero_bond.R.layout.fragment_list);
      sKeys.put("layout/title_business_with_apply_0", com.dz.sybero_bond.R.layout.title_business_with_apply);
      sKeys.put("layout/title_new_bond_business_0", com.dz.sybero_bond.R.layout.title_new_bond_business);
      sKeys.put("layout/zhai_quan_calender_layout_0", com.dz.sybero_bond.R.layout.zhai_quan_calender_layout);
      sKeys.put("layout/fragment_home_bond_0", com.dz.sybero_bond.R.layout.fragment_home_bond);
      sKeys.put("layout/layout_bond_home_sybero_selection_0", com.dz.sybero_bond.R.layout.layout_bond_home_sybero_selection);
      sKeys.put("layout/activity_bond_rating_query_0", com.dz.sybero_bond.R.layout.activity_bond_rating_query);
      // Last entry, pairing with the final switch case and the final INTERNAL_LAYOUT_ID_LOOKUP
      // entry. A duplicate key would silently overwrite the earlier value in the HashMap.
      sKeys.put("layout/fragment_bill_mian_viewpager_0", com.dz.sybero_bond.R.layout.fragment_bill_mian_viewpager);
    }
  }
}
