/*
 * Maps this module's data-binding layouts to their binding classes. getDataBinder turns an
 * R.layout id into a local id through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag and
 * builds the matching BindingImpl. getLayoutId goes the other way, from a tag string to an
 * R.layout id, and convertBrIdToString gives names for the BR ids. For a layout that is not this
 * module's, getDataBinder returns null, and collectDependencies lists the mappers of the libraries
 * this module builds on. Every table is static and is filled once in a static initializer.
 */
package com.sybero.sybero_activity;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybero.sybero_activity.databinding.CultureCooperateSubmitActivityBindingImpl;
import com.sybero.sybero_activity.databinding.CultureMainMenuActivityBindingImpl;
import com.sybero.sybero_activity.databinding.CultureProjectApplyDetailActivityBindingImpl;
import com.sybero.sybero_activity.databinding.CultureProjectDetailActivityBindingImpl;
import com.sybero.sybero_activity.databinding.CultureProjectListActivityBindingImpl;
import com.sybero.sybero_activity.databinding.CultureReviewDetailActivityBindingImpl;
import com.sybero.sybero_activity.databinding.CultureReviewListActivityBindingImpl;
import com.sybero.sybero_activity.databinding.CultureSubmitRecordActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These local ids must start at 1 and stay distinct, because 0 is the lookup's "not found" value
   * and the switch cases rely on these exact numbers.
   */
  private static final int LAYOUT_ACTIVITYCULTURECOOPERATESUBMIT = 1;

  private static final int LAYOUT_ACTIVITYCULTUREMAIN = 2;

  private static final int LAYOUT_ACTIVITYCULTUREPRODUCTDETAIL = 3;

  private static final int LAYOUT_ACTIVITYCULTUREPROJECTAPPLYDETAIL = 4;

  private static final int LAYOUT_ACTIVITYCULTUREPROJECTLIST = 5;

  private static final int LAYOUT_ACTIVITYCULTUREREVIEWDETAIL = 6;

  private static final int LAYOUT_ACTIVITYCULTUREREVIEWLIST = 7;

  private static final int LAYOUT_ACTIVITYCULTURESUBMITRECORD = 8;

  /**
   * Turns R.layout ids into the dense local ids 1 to 8 that getDataBinder switches on; 0 means
   * the layout does not belong to this mapper.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_culture_cooperate_submit, LAYOUT_ACTIVITYCULTURECOOPERATESUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_culture_main, LAYOUT_ACTIVITYCULTUREMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_culture_product_detail, LAYOUT_ACTIVITYCULTUREPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_culture_project_apply_detail, LAYOUT_ACTIVITYCULTUREPROJECTAPPLYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_culture_project_list, LAYOUT_ACTIVITYCULTUREPROJECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_culture_review_detail, LAYOUT_ACTIVITYCULTUREREVIEWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_culture_review_list, LAYOUT_ACTIVITYCULTUREREVIEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_culture_submit_record, LAYOUT_ACTIVITYCULTURESUBMITRECORD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so a layout from another module
    // skips the block and ends at the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root carries no tag cannot be bound, so it throws instead of
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its one exact tag string. For example,
      // R.layout.activity_culture_main looks up to 2, and only a root tagged
      // "layout/activity_culture_main_0" yields a CultureMainMenuActivityBindingImpl; any other
      // tag throws IllegalArgumentException and names the tag that was received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCULTURECOOPERATESUBMIT: {
          if ("layout/activity_culture_cooperate_submit_0".equals(tag)) {
            return new CultureCooperateSubmitActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_culture_cooperate_submit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCULTUREMAIN: {
          if ("layout/activity_culture_main_0".equals(tag)) {
            return new CultureMainMenuActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_culture_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCULTUREPRODUCTDETAIL: {
          if ("layout/activity_culture_product_detail_0".equals(tag)) {
            // Layout activity_culture_product_detail is bound by
            // CultureProjectDetailActivityBindingImpl, so the names of the layout and the class do
            // not match.
            return new CultureProjectDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_culture_product_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCULTUREPROJECTAPPLYDETAIL: {
          if ("layout/activity_culture_project_apply_detail_0".equals(tag)) {
            return new CultureProjectApplyDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_culture_project_apply_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCULTUREPROJECTLIST: {
          if ("layout/activity_culture_project_list_0".equals(tag)) {
            return new CultureProjectListActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_culture_project_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCULTUREREVIEWDETAIL: {
          if ("layout/activity_culture_review_detail_0".equals(tag)) {
            return new CultureReviewDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_culture_review_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCULTUREREVIEWLIST: {
          if ("layout/activity_culture_review_list_0".equals(tag)) {
            return new CultureReviewListActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_culture_review_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCULTURESUBMITRECORD: {
          if ("layout/activity_culture_submit_record_0".equals(tag)) {
            return new CultureSubmitRecordActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_culture_submit_record is invalid. Received: " + tag);
        }
      }
    }
    // Returned for any layout id that is missing from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Variant for layouts whose root is made of several views; it reads the tag from the first view
   * only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early on a null or empty array is what keeps views[0] below within range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout in this module has a root of several views, so the switch has no cases. Even a
      // known layout id, once its tag passes the check, falls through to null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag maps to 0, the same "not this module's layout" value that the layout lookup
    // uses.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Any id other than 0 or 1 gives null, because SparseArray.get returns null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dz.base.DataBinderMapperImpl());
    result.add(new com.sybero.pbd_common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeping this table in a nested class means it is built only the first time a BR id is
   * converted, not when the mapper itself loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "mViewModel");
    }
  }

  /**
   * Must list the same eight layouts with the same tag strings that getDataBinder accepts;
   * otherwise a tag found here would not bind there.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_culture_cooperate_submit_0", R.layout.activity_culture_cooperate_submit);
      sKeys.put("layout/activity_culture_main_0", R.layout.activity_culture_main);
      sKeys.put("layout/activity_culture_product_detail_0", R.layout.activity_culture_product_detail);
      sKeys.put("layout/activity_culture_project_apply_detail_0", R.layout.activity_culture_project_apply_detail);
      sKeys.put("layout/activity_culture_project_list_0", R.layout.activity_culture_project_list);
      sKeys.put("layout/activity_culture_review_detail_0", R.layout.activity_culture_review_detail);
      sKeys.put("layout/activity_culture_review_list_0", R.layout.activity_culture_review_list);
      sKeys.put("layout/activity_culture_submit_record_0", R.layout.activity_culture_submit_record);
    }
  }
}
