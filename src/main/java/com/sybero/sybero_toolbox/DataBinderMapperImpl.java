/*
 * Turns the root view of an inflated layout into its binding class for seventeen layouts, and
 * answers the reverse lookups asked of a DataBinderMapper. Three tables work together.
 * INTERNAL_LAYOUT_ID_LOOKUP maps a resource id to a local number from 1 to 17. The switch in
 * getDataBinder combines that number with the root view's tag to build a binding.
 * InnerLayoutIdLookup maps a tag back to a resource id. Adding or removing a layout means editing
 * all three in step. Layouts not listed yield null or 0, and collectDependencies names three more
 * mappers.
 */
package com.sybero.sybero_toolbox;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybero.sybero_toolbox.databinding.ActivityEnterpriseQueryBindingImpl;
import com.sybero.sybero_toolbox.databinding.ActivityOrganizationQueryBindingImpl;
import com.sybero.sybero_toolbox.databinding.FragmentEnterpriseQueryCoeBindingImpl;
import com.sybero.sybero_toolbox.databinding.FragmentEnterpriseQueryTop100BindingImpl;
import com.sybero.sybero_toolbox.databinding.FragmentLicenseInnerContentBindingImpl;
import com.sybero.sybero_toolbox.databinding.FragmentOrganizationQueryLicenseBindingImpl;
import com.sybero.sybero_toolbox.databinding.FragmentOrganizationQueryOrgBindingImpl;
import com.sybero.sybero_toolbox.databinding.IncludeDataEmptyBindingImpl;
import com.sybero.sybero_toolbox.databinding.IncludeRecyclerviewBindingImpl;
import com.sybero.sybero_toolbox.databinding.ListitemEnterpriseQueryCoeBindingImpl;
import com.sybero.sybero_toolbox.databinding.ListitemEnterpriseQueryTop100BindingImpl;
import com.sybero.sybero_toolbox.databinding.ListitemOrganizationQueryInterBankBindingImpl;
import com.sybero.sybero_toolbox.databinding.ListitemOrganizationQueryLevelBindingImpl;
import com.sybero.sybero_toolbox.databinding.ListitemOrganizationQueryLicenseBindingImpl;
import com.sybero.sybero_toolbox.databinding.ListitemOrganizationQueryOrgBindingImpl;
import com.sybero.sybero_toolbox.databinding.SearchMainMenuResultActivityBindingImpl;
import com.sybero.sybero_toolbox.databinding.SearchMenuActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, which leaves
   * 0 free to mean "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYENTERPRISEQUERY = 1;

  private static final int LAYOUT_ACTIVITYMAINSEARCHMENU = 2;

  private static final int LAYOUT_ACTIVITYMAINSEARCHRESULT = 3;

  private static final int LAYOUT_ACTIVITYORGANIZATIONQUERY = 4;

  private static final int LAYOUT_FRAGMENTENTERPRISEQUERYCOE = 5;

  private static final int LAYOUT_FRAGMENTENTERPRISEQUERYTOP100 = 6;

  private static final int LAYOUT_FRAGMENTLICENSEINNERCONTENT = 7;

  private static final int LAYOUT_FRAGMENTORGANIZATIONQUERYLICENSE = 8;

  private static final int LAYOUT_FRAGMENTORGANIZATIONQUERYORG = 9;

  private static final int LAYOUT_INCLUDEDATAEMPTY = 10;

  private static final int LAYOUT_INCLUDERECYCLERVIEW = 11;

  private static final int LAYOUT_LISTITEMENTERPRISEQUERYCOE = 12;

  private static final int LAYOUT_LISTITEMENTERPRISEQUERYTOP100 = 13;

  private static final int LAYOUT_LISTITEMORGANIZATIONQUERYINTERBANK = 14;

  private static final int LAYOUT_LISTITEMORGANIZATIONQUERYLEVEL = 15;

  private static final int LAYOUT_LISTITEMORGANIZATIONQUERYLICENSE = 16;

  private static final int LAYOUT_LISTITEMORGANIZATIONQUERYORG = 17;

  /**
   * Keyed by R.layout resource id, with the local numbers as values. The capacity of 17 matches
   * the puts in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Filled once at class load. Each put must pair a layout with its own constant: a swapped
    // value would send that layout to another case, where its tag fails the equals check and
    // throws.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enterprise_query, LAYOUT_ACTIVITYENTERPRISEQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_search_menu, LAYOUT_ACTIVITYMAINSEARCHMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_search_result, LAYOUT_ACTIVITYMAINSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_organization_query, LAYOUT_ACTIVITYORGANIZATIONQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enterprise_query_coe, LAYOUT_FRAGMENTENTERPRISEQUERYCOE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enterprise_query_top100, LAYOUT_FRAGMENTENTERPRISEQUERYTOP100);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_license_inner_content, LAYOUT_FRAGMENTLICENSEINNERCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_organization_query_license, LAYOUT_FRAGMENTORGANIZATIONQUERYLICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_organization_query_org, LAYOUT_FRAGMENTORGANIZATIONQUERYORG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_data_empty, LAYOUT_INCLUDEDATAEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_recyclerview, LAYOUT_INCLUDERECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_enterprise_query_coe, LAYOUT_LISTITEMENTERPRISEQUERYCOE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_enterprise_query_top100, LAYOUT_LISTITEMENTERPRISEQUERYTOP100);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_organization_query_inter_bank, LAYOUT_LISTITEMORGANIZATIONQUERYINTERBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_organization_query_level, LAYOUT_LISTITEMORGANIZATIONQUERYLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_organization_query_license, LAYOUT_LISTITEMORGANIZATIONQUERYLICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_organization_query_org, LAYOUT_LISTITEMORGANIZATIONQUERYORG);
  }

  /**
   * Builds the binding for a single-root layout. The resource id picks a switch case, and the
   * root's tag must then equal that case's string. For example, activity_enterprise_query gives
   * local number 1, and a root tagged "layout/activity_enterprise_query_0" yields an
   * ActivityEnterpriseQueryBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in the table comes back as 0, which skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root's tag carries the layout name checked below. A view without a tag cannot be
      // matched and throws a RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares with equals, so the tag must be exactly that string. Any other tag,
      // even one that is valid for another layout here, throws an IllegalArgumentException that
      // includes the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYENTERPRISEQUERY: {
          if ("layout/activity_enterprise_query_0".equals(tag)) {
            return new ActivityEnterpriseQueryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enterprise_query is invalid. Received: " + tag);
        }
        // This case and the next build classes not named after their layouts
        // (SearchMenuActivityBindingImpl, SearchMainMenuResultActivityBindingImpl). When editing,
        // match cases by layout name.
        case  LAYOUT_ACTIVITYMAINSEARCHMENU: {
          if ("layout/activity_main_search_menu_0".equals(tag)) {
            return new SearchMenuActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_search_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINSEARCHRESULT: {
          if ("layout/activity_main_search_result_0".equals(tag)) {
            return new SearchMainMenuResultActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORGANIZATIONQUERY: {
          if ("layout/activity_organization_query_0".equals(tag)) {
            return new ActivityOrganizationQueryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_organization_query is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENTERPRISEQUERYCOE: {
          if ("layout/fragment_enterprise_query_coe_0".equals(tag)) {
            return new FragmentEnterpriseQueryCoeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enterprise_query_coe is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENTERPRISEQUERYTOP100: {
          if ("layout/fragment_enterprise_query_top100_0".equals(tag)) {
            return new FragmentEnterpriseQueryTop100BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enterprise_query_top100 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLICENSEINNERCONTENT: {
          if ("layout/fragment_license_inner_content_0".equals(tag)) {
            return new FragmentLicenseInnerContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_license_inner_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORGANIZATIONQUERYLICENSE: {
          if ("layout/fragment_organization_query_license_0".equals(tag)) {
            return new FragmentOrganizationQueryLicenseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_organization_query_license is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORGANIZATIONQUERYORG: {
          if ("layout/fragment_organization_query_org_0".equals(tag)) {
            return new FragmentOrganizationQueryOrgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_organization_query_org is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEDATAEMPTY: {
          if ("layout/include_data_empty_0".equals(tag)) {
            return new IncludeDataEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_data_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDERECYCLERVIEW: {
          if ("layout/include_recyclerview_0".equals(tag)) {
            return new IncludeRecyclerviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_recyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMENTERPRISEQUERYCOE: {
          if ("layout/listitem_enterprise_query_coe_0".equals(tag)) {
            return new ListitemEnterpriseQueryCoeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_enterprise_query_coe is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMENTERPRISEQUERYTOP100: {
          if ("layout/listitem_enterprise_query_top100_0".equals(tag)) {
            return new ListitemEnterpriseQueryTop100BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_enterprise_query_top100 is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMORGANIZATIONQUERYINTERBANK: {
          if ("layout/listitem_organization_query_inter_bank_0".equals(tag)) {
            return new ListitemOrganizationQueryInterBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_organization_query_inter_bank is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMORGANIZATIONQUERYLEVEL: {
          if ("layout/listitem_organization_query_level_0".equals(tag)) {
            return new ListitemOrganizationQueryLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_organization_query_level is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMORGANIZATIONQUERYLICENSE: {
          if ("layout/listitem_organization_query_license_0".equals(tag)) {
            return new ListitemOrganizationQueryLicenseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_organization_query_license is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMORGANIZATIONQUERYORG: {
          if ("layout/listitem_organization_query_org_0".equals(tag)) {
            return new ListitemOrganizationQueryOrgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_organization_query_org is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout id not in INTERNAL_LAYOUT_ID_LOOKUP; it tells the caller that this
    // mapper has no binding for it.
    return null;
  }

  /**
   * The multi-root variant checks that views is non-empty and that the first view has a tag. Its
   * switch has no cases, so it returns null for every layout unless the tag check throws first.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists as an
    // index.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the remaining views are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * The reverse of the tag check: "layout/include_recyclerview_0", for example, maps to
   * R.layout.include_recyclerview. A null or unknown tag gives 0, the same "not found" value used
   * above.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids a NullPointerException from unboxing a missing HashMap entry.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks the id up in InnerBrLookup, which holds only ids 0 to 2; for any other id
   * SparseArray.get returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers this one relies on. The list is presized for the three entries
   * added.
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
   * Three id-to-name pairs; their numbers are the only keys that convertBrIdToString resolves.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "info");
      sKeys.put(2, "model");
    }
  }

  /**
   * Maps a tag to its resource id, the inverse of the strings tested in getDataBinder. Each key
   * must match its case's string exactly, including the _0 suffix, or getLayoutId and
   * getDataBinder will disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      sKeys.put("layout/activity_enterprise_query_0", R.layout.activity_enterprise_query);
      sKeys.put("layout/activity_main_search_menu_0", R.layout.activity_main_search_menu);
      sKeys.put("layout/activity_main_search_result_0", R.layout.activity_main_search_result);
      sKeys.put("layout/activity_organization_query_0", R.layout.activity_organization_query);
      sKeys.put("layout/fragment_enterprise_query_coe_0", R.layout.fragment_enterprise_query_coe);
      sKeys.put("layout/fragment_enterprise_query_top100_0", R.layout.fragment_enterprise_query_top100);
      sKeys.put("layout/fragment_license_inner_content_0", R.layout.fragment_license_inner_content);
      sKeys.put("layout/fragment_organization_query_license_0", R.layout.fragment_organization_query_license);
      sKeys.put("layout/fragment_organization_query_org_0", R.layout.fragment_organization_query_org);
      sKeys.put("layout/include_data_empty_0", R.layout.include_data_empty);
      sKeys.put("layout/include_recyclerview_0", R.layout.include_recyclerview);
      sKeys.put("layout/listitem_enterprise_query_coe_0", R.layout.listitem_enterprise_query_coe);
      sKeys.put("layout/listitem_enterprise_query_top100_0", R.layout.listitem_enterprise_query_top100);
      sKeys.put("layout/listitem_organization_query_inter_bank_0", R.layout.listitem_organization_query_inter_bank);
      sKeys.put("layout/listitem_organization_query_level_0", R.layout.listitem_organization_query_level);
      sKeys.put("layout/listitem_organization_query_license_0", R.layout.listitem_organization_query_license);
      sKeys.put("layout/listitem_organization_query_org_0", R.layout.listitem_organization_query_org);
    }
  }
}
