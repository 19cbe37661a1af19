/*
 * Maps this module's layout resources to their binding classes for the data binding library. A
 * view's layout resource id is translated through INTERNAL_LAYOUT_ID_LOOKUP into a local number
 * from 1 to 19. The view's tag is then checked against the exact string expected for that layout,
 * and the matching binding class is constructed. getLayoutId runs the other way, from tag string
 * back to resource id, through InnerLayoutIdLookup, and convertBrIdToString names bindable ids
 * through InnerBrLookup. collectDependencies returns the mappers of three other modules for the
 * caller to consult as well.
 */
package com.sybero.form;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybero.form.databinding.ActivityDeclareBusinessDealBindingImpl;
import com.sybero.form.databinding.ActivityDeclareBusinessDealDetailBindingImpl;
import com.sybero.form.databinding.ActivityFormDeclareBindingImpl;
import com.sybero.form.databinding.ActivityKeepFormDetailBindingImpl;
import com.sybero.form.databinding.ActivityKeepFormMyBusinessBindingImpl;
import com.sybero.form.databinding.ActivityPurchaseBusinessDealDetailBindingImpl;
import com.sybero.form.databinding.FormDeclareRateLayoutBindingImpl;
import com.sybero.form.databinding.FragmentFormDeclareBindingImpl;
import com.sybero.form.databinding.FragmentFormPurchaseBindingImpl;
import com.sybero.form.databinding.FragmentHomeKeepFormBindingImpl;
import com.sybero.form.databinding.ItemHomeFormBindingImpl;
import com.sybero.form.databinding.ItemHomeFormDetailBindingImpl;
import com.sybero.form.databinding.ItemHomeFormOutsideBindingImpl;
import com.sybero.form.databinding.ItemKeepFormBusinessDealBindingImpl;
import com.sybero.form.databinding.ItemKeepFormMyBusinessBindingImpl;
import com.sybero.form.databinding.LayoutFormBusinessDealTopBindingImpl;
import com.sybero.form.databinding.LayoutFormQuoteDetailBindingImpl;
import com.sybero.form.databinding.LayoutFormSubmitBindingImpl;
import com.sybero.form.databinding.RecyclerviewWithSwiperefreshDatabindingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every lookup table is static and filled once, when its class is
 * initialized.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, so 0
   * must mean "not a layout of this module". Each value must match one put in the static block
   * below and one case in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYDECLAREBUSINESSDEAL = 1;

  private static final int LAYOUT_ACTIVITYDECLAREBUSINESSDEALDETAIL = 2;

  private static final int LAYOUT_ACTIVITYFORMDECLARE = 3;

  private static final int LAYOUT_ACTIVITYKEEPFORMDETAIL = 4;

  private static final int LAYOUT_ACTIVITYKEEPFORMMYBUSINESS = 5;

  private static final int LAYOUT_ACTIVITYPURCHASEBUSINESSDEALDETAIL = 6;

  private static final int LAYOUT_FORMDECLARERATELAYOUT = 7;

  private static final int LAYOUT_FRAGMENTFORMDECLARE = 8;

  private static final int LAYOUT_FRAGMENTFORMPURCHASE = 9;

  private static final int LAYOUT_FRAGMENTHOMEKEEPFORM = 10;

  private static final int LAYOUT_ITEMHOMEFORM = 11;

  private static final int LAYOUT_ITEMHOMEFORMDETAIL = 12;

  private static final int LAYOUT_ITEMHOMEFORMOUTSIDE = 13;

  private static final int LAYOUT_ITEMKEEPFORMBUSINESSDEAL = 14;

  private static final int LAYOUT_ITEMKEEPFORMMYBUSINESS = 15;

  private static final int LAYOUT_LAYOUTFORMBUSINESSDEALTOP = 16;

  private static final int LAYOUT_LAYOUTFORMQUOTEDETAIL = 17;

  private static final int LAYOUT_LAYOUTFORMSUBMIT = 18;

  private static final int LAYOUT_RECYCLERVIEWWITHSWIPEREFRESHDATABINDING = 19;

  /**
   * Keys are R.layout resource ids and values are the local numbers above; the initial capacity of
   * 19 equals the number of entries put into it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Each layout gets exactly one entry. Adding a layout takes a new constant, a put here, a case
    // in getDataBinder and a tag entry in InnerLayoutIdLookup; without all four, lookups return 0
    // or null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_declare_business_deal, LAYOUT_ACTIVITYDECLAREBUSINESSDEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_declare_business_deal_detail, LAYOUT_ACTIVITYDECLAREBUSINESSDEALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_form_declare, LAYOUT_ACTIVITYFORMDECLARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_keep_form_detail, LAYOUT_ACTIVITYKEEPFORMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_keep_form_my_business, LAYOUT_ACTIVITYKEEPFORMMYBUSINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_purchase_business_deal_detail, LAYOUT_ACTIVITYPURCHASEBUSINESSDEALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_declare_rate_layout, LAYOUT_FORMDECLARERATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_form_declare, LAYOUT_FRAGMENTFORMDECLARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_form_purchase, LAYOUT_FRAGMENTFORMPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_keep_form, LAYOUT_FRAGMENTHOMEKEEPFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_form, LAYOUT_ITEMHOMEFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_form_detail, LAYOUT_ITEMHOMEFORMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_form_outside, LAYOUT_ITEMHOMEFORMOUTSIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_keep_form_business_deal, LAYOUT_ITEMKEEPFORMBUSINESSDEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_keep_form_my_business, LAYOUT_ITEMKEEPFORMMYBUSINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_form_business_deal_top, LAYOUT_LAYOUTFORMBUSINESSDEALTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_form_quote_detail, LAYOUT_LAYOUTFORMQUOTEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_form_submit, LAYOUT_LAYOUTFORMSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_with_swiperefresh_databinding, LAYOUT_RECYCLERVIEWWITHSWIPEREFRESHDATABINDING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a resource id not registered above, get returns 0, the check below fails, and the method
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A registered layout whose root view has no tag cannot be matched to a binding, so the
      // method throws RuntimeException rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local number from 1 to 19 has a case, and each case either returns a binding or
      // throws. Matching uses equals, so the tag must be exactly "layout/<name>_0". For example,
      // R.layout.item_home_form gives 11; a tag of "layout/item_home_form_0" yields an
      // ItemHomeFormBindingImpl, and any other tag throws IllegalArgumentException quoting the tag
      // it received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDECLAREBUSINESSDEAL: {
          if ("layout/activity_declare_business_deal_0".equals(tag)) {
            return new ActivityDeclareBusinessDealBindingImpl(component, view);
          }
          // Each case throws on a tag mismatch instead of returning null, so a registered layout
          // with a wrong tag never quietly ends up without a binding.
          throw new IllegalArgumentException("The tag for activity_declare_business_deal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDECLAREBUSINESSDEALDETAIL: {
          if ("layout/activity_declare_business_deal_detail_0".equals(tag)) {
            return new ActivityDeclareBusinessDealDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_declare_business_deal_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORMDECLARE: {
          if ("layout/activity_form_declare_0".equals(tag)) {
            return new ActivityFormDeclareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_form_declare is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKEEPFORMDETAIL: {
          if ("layout/activity_keep_form_detail_0".equals(tag)) {
            return new ActivityKeepFormDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_keep_form_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKEEPFORMMYBUSINESS: {
          if ("layout/activity_keep_form_my_business_0".equals(tag)) {
            return new ActivityKeepFormMyBusinessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_keep_form_my_business is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPURCHASEBUSINESSDEALDETAIL: {
          if ("layout/activity_purchase_business_deal_detail_0".equals(tag)) {
            return new ActivityPurchaseBusinessDealDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_purchase_business_deal_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FORMDECLARERATELAYOUT: {
          if ("layout/form_declare_rate_layout_0".equals(tag)) {
            return new FormDeclareRateLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_declare_rate_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORMDECLARE: {
          if ("layout/fragment_form_declare_0".equals(tag)) {
            return new FragmentFormDeclareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_form_declare is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORMPURCHASE: {
          if ("layout/fragment_form_purchase_0".equals(tag)) {
            return new FragmentFormPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_form_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEKEEPFORM: {
          if ("layout/fragment_home_keep_form_0".equals(tag)) {
            return new FragmentHomeKeepFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_keep_form is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEFORM: {
          if ("layout/item_home_form_0".equals(tag)) {
            return new ItemHomeFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_form is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEFORMDETAIL: {
          if ("layout/item_home_form_detail_0".equals(tag)) {
            return new ItemHomeFormDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_form_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEFORMOUTSIDE: {
          if ("layout/item_home_form_outside_0".equals(tag)) {
            return new ItemHomeFormOutsideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_form_outside is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMKEEPFORMBUSINESSDEAL: {
          if ("layout/item_keep_form_business_deal_0".equals(tag)) {
            return new ItemKeepFormBusinessDealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_keep_form_business_deal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMKEEPFORMMYBUSINESS: {
          if ("layout/item_keep_form_my_business_0".equals(tag)) {
            return new ItemKeepFormMyBusinessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_keep_form_my_business is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFORMBUSINESSDEALTOP: {
          if ("layout/layout_form_business_deal_top_0".equals(tag)) {
            return new LayoutFormBusinessDealTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_form_business_deal_top is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFORMQUOTEDETAIL: {
          if ("layout/layout_form_quote_detail_0".equals(tag)) {
            return new LayoutFormQuoteDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_form_quote_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFORMSUBMIT: {
          if ("layout/layout_form_submit_0".equals(tag)) {
            return new LayoutFormSubmitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_form_submit is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERVIEWWITHSWIPEREFRESHDATABINDING: {
          if ("layout/recyclerview_with_swiperefresh_databinding_0".equals(tag)) {
            return new RecyclerviewWithSwiperefreshDatabindingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recyclerview_with_swiperefresh_databinding is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, such as a layout from
    // another module, since every registered id returns or throws above.
    return null;
  }

  /**
   * Handles bindings built from several root views. For a registered layout it only checks that
   * the first view carries a tag, and then returns null in every case, because no layout here has
   * a multi-view binding. Callers of this array form always get null from this mapper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the tags of views[1] onward are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder: a tag such as "layout/layout_form_submit_0" returns
   * R.layout.layout_form_submit. A null tag, or a tag not in the table, returns 0, the same
   * no-match value that INTERNAL_LAYOUT_ID_LOOKUP uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map returns null for an unknown key, and the ternary turns that into 0 rather than
    // unboxing null, which would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a bindable id through InnerBrLookup: id 1 returns "presenter", while an id without an
   * entry, for example 5, returns null because SparseArray.get gives null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list of three fresh mapper instances on every call, in the order base adapters,
   * com.dz.base, then pbd_common; the capacity of 3 matches that count.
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
   * Holder class whose table is filled when the class is first initialized, which Java does on
   * first access from convertBrIdToString, not when DataBinderMapperImpl loads. Only ids 0 and 1
   * have names; every other id maps to null.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "presenter");
    }
  }

  /**
   * Holder for the tag-to-layout table read by getLayoutId, initialized on first use. Its 19 keys
   * are the same tag strings that getDataBinder compares against, and each maps back to the layout
   * whose case checks that tag. A key changed here but not there would make getLayoutId and
   * getDataBinder disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      sKeys.put("layout/activity_declare_business_deal_0", com.sybero.form.R.layout.activity_declare_business_deal);
      sKeys.put("layout/activity_declare_business_deal_detail_0", com.sybero.form.R.layout.activity_declare_business_deal_detail);
      sKeys.put("layout/activity_form_declare_0", com.sybero.form.R.layout.activity_form_declare);
      sKeys.put("layout/activity_keep_form_detail_0", com.sybero.form.R.layout.activity_keep_form_detail);
      sKeys.put("layout/activity_keep_form_my_business_0", com.sybero.form.R.layout.activity_keep_form_my_business);
      sKeys.put("layout/activity_purchase_business_deal_detail_0", com.sybero.form.R.layout.activity_purchase_business_deal_detail);
      sKeys.put("layout/form_declare_rate_layout_0", com.sybero.form.R.layout.form_declare_rate_layout);
      sKeys.put("layout/fragment_form_declare_0", com.sybero.form.R.layout.fragment_form_declare);
      sKeys.put("layout/fragment_form_purchase_0", com.sybero.form.R.layout.fragment_form_purchase);
      sKeys.put("layout/fragment_home_keep_form_0", com.sybero.form.R.layout.fragment_home_keep_form);
      sKeys.put("layout/item_home_form_0", com.sybero.form.R.layout.item_home_form);
      sKeys.put("layout/item_home_form_detail_0", com.sybero.form.R.layout.item_home_form_detail);
      sKeys.put("layout/item_home_form_outside_0", com.sybero.form.R.layout.item_home_form_outside);
      sKeys.put("layout/item_keep_form_business_deal_0", com.sybero.form.R.layout.item_keep_form_business_deal);
      sKeys.put("layout/item_keep_form_my_business_0", com.sybero.form.R.layout.item_keep_form_my_business);
      sKeys.put("layout/layout_form_business_deal_top_0", com.sybero.form.R.layout.layout_form_business_deal_top);
      sKeys.put("layout/layout_form_quote_detail_0", com.sybero.form.R.layout.layout_form_quote_detail);
      sKeys.put("layout/layout_form_submit_0", com.sybero.form.R.layout.layout_form_submit);
      sKeys.put("layout/recyclerview_with_swiperefresh_databinding_0", com.sybero.form.R.layout.recyclerview_with_swiperefresh_databinding);
    }
  }
}
