/*
 * Turns this module's 18 layouts into their binding classes, going from layout resource id and
 * root-view tag to a new binding instance. getDataBinder converts the resource id to a local
 * number 1–18 through INTERNAL_LAYOUT_ID_LOOKUP. It then switches on that number and requires the
 * root tag to equal the exact "layout/<name>_0" string before constructing the binding.
 * getLayoutId runs the other way, from tag to resource id, through InnerLayoutIdLookup.
 * convertBrIdToString reads a fixed id-to-name table, and collectDependencies returns three more
 * mappers for layouts handled elsewhere.
 */
package com.dz.credit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.credit.databinding.ActivityCreditConfirmBindingImpl;
import com.dz.credit.databinding.ActivityCreditDeclareBindingImpl;
import com.dz.credit.databinding.ActivityCreditMaterialAuditBindingImpl;
import com.dz.credit.databinding.ActivityCreditMaterialUploadBindingImpl;
import com.dz.credit.databinding.ActivityCreditProcessBindingImpl;
import com.dz.credit.databinding.ActivityCreditPushBindingImpl;
import com.dz.credit.databinding.ActivityCreditSearchBindingImpl;
import com.dz.credit.databinding.ActivityCreditSearchResultBindingImpl;
import com.dz.credit.databinding.FragmentCompanyGiveBindingImpl;
import com.dz.credit.databinding.FragmentCompanyUseBindingImpl;
import com.dz.credit.databinding.FragmentCreditHallMainBindingImpl;
import com.dz.credit.databinding.FragmentCreditToolsBindingImpl;
import com.dz.credit.databinding.FragmentCreditUserMainBindingImpl;
import com.dz.credit.databinding.FragmentHomeCreditBindingImpl;
import com.dz.credit.databinding.FragmentOrganizationGiveBindingImpl;
import com.dz.credit.databinding.FragmentOrganizationUseBindingImpl;
import com.dz.credit.databinding.LayoutCreditBusinessTitleBindingImpl;
import com.dz.credit.databinding.LayoutCreditSyberoSelectionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper, which the data binding runtime asks for bindings, layout
 * ids and variable names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run 1 to 18, one per layout, and none is 0, because 0 is what SparseIntArray.get
   * returns for a missing key and so marks a layout this mapper does not handle.
   */
  private static final int LAYOUT_ACTIVITYCREDITCONFIRM = 1;

  private static final int LAYOUT_ACTIVITYCREDITDECLARE = 2;

  private static final int LAYOUT_ACTIVITYCREDITMATERIALAUDIT = 3;

  private static final int LAYOUT_ACTIVITYCREDITMATERIALUPLOAD = 4;

  private static final int LAYOUT_ACTIVITYCREDITPROCESS = 5;

  private static final int LAYOUT_ACTIVITYCREDITPUSH = 6;

  private static final int LAYOUT_ACTIVITYCREDITSEARCH = 7;

  private static final int LAYOUT_ACTIVITYCREDITSEARCHRESULT = 8;

  private static final int LAYOUT_FRAGMENTCOMPANYGIVE = 9;

  private static final int LAYOUT_FRAGMENTCOMPANYUSE = 10;

  private static final int LAYOUT_FRAGMENTCREDITHALLMAIN = 11;

  private static final int LAYOUT_FRAGMENTCREDITTOOLS = 12;

  private static final int LAYOUT_FRAGMENTCREDITUSERMAIN = 13;

  private static final int LAYOUT_FRAGMENTORGANIZATIONGIVE = 14;

  private static final int LAYOUT_FRAGMENTORGANIZATIONUSE = 15;

  private static final int LAYOUT_LAYOUTCREDITBUSINESSTITLE = 16;

  /**
   * Only uniqueness and agreement with the switch cases matter, so 17 and 18 sitting outside
   * alphabetical order changes nothing.
   */
  private static final int LAYOUT_FRAGMENTHOMECREDIT = 17;

  private static final int LAYOUT_LAYOUTCREDITSYBEROSELECTION = 18;

  /**
   * Initial capacity 18 equals the number of puts below, so the array never has to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Each layout added here also needs a switch case in getDataBinder and a tag entry in
    // InnerLayoutIdLookup, or it will be found here yet never bound or looked up by tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_credit_confirm, LAYOUT_ACTIVITYCREDITCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_credit_declare, LAYOUT_ACTIVITYCREDITDECLARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_credit_material_audit, LAYOUT_ACTIVITYCREDITMATERIALAUDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_credit_material_upload, LAYOUT_ACTIVITYCREDITMATERIALUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_credit_process, LAYOUT_ACTIVITYCREDITPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_credit_push, LAYOUT_ACTIVITYCREDITPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_credit_search, LAYOUT_ACTIVITYCREDITSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_credit_search_result, LAYOUT_ACTIVITYCREDITSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_company_give, LAYOUT_FRAGMENTCOMPANYGIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_company_use, LAYOUT_FRAGMENTCOMPANYUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_credit_hall_main, LAYOUT_FRAGMENTCREDITHALLMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_credit_tools, LAYOUT_FRAGMENTCREDITTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_credit_user_main, LAYOUT_FRAGMENTCREDITUSERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_organization_give, LAYOUT_FRAGMENTORGANIZATIONGIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_organization_use, LAYOUT_FRAGMENTORGANIZATIONUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_credit_business_title, LAYOUT_LAYOUTCREDITBUSINESSTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_credit, LAYOUT_FRAGMENTHOMECREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_credit_sybero_selection, LAYOUT_LAYOUTCREDITSYBEROSELECTION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id from another module gives 0, skips the whole block and returns null, leaving
    // the caller free to ask another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Once a layout is known to be registered, an untagged root is an error rather than a miss,
      // so this throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Worked example: R.layout.activity_credit_push maps to 6, case 6 compares the tag with
      // "layout/activity_credit_push_0", and on a match builds ActivityCreditPushBindingImpl; any
      // other tag throws IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCREDITCONFIRM: {
          if("layout/activity_credit_confirm_0".equals(tag)) {
            return new ActivityCreditConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_credit_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREDITDECLARE: {
          if("layout/activity_credit_declare_0".equals(tag)) {
            return new ActivityCreditDeclareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_credit_declare is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREDITMATERIALAUDIT: {
          if("layout/activity_credit_material_audit_0".equals(tag)) {
            return new ActivityCreditMaterialAuditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_credit_material_audit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREDITMATERIALUPLOAD: {
          if("layout/activity_credit_material_upload_0".equals(tag)) {
            return new ActivityCreditMaterialUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_credit_material_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREDITPROCESS: {
          if("layout/activity_credit_process_0".equals(tag)) {
            return new ActivityCreditProcessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_credit_process is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREDITPUSH: {
          if("layout/activity_credit_push_0".equals(tag)) {
            return new ActivityCreditPushBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_credit_push is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREDITSEARCH: {
          if("layout/activity_credit_search_0".equals(tag)) {
            return new ActivityCreditSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_credit_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREDITSEARCHRESULT: {
          if("layout/activity_credit_search_result_0".equals(tag)) {
            return new ActivityCreditSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_credit_search_result is invalid. Received: " + tag);
        }
        // The fragment cases follow the same pattern: only the _0 tag is accepted, and a mismatch
        // throws rather than falling through to null.
        case  LAYOUT_FRAGMENTCOMPANYGIVE: {
          if("layout/fragment_company_give_0".equals(tag)) {
            return new FragmentCompanyGiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_company_give is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPANYUSE: {
          if("layout/fragment_company_use_0".equals(tag)) {
            return new FragmentCompanyUseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_company_use is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREDITHALLMAIN: {
          if("layout/fragment_credit_hall_main_0".equals(tag)) {
            return new FragmentCreditHallMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_credit_hall_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREDITTOOLS: {
          if("layout/fragment_credit_tools_0".equals(tag)) {
            return new FragmentCreditToolsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_credit_tools is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREDITUSERMAIN: {
          if("layout/fragment_credit_user_main_0".equals(tag)) {
            return new FragmentCreditUserMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_credit_user_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORGANIZATIONGIVE: {
          if("layout/fragment_organization_give_0".equals(tag)) {
            return new FragmentOrganizationGiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_organization_give is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORGANIZATIONUSE: {
          if("layout/fragment_organization_use_0".equals(tag)) {
            return new FragmentOrganizationUseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_organization_use is invalid. Received: " + tag);
        }
        // Local number 16 comes before 17 and 18 here too; the case order is irrelevant to a
        // switch but each number must appear once.
        case  LAYOUT_LAYOUTCREDITBUSINESSTITLE: {
          if("layout/layout_credit_business_title_0".equals(tag)) {
            return new LayoutCreditBusinessTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_credit_business_title is invalid. Received: " + tag);
        }
        // Accepts only "layout/fragment_home_credit_0", the same string InnerLayoutIdLookup maps
        // back to this resource id.
        case  LAYOUT_FRAGMENTHOMECREDIT: {
          if("layout/fragment_home_credit_0".equals(tag)) {
            return new FragmentHomeCreditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_credit is invalid. Received: " + tag);
        }
        // Last of the 18 cases; every local number from 1 to 18 has a case that either returns a
        // binding or throws.
        case  LAYOUT_LAYOUTCREDITSYBEROSELECTION: {
          if("layout/layout_credit_sybero_selection_0".equals(tag)) {
            return new LayoutCreditSyberoSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_credit_sybero_selection is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not registered here, since every registered number is
    // handled by a case that returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the remaining views are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a registered layout whose first view is tagged ends at return
      // null; an untagged first view still throws above.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The null check is needed because unboxing a missing entry would throw NullPointerException;
    // unknown tags give 0 instead.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for keys outside the table: for example 3 gives "vm2", while 9
    // or any negative id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 fits the three mappers added below; each call builds fresh mapper instances, in
    // the order androidx base adapters, com.dz.base, then com.sybero.pbd_common.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dz.base.DataBinderMapperImpl());
    result.add(new com.sybero.pbd_common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Held in a nested class, so Java class initialization builds this table only when
   * convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 9 matches the nine keys 0 through 8 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "vm");
      sKeys.put(2, "vm1");
      sKeys.put(3, "vm2");
      sKeys.put(4, "vm3");
      sKeys.put(5, "vm4");
      sKeys.put(6, "vm5");
      sKeys.put(7, "vm6");
      sKeys.put(8, "vm7");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder: each key is the exact string its switch case
   * accepts, mapped to that layout's R.layout id, so renaming a tag on one side means changing the
   * other too; like InnerBrLookup, it is built on first use.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 18 rounds up to a 32-slot table with a threshold of 24 at the default load
     * factor 0.75, so the 18 puts below never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      sKeys.put("layout/activity_credit_confirm_0", R.layout.activity_credit_confirm);
      sKeys.put("layout/activity_credit_declare_0", R.layout.activity_credit_declare);
      sKeys.put("layout/activity_credit_material_audit_0", R.layout.activity_credit_material_audit);
      sKeys.put("layout/activity_credit_material_upload_0", R.layout.activity_credit_material_upload);
      sKeys.put("layout/activity_credit_process_0", R.layout.activity_credit_process);
      sKeys.put("layout/activity_credit_push_0", R.layout.activity_credit_push);
      sKeys.put("layout/activity_credit_search_0", R.layout.activity_credit_search);
      sKeys.put("layout/activity_credit_search_result_0", R.layout.activity_credit_search_result);
      sKeys.put("layout/fragment_company_give_0", R.layout.fragment_company_give);
      sKeys.put("layout/fragment_company_use_0", R.layout.fragment_company_use);
      sKeys.put("layout/fragment_credit_hall_main_0", R.layout.fragment_credit_hall_main);
      sKeys.put("layout/fragment_credit_tools_0", R.layout.fragment_credit_tools);
      sKeys.put("layout/fragment_credit_user_main_0", R.layout.fragment_credit_user_main);
      sKeys.put("layout/fragment_organization_give_0", R.layout.fragment_organization_give);
      sKeys.put("layout/fragment_organization_use_0", R.layout.fragment_organization_use);
      sKeys.put("layout/layout_credit_business_title_0", R.layout.layout_credit_business_title);
      sKeys.put("layout/fragment_home_credit_0", R.layout.fragment_home_credit);
      sKeys.put("layout/layout_credit_sybero_selection_0", R.layout.layout_credit_sybero_selection);
    }
  }
}
