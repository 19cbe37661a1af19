/*
 * Maps this module's layout resource ids to their binding classes, so a binding can be built for a
 * view inflated from one of those layouts. A lookup from each R.layout id to a local number from 1
 * to 25 picks a switch case. That case checks the view's tag against the expected
 * "layout/<name>_0" string before constructing the binding. Two holder tables, loaded on first
 * use, answer the reverse queries: tag string to layout id, and binding variable index to name.
 * collectDependencies hands back three further mappers for layouts and variables this table does
 * not cover.
 */
package com.sybero.data;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybero.data.databinding.DakaGuandianDetailLayoutBindingImpl;
import com.sybero.data.databinding.DataAdapterQuoteHuigouItemBindingImpl;
import com.sybero.data.databinding.DataAdapterQuoteIndexItemBindingImpl;
import com.sybero.data.databinding.DataAdapterQuoteZhitieItemBindingImpl;
import com.sybero.data.databinding.DataAdapterQuoteZhitieItemTitleBindingImpl;
import com.sybero.data.databinding.DataAdapterReportListItemBindingImpl;
import com.sybero.data.databinding.DataFragmentDealByHuigouBindingImpl;
import com.sybero.data.databinding.DataFragmentFolkBindingImpl;
import com.sybero.data.databinding.DataFragmentIdeaBindingImpl;
import com.sybero.data.databinding.DataFragmentIndexBindingImpl;
import com.sybero.data.databinding.DataFragmentJournalistBindingImpl;
import com.sybero.data.databinding.DataFragmentModelScopeBindingImpl;
import com.sybero.data.databinding.DataFragmentMoodBindingImpl;
import com.sybero.data.databinding.DataFragmentQuotePriceBindingImpl;
import com.sybero.data.databinding.DataFragmentQuotePriceByRepurchaseBindingImpl;
import com.sybero.data.databinding.DataFragmentQuotePriceDirectBindingImpl;
import com.sybero.data.databinding.DataFragmentRepostOrDirectBindingImpl;
import com.sybero.data.databinding.DataFragmentStatisticsBindingImpl;
import com.sybero.data.databinding.DataLineByDealRepurchaseBindingImpl;
import com.sybero.data.databinding.DataLinearlayoutLineIndexBindingImpl;
import com.sybero.data.databinding.DataLinearlayoutLineQuoteBindingImpl;
import com.sybero.data.databinding.FragmentGuandianDakaLayoutBindingImpl;
import com.sybero.data.databinding.FragmentGuandianModelLayoutBindingImpl;
import com.sybero.data.databinding.GuandianDakaItemLayoutBindingImpl;
import com.sybero.data.databinding.GuandianYuceItemLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout appears in four places that must agree: a LAYOUT_ constant, a put in the static
 * block, a switch case in getDataBinder and an entry in InnerLayoutIdLookup. Missing any one makes
 * that layout yield null or 0 from one of the lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 25 without gaps. 0 is never used because SparseIntArray.get
   * returns 0 for an absent key, and getDataBinder treats 0 as "not one of this mapper's layouts".
   */
  private static final int LAYOUT_DAKAGUANDIANDETAILLAYOUT = 1;

  private static final int LAYOUT_DATAADAPTERQUOTEHUIGOUITEM = 2;

  private static final int LAYOUT_DATAADAPTERQUOTEINDEXITEM = 3;

  private static final int LAYOUT_DATAADAPTERQUOTEZHITIEITEM = 4;

  private static final int LAYOUT_DATAADAPTERQUOTEZHITIEITEMTITLE = 5;

  private static final int LAYOUT_DATAADAPTERREPORTLISTITEM = 6;

  private static final int LAYOUT_DATAFRAGMENTDEALBYHUIGOU = 7;

  private static final int LAYOUT_DATAFRAGMENTFOLK = 8;

  private static final int LAYOUT_DATAFRAGMENTIDEA = 9;

  private static final int LAYOUT_DATAFRAGMENTINDEX = 10;

  private static final int LAYOUT_DATAFRAGMENTJOURNALIST = 11;

  private static final int LAYOUT_DATAFRAGMENTMODELSCOPE = 12;

  private static final int LAYOUT_DATAFRAGMENTMOOD = 13;

  private static final int LAYOUT_DATAFRAGMENTQUOTEPRICE = 14;

  private static final int LAYOUT_DATAFRAGMENTQUOTEPRICEBYREPURCHASE = 15;

  private static final int LAYOUT_DATAFRAGMENTQUOTEPRICEDIRECT = 16;

  private static final int LAYOUT_DATAFRAGMENTREPOSTORDIRECT = 17;

  private static final int LAYOUT_DATAFRAGMENTSTATISTICS = 18;

  private static final int LAYOUT_DATALINEBYDEALREPURCHASE = 19;

  private static final int LAYOUT_DATALINEARLAYOUTLINEINDEX = 20;

  private static final int LAYOUT_DATALINEARLAYOUTLINEQUOTE = 21;

  private static final int LAYOUT_FRAGMENTGUANDIANDAKALAYOUT = 22;

  private static final int LAYOUT_FRAGMENTGUANDIANMODELLAYOUT = 23;

  private static final int LAYOUT_GUANDIANDAKAITEMLAYOUT = 24;

  /**
   * Highest local number. A new layout would take 26 and needs matching entries in the static
   * block, the switch and InnerLayoutIdLookup.
   */
  private static final int LAYOUT_GUANDIANYUCEITEMLAYOUT = 25;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. The initial capacity of
   * 25 matches the number of puts in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // Filled once when the class loads, so the table is complete before any getDataBinder call
    // reads it. A repeated key would silently overwrite the earlier value, so each R.layout id
    // appears exactly once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.daka_guandian_detail_layout, LAYOUT_DAKAGUANDIANDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.data_adapter_quote_huigou_item, LAYOUT_DATAADAPTERQUOTEHUIGOUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.data_adapter_quote_index_item, LAYOUT_DATAADAPTERQUOTEINDEXITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.data_adapter_quote_zhitie_item, LAYOUT_DATAADAPTERQUOTEZHITIEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.data_adapter_quote_zhitie_item_title, LAYOUT_DATAADAPTERQUOTEZHITIEITEMTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.data_adapter_report_list_item, LAYOUT_DATAADAPTERREPORTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.data_fragment_deal_by_huigou, LAYOUT_DATAFRAGMENTDEALBYHUIGOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.data_fragment_folk, LAYOUT_DATAFRAGMENTFOLK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.data_fragment_idea, LAYOUT_DATAFRAGMENTIDEA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.data_fragment_index, LAYOUT_DATAFRAGMENTINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.data_fragment_journalist, LAYOUT_DATAFRAGMENTJOURNALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.data_fragment_model_scope, LAYOUT_DATAFRAGMENTMODELSCOPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.data_fragment_mood, LAYOUT_DATAFRAGMENTMOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.data_fragment_quote_price, LAYOUT_DATAFRAGMENTQUOTEPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.data_fragment_quote_price_by_repurchase, LAYOUT_DATAFRAGMENTQUOTEPRICEBYREPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.data_fragment_quote_price_direct, LAYOUT_DATAFRAGMENTQUOTEPRICEDIRECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.data_fragment_repost_or_direct, LAYOUT_DATAFRAGMENTREPOSTORDIRECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.data_fragment_statistics, LAYOUT_DATAFRAGMENTSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.data_line_by_deal_repurchase, LAYOUT_DATALINEBYDEALREPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.data_linearlayout_line_index, LAYOUT_DATALINEARLAYOUTLINEINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.data_linearlayout_line_quote, LAYOUT_DATALINEARLAYOUTLINEQUOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guandian_daka_layout, LAYOUT_FRAGMENTGUANDIANDAKALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guandian_model_layout, LAYOUT_FRAGMENTGUANDIANMODELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guandian_daka_item_layout, LAYOUT_GUANDIANDAKAITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guandian_yuce_item_layout, LAYOUT_GUANDIANYUCEITEMLAYOUT);
  }

  /**
   * Returns a binding for a single view, or null when layoutId is not in the lookup. Trace: for
   * R.layout.data_fragment_mood the lookup yields 13 and case LAYOUT_DATAFRAGMENTMOOD compares the
   * tag. A tag of "layout/data_fragment_mood_0" then yields a DataFragmentMoodBindingImpl built on
   * that view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown ids come back as 0, the SparseIntArray default, which skips straight to the final
    // null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The binding class is chosen from layoutId alone, and the tag is the only check that the
      // view actually carries that layout's marker.
      final Object tag = view.getTag();
      // For a known layout, a missing tag is an error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local number from 1 to 25 has a case, and each case either returns or throws. Once
      // the lookup succeeds, the method therefore never reaches the null at the end.
      switch(localizedLayoutId) {
        case  LAYOUT_DAKAGUANDIANDETAILLAYOUT: {
          // Calling equals on the literal keeps the comparison valid for tags that are not
          // Strings. Any other value, such as "layout/daka_guandian_detail_layout_1", falls
          // through to the exception.
          if ("layout/daka_guandian_detail_layout_0".equals(tag)) {
            return new DakaGuandianDetailLayoutBindingImpl(component, view);
          }
          // The message includes the received tag, so a view carrying the wrong layout can be
          // identified from the stack trace. Every case below follows this same pattern: compare,
          // then construct or throw.
          throw new IllegalArgumentException("The tag for daka_guandian_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DATAADAPTERQUOTEHUIGOUITEM: {
          if ("layout/data_adapter_quote_huigou_item_0".equals(tag)) {
            return new DataAdapterQuoteHuigouItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for data_adapter_quote_huigou_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DATAADAPTERQUOTEINDEXITEM: {
          if ("layout/data_adapter_quote_index_item_0".equals(tag)) {
            return new DataAdapterQuoteIndexItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for data_adapter_quote_index_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DATAADAPTERQUOTEZHITIEITEM: {
          if ("layout/data_adapter_quote_zhitie_item_0".equals(tag)) {
            return new DataAdapterQuoteZhitieItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for data_adapter_quote_zhitie_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DATAADAPTERQUOTEZHITIEITEMTITLE: {
          if ("layout/data_adapter_quote_zhitie_item_title_0".equals(tag)) {
            return new DataAdapterQuoteZhitieItemTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for data_adapter_quote_zhitie_item_title is invalid. Received: " + tag);
        }
        case  LAYOUT_DATAADAPTERREPORTLISTITEM: {
          if ("layout/data_adapter_report_list_item_0".equals(tag)) {
            return new DataAdapterReportListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for data_adapter_report_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DATAFRAGMENTDEALBYHUIGOU: {
          if ("layout/data_fragment_deal_by_huigou_0".equals(tag)) {
            return new DataFragmentDealByHuigouBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for data_fragment_deal_by_huigou is invalid. Received: " + tag);
        }
        case  LAYOUT_DATAFRAGMENTFOLK: {
          if ("layout/data_fragment_folk_0".equals(tag)) {
            return new DataFragmentFolkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for data_fragment_folk is invalid. Received: " + tag);
        }
        case  LAYOUT_DATAFRAGMENTIDEA: {
          if ("layout/data_fragment_idea_0".equals(tag)) {
            return new DataFragmentIdeaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for data_fragment_idea is invalid. Received: " + tag);
        }
        case  LAYOUT_DATAFRAGMENTINDEX: {
          if ("layout/data_fragment_index_0".equals(tag)) {
            return new DataFragmentIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for data_fragment_index is invalid. Received: " + tag);
        }
        case  LAYOUT_DATAFRAGMENTJOURNALIST: {
          if ("layout/data_fragment_journalist_0".equals(tag)) {
            return new DataFragmentJournalistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for data_fragment_journalist is invalid. Received: " + tag);
        }
        case  LAYOUT_DATAFRAGMENTMODELSCOPE: {
          if ("layout/data_fragment_model_scope_0".equals(tag)) {
            return new DataFragmentModelScopeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for data_fragment_model_scope is invalid. Received: " + tag);
        }
        case  LAYOUT_DATAFRAGMENTMOOD: {
          if ("layout/data_fragment_mood_0".equals(tag)) {
            return new DataFragmentMoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for data_fragment_mood is invalid. Received: " + tag);
        }
        case  LAYOUT_DATAFRAGMENTQUOTEPRICE: {
          if ("layout/data_fragment_quote_price_0".equals(tag)) {
            return new DataFragmentQuotePriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for data_fragment_quote_price is invalid. Received: " + tag);
        }
        case  LAYOUT_DATAFRAGMENTQUOTEPRICEBYREPURCHASE: {
          if ("layout/data_fragment_quote_price_by_repurchase_0".equals(tag)) {
            return new DataFragmentQuotePriceByRepurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for data_fragment_quote_price_by_repurchase is invalid. Received: " + tag);
        }
        case  LAYOUT_DATAFRAGMENTQUOTEPRICEDIRECT: {
          if ("layout/data_fragment_quote_price_direct_0".equals(tag)) {
            return new DataFragmentQuotePriceDirectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for data_fragment_quote_price_direct is invalid. Received: " + tag);
        }
        case  LAYOUT_DATAFRAGMENTREPOSTORDIRECT: {
          if ("layout/data_fragment_repost_or_direct_0".equals(tag)) {
            return new DataFragmentRepostOrDirectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for data_fragment_repost_or_direct is invalid. Received: " + tag);
        }
        case  LAYOUT_DATAFRAGMENTSTATISTICS: {
          if ("layout/data_fragment_statistics_0".equals(tag)) {
            return new DataFragmentStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for data_fragment_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_DATALINEBYDEALREPURCHASE: {
          if ("layout/data_line_by_deal_repurchase_0".equals(tag)) {
            return new DataLineByDealRepurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for data_line_by_deal_repurchase is invalid. Received: " + tag);
        }
        case  LAYOUT_DATALINEARLAYOUTLINEINDEX: {
          if ("layout/data_linearlayout_line_index_0".equals(tag)) {
            return new DataLinearlayoutLineIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for data_linearlayout_line_index is invalid. Received: " + tag);
        }
        case  LAYOUT_DATALINEARLAYOUTLINEQUOTE: {
          if ("layout/data_linearlayout_line_quote_0".equals(tag)) {
            return new DataLinearlayoutLineQuoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for data_linearlayout_line_quote is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUANDIANDAKALAYOUT: {
          if ("layout/fragment_guandian_daka_layout_0".equals(tag)) {
            return new FragmentGuandianDakaLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guandian_daka_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUANDIANMODELLAYOUT: {
          if ("layout/fragment_guandian_model_layout_0".equals(tag)) {
            return new FragmentGuandianModelLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guandian_model_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_GUANDIANDAKAITEMLAYOUT: {
          if ("layout/guandian_daka_item_layout_0".equals(tag)) {
            return new GuandianDakaItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for guandian_daka_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_GUANDIANYUCEITEMLAYOUT: {
          if ("layout/guandian_yuce_item_layout_0".equals(tag)) {
            return new GuandianYuceItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for guandian_yuce_item_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not a key in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Overload that takes several views for one layout; only the tag of views[0] is examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The first view's tag stands for the whole array; the tags of later views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases. For every layout id in this table the method therefore returns
      // null once the first view's tag is found to be non-null, while an untagged first view still
      // throws.
      switch(localizedLayoutId) {
      }
    }
    // Also the result for layout ids this mapper does not know.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id, with 0 meaning unknown. For
   * "layout/data_fragment_idea_0" it returns R.layout.data_fragment_idea.
   * "layout/data_fragment_idea_1" is not a key, so it gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching InnerLayoutIdLookup, and so without causing that
    // holder class to load.
    if (tag == null) {
      return 0;
    }
    // The map stores boxed Integers, and a miss gives null. That null is turned into 0 before
    // unboxing; otherwise the return would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding variable name for an index: 0 gives "_all" and 1 gives
   * "dataStatisticsBean". Any other index gives null, because SparseArray.get returns null for
   * absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call holding three other mappers: the base adapters library's
   * mapper and two from other packages. Callers can turn to them for layouts and variables this
   * table lacks. The capacity of 3 matches the three adds.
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
   * Holder class whose static block runs on first access, so this table is built only when
   * convertBrIdToString is first called.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 2 matches the two puts below; indices are dense from 0.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "dataStatisticsBean");
    }
  }

  /**
   * Holder built on the first getLayoutId call that gets a non-null tag. It is the inverse of the
   * tag checks in getDataBinder: each key is exactly the string one case compares against, mapped
   * to that case's R.layout id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      // Keys must stay identical to the literals in getDataBinder. A spelling difference would
      // make getLayoutId return 0 for a tag that getDataBinder accepts, or return an id whose tag
      // getDataBinder rejects.
      sKeys.put("layout/daka_guandian_detail_layout_0", R.layout.daka_guandian_detail_layout);
      sKeys.put("layout/data_adapter_quote_huigou_item_0", R.layout.data_adapter_quote_huigou_item);
      sKeys.put("layout/data_adapter_quote_index_item_0", R.layout.data_adapter_quote_index_item);
      sKeys.put("layout/data_adapter_quote_zhitie_item_0", R.layout.data_adapter_quote_zhitie_item);
      sKeys.put("layout/data_adapter_quote_zhitie_item_title_0", R.layout.data_adapter_quote_zhitie_item_title);
      sKeys.put("layout/data_adapter_report_list_item_0", R.layout.data_adapter_report_list_item);
      sKeys.put("layout/data_fragment_deal_by_huigou_0", R.layout.data_fragment_deal_by_huigou);
      sKeys.put("layout/data_fragment_folk_0", R.layout.data_fragment_folk);
      sKeys.put("layout/data_fragment_idea_0", R.layout.data_fragment_idea);
      sKeys.put("layout/data_fragment_index_0", R.layout.data_fragment_index);
      sKeys.put("layout/data_fragment_journalist_0", R.layout.data_fragment_journalist);
      sKeys.put("layout/data_fragment_model_scope_0", R.layout.data_fragment_model_scope);
      sKeys.put("layout/data_fragment_mood_0", R.layout.data_fragment_mood);
      sKeys.put("layout/data_fragment_quote_price_0", R.layout.data_fragment_quote_price);
      sKeys.put("layout/data_fragment_quote_price_by_repurchase_0", R.layout.data_fragment_quote_price_by_repurchase);
      sKeys.put("layout/data_fragment_quote_price_direct_0", R.layout.data_fragment_quote_price_direct);
      sKeys.put("layout/data_fragment_repost_or_direct_0", R.layout.data_fragment_repost_or_direct);
      sKeys.put("layout/data_fragment_statistics_0", R.layout.data_fragment_statistics);
      sKeys.put("layout/data_line_by_deal_repurchase_0", R.layout.data_line_by_deal_repurchase);
      sKeys.put("layout/data_linearlayout_line_index_0", R.layout.data_linearlayout_line_index);
      sKeys.put("layout/data_linearlayout_line_quote_0", R.layout.data_linearlayout_line_quote);
      sKeys.put("layout/fragment_guandian_daka_layout_0", R.layout.fragment_guandian_daka_layout);
      sKeys.put("layout/fragment_guandian_model_layout_0", R.layout.fragment_guandian_model_layout);
      sKeys.put("layout/guandian_daka_item_layout_0", R.layout.guandian_daka_item_layout);
      // Last of the 25 entries, one for each LAYOUT_ constant and each switch case.
      sKeys.put("layout/guandian_yuce_item_layout_0", R.layout.guandian_yuce_item_layout);
    }
  }
}
