/*
 * Connects this module's layout resources to their binding classes and back again. getDataBinder
 * turns an R.layout id into a local number from 1 to 21 through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * checks the root view's tag against the expected "layout/<name>_0" string and builds the matching
 * binding, or throws if the tag is missing or different. getLayoutId does the reverse, from tag
 * string to layout id, and convertBrIdToString maps two int ids to names. collectDependencies
 * returns mappers from three other packages, and all lookup tables are static, filled once, and
 * only read afterwards.
 */
package sybero.sybero_shop;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import sybero.sybero_shop.databinding.ActivityExchangeOverBindingImpl;
import sybero.sybero_shop.databinding.DialogFlowExchangeBindingImpl;
import sybero.sybero_shop.databinding.DialogFlowExchangeSucBindingImpl;
import sybero.sybero_shop.databinding.ShopActivityGardenBuyBindingImpl;
import sybero.sybero_shop.databinding.ShopActivityGardenExchangeBindingImpl;
import sybero.sybero_shop.databinding.ShopActivityGardenGetBindingImpl;
import sybero.sybero_shop.databinding.ShopActivityGardenGetPhoneBindingImpl;
import sybero.sybero_shop.databinding.ShopActivityGardenGiveBindingImpl;
import sybero.sybero_shop.databinding.ShopActivityGardenGiveSuccessBindingImpl;
import sybero.sybero_shop.databinding.ShopActivityGardenMainBindingImpl;
import sybero.sybero_shop.databinding.ShopActivityGardenRecordBindingImpl;
import sybero.sybero_shop.databinding.ShopActivityGardenShareBindingImpl;
import sybero.sybero_shop.databinding.ShopActivityShopCardAddBindingImpl;
import sybero.sybero_shop.databinding.ShopActivityShopCardAddSuccessBindingImpl;
import sybero.sybero_shop.databinding.ShopActivityShopCardInfoBindingImpl;
import sybero.sybero_shop.databinding.ShopActivityShopCardListBindingImpl;
import sybero.sybero_shop.databinding.ShopActivityShopPayBindingImpl;
import sybero.sybero_shop.databinding.ShopActivityShopPayChooseBindingImpl;
import sybero.sybero_shop.databinding.ShopActivityShopPaySuccessBindingImpl;
import sybero.sybero_shop.databinding.ShopTitleTypeTopWithBackBindingImpl;
import sybero.sybero_shop.databinding.ShopTitleTypeWithbackBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 21 and are never 0. SparseIntArray.get returns 0 for a key it
   * lacks, and getDataBinder treats 0 as "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYEXCHANGEOVER = 1;

  private static final int LAYOUT_DIALOGFLOWEXCHANGE = 2;

  private static final int LAYOUT_DIALOGFLOWEXCHANGESUC = 3;

  private static final int LAYOUT_SHOPACTIVITYGARDENBUY = 4;

  private static final int LAYOUT_SHOPACTIVITYGARDENEXCHANGE = 5;

  private static final int LAYOUT_SHOPACTIVITYGARDENGET = 6;

  private static final int LAYOUT_SHOPACTIVITYGARDENGETPHONE = 7;

  private static final int LAYOUT_SHOPACTIVITYGARDENGIVE = 8;

  private static final int LAYOUT_SHOPACTIVITYGARDENGIVESUCCESS = 9;

  private static final int LAYOUT_SHOPACTIVITYGARDENMAIN = 10;

  private static final int LAYOUT_SHOPACTIVITYGARDENRECORD = 11;

  private static final int LAYOUT_SHOPACTIVITYGARDENSHARE = 12;

  private static final int LAYOUT_SHOPACTIVITYSHOPCARDADD = 13;

  private static final int LAYOUT_SHOPACTIVITYSHOPCARDADDSUCCESS = 14;

  private static final int LAYOUT_SHOPACTIVITYSHOPCARDINFO = 15;

  private static final int LAYOUT_SHOPACTIVITYSHOPCARDLIST = 16;

  private static final int LAYOUT_SHOPACTIVITYSHOPPAY = 17;

  private static final int LAYOUT_SHOPACTIVITYSHOPPAYCHOOSE = 18;

  private static final int LAYOUT_SHOPACTIVITYSHOPPAYSUCCESS = 19;

  private static final int LAYOUT_SHOPTITLETYPETOPWITHBACK = 20;

  private static final int LAYOUT_SHOPTITLETYPEWITHBACK = 21;

  /**
   * Initial capacity 21 equals the number of entries put in the static block below, so the array
   * never has to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // This static block runs once, at class initialization, so the table is complete before any
    // getDataBinder call can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange_over, LAYOUT_ACTIVITYEXCHANGEOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_flow_exchange, LAYOUT_DIALOGFLOWEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_flow_exchange_suc, LAYOUT_DIALOGFLOWEXCHANGESUC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_activity_garden_buy, LAYOUT_SHOPACTIVITYGARDENBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_activity_garden_exchange, LAYOUT_SHOPACTIVITYGARDENEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_activity_garden_get, LAYOUT_SHOPACTIVITYGARDENGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_activity_garden_get_phone, LAYOUT_SHOPACTIVITYGARDENGETPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_activity_garden_give, LAYOUT_SHOPACTIVITYGARDENGIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_activity_garden_give_success, LAYOUT_SHOPACTIVITYGARDENGIVESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_activity_garden_main, LAYOUT_SHOPACTIVITYGARDENMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_activity_garden_record, LAYOUT_SHOPACTIVITYGARDENRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_activity_garden_share, LAYOUT_SHOPACTIVITYGARDENSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_activity_shop_card_add, LAYOUT_SHOPACTIVITYSHOPCARDADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_activity_shop_card_add_success, LAYOUT_SHOPACTIVITYSHOPCARDADDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_activity_shop_card_info, LAYOUT_SHOPACTIVITYSHOPCARDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_activity_shop_card_list, LAYOUT_SHOPACTIVITYSHOPCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_activity_shop_pay, LAYOUT_SHOPACTIVITYSHOPPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_activity_shop_pay_choose, LAYOUT_SHOPACTIVITYSHOPPAYCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_activity_shop_pay_success, LAYOUT_SHOPACTIVITYSHOPPAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_title_type_top_with_back, LAYOUT_SHOPTITLETYPETOPWITHBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_title_type_withback, LAYOUT_SHOPTITLETYPEWITHBACK);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // If layoutId is not in the table, get returns 0, the if below is skipped, and the method
    // returns null without looking at the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the layout the view came from; without it there is no way to confirm the
      // view matches layoutId, so a null tag throws instead of guessing.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value stored in the lookup has a case here. For example,
      // R.layout.shop_activity_shop_pay maps to 17, reaches the LAYOUT_SHOPACTIVITYSHOPPAY case,
      // and needs the tag "layout/shop_activity_shop_pay_0" to produce a
      // ShopActivityShopPayBindingImpl.
      switch(localizedLayoutId) {
        case LAYOUT_ACTIVITYEXCHANGEOVER: {
          // Calling equals on the literal means a tag that is not a String simply fails the match
          // and leads to the IllegalArgumentException, rather than a ClassCastException.
          if ("layout/activity_exchange_over_0".equals(tag)) {
            return new ActivityExchangeOverBindingImpl(component, view);
          }
          // The message includes the tag that was received, so a mismatch between the view and the
          // requested layout shows what was actually inflated.
          throw new IllegalArgumentException("The tag for activity_exchange_over is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGFLOWEXCHANGE: {
          if ("layout/dialog_flow_exchange_0".equals(tag)) {
            return new DialogFlowExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_flow_exchange is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGFLOWEXCHANGESUC: {
          if ("layout/dialog_flow_exchange_suc_0".equals(tag)) {
            return new DialogFlowExchangeSucBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_flow_exchange_suc is invalid. Received: " + tag);
        }
        case LAYOUT_SHOPACTIVITYGARDENBUY: {
          if ("layout/shop_activity_garden_buy_0".equals(tag)) {
            return new ShopActivityGardenBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_activity_garden_buy is invalid. Received: " + tag);
        }
        case LAYOUT_SHOPACTIVITYGARDENEXCHANGE: {
          if ("layout/shop_activity_garden_exchange_0".equals(tag)) {
            return new ShopActivityGardenExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_activity_garden_exchange is invalid. Received: " + tag);
        }
        case LAYOUT_SHOPACTIVITYGARDENGET: {
          if ("layout/shop_activity_garden_get_0".equals(tag)) {
            return new ShopActivityGardenGetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_activity_garden_get is invalid. Received: " + tag);
        }
        case LAYOUT_SHOPACTIVITYGARDENGETPHONE: {
          if ("layout/shop_activity_garden_get_phone_0".equals(tag)) {
            return new ShopActivityGardenGetPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_activity_garden_get_phone is invalid. Received: " + tag);
        }
        case LAYOUT_SHOPACTIVITYGARDENGIVE: {
          if ("layout/shop_activity_garden_give_0".equals(tag)) {
            return new ShopActivityGardenGiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_activity_garden_give is invalid. Received: " + tag);
        }
        case LAYOUT_SHOPACTIVITYGARDENGIVESUCCESS: {
          if ("layout/shop_activity_garden_give_success_0".equals(tag)) {
            return new ShopActivityGardenGiveSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_activity_garden_give_success is invalid. Received: " + tag);
        }
        case LAYOUT_SHOPACTIVITYGARDENMAIN: {
          if ("layout/shop_activity_garden_main_0".equals(tag)) {
            return new ShopActivityGardenMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_activity_garden_main is invalid. Received: " + tag);
        }
        case LAYOUT_SHOPACTIVITYGARDENRECORD: {
          if ("layout/shop_activity_garden_record_0".equals(tag)) {
            return new ShopActivityGardenRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_activity_garden_record is invalid. Received: " + tag);
        }
        case LAYOUT_SHOPACTIVITYGARDENSHARE: {
          if ("layout/shop_activity_garden_share_0".equals(tag)) {
            return new ShopActivityGardenShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_activity_garden_share is invalid. Received: " + tag);
        }
        case LAYOUT_SHOPACTIVITYSHOPCARDADD: {
          if ("layout/shop_activity_shop_card_add_0".equals(tag)) {
            return new ShopActivityShopCardAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_activity_shop_card_add is invalid. Received: " + tag);
        }
        case LAYOUT_SHOPACTIVITYSHOPCARDADDSUCCESS: {
          if ("layout/shop_activity_shop_card_add_success_0".equals(tag)) {
            return new ShopActivityShopCardAddSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_activity_shop_card_add_success is invalid. Received: " + tag);
        }
        case LAYOUT_SHOPACTIVITYSHOPCARDINFO: {
          if ("layout/shop_activity_shop_card_info_0".equals(tag)) {
            return new ShopActivityShopCardInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_activity_shop_card_info is invalid. Received: " + tag);
        }
        case LAYOUT_SHOPACTIVITYSHOPCARDLIST: {
          if ("layout/shop_activity_shop_card_list_0".equals(tag)) {
            return new ShopActivityShopCardListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_activity_shop_card_list is invalid. Received: " + tag);
        }
        case LAYOUT_SHOPACTIVITYSHOPPAY: {
          if ("layout/shop_activity_shop_pay_0".equals(tag)) {
            return new ShopActivityShopPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_activity_shop_pay is invalid. Received: " + tag);
        }
        case LAYOUT_SHOPACTIVITYSHOPPAYCHOOSE: {
          if ("layout/shop_activity_shop_pay_choose_0".equals(tag)) {
            return new ShopActivityShopPayChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_activity_shop_pay_choose is invalid. Received: " + tag);
        }
        case LAYOUT_SHOPACTIVITYSHOPPAYSUCCESS: {
          if ("layout/shop_activity_shop_pay_success_0".equals(tag)) {
            return new ShopActivityShopPaySuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_activity_shop_pay_success is invalid. Received: " + tag);
        }
        // The two title layouts at the end follow the same pattern: match the exact tag string, or
        // else throw.
        case LAYOUT_SHOPTITLETYPETOPWITHBACK: {
          if ("layout/shop_title_type_top_with_back_0".equals(tag)) {
            return new ShopTitleTypeTopWithBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_title_type_top_with_back is invalid. Received: " + tag);
        }
        case LAYOUT_SHOPTITLETYPEWITHBACK: {
          if ("layout/shop_title_type_withback_0".equals(tag)) {
            return new ShopTitleTypeWithbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_title_type_withback is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId had no entry in INTERNAL_LAYOUT_ID_LOOKUP, because every mapped
    // number either returns a binding or throws in its case.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early on a null or empty array keeps views[0] below from throwing
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a mapped layout whose first view is tagged still ends at
      // return null. A missing tag is the only input that changes the outcome, by throwing.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag, so callers cannot tell the two apart.
    if (tag == null) {
      return 0;
    }
    // The match is on the exact string, so "layout/shop_activity_garden_main_0" yields
    // R.layout.shop_activity_garden_main, while the same text without the trailing _0 yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for any id it lacks. Only 0 and 1 are stored, so 1 returns "flow"
    // but 5 returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list holding new mapper instances is built on every call; nothing is cached between
    // calls. Capacity 3 matches the three entries added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dz.base.DataBinderMapperImpl());
    result.add(new com.sybero.pbd_common.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class is initialized by Java only on first use, so this table is filled the
   * first time convertBrIdToString runs, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 matches the two ids stored in the block below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "flow");
    }
  }

  /**
   * Used only by getLayoutId and, like InnerBrLookup, initialized on first access. Its keys must
   * match, character for character, the tag literals that getDataBinder checks, or the two
   * directions of the mapping disagree.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 21 makes HashMap size its table at 32 buckets; at the default 0.75 load factor that
     * allows 24 entries before resizing, which covers the 21 put here.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // Each key is "layout/" followed by the layout name and then "_0", the same form the tag
      // checks in getDataBinder use.
      sKeys.put("layout/activity_exchange_over_0", R.layout.activity_exchange_over);
      sKeys.put("layout/dialog_flow_exchange_0", R.layout.dialog_flow_exchange);
      sKeys.put("layout/dialog_flow_exchange_suc_0", R.layout.dialog_flow_exchange_suc);
      sKeys.put("layout/shop_activity_garden_buy_0", R.layout.shop_activity_garden_buy);
      sKeys.put("layout/shop_activity_garden_exchange_0", R.layout.shop_activity_garden_exchange);
      sKeys.put("layout/shop_activity_garden_get_0", R.layout.shop_activity_garden_get);
      sKeys.put("layout/shop_activity_garden_get_phone_0", R.layout.shop_activity_garden_get_phone);
      sKeys.put("layout/shop_activity_garden_give_0", R.layout.shop_activity_garden_give);
      sKeys.put("layout/shop_activity_garden_give_success_0", R.layout.shop_activity_garden_give_success);
      sKeys.put("layout/shop_activity_garden_main_0", R.layout.shop_activity_garden_main);
      sKeys.put("layout/shop_activity_garden_record_0", R.layout.shop_activity_garden_record);
      sKeys.put("layout/shop_activity_garden_share_0", R.layout.shop_activity_garden_share);
      sKeys.put("layout/shop_activity_shop_card_add_0", R.layout.shop_activity_shop_card_add);
      sKeys.put("layout/shop_activity_shop_card_add_success_0", R.layout.shop_activity_shop_card_add_success);
      sKeys.put("layout/shop_activity_shop_card_info_0", R.layout.shop_activity_shop_card_info);
      sKeys.put("layout/shop_activity_shop_card_list_0", R.layout.shop_activity_shop_card_list);
      sKeys.put("layout/shop_activity_shop_pay_0", R.layout.shop_activity_shop_pay);
      sKeys.put("layout/shop_activity_shop_pay_choose_0", R.layout.shop_activity_shop_pay_choose);
      sKeys.put("layout/shop_activity_shop_pay_success_0", R.layout.shop_activity_shop_pay_success);
      sKeys.put("layout/shop_title_type_top_with_back_0", R.layout.shop_title_type_top_with_back);
      sKeys.put("layout/shop_title_type_withback_0", R.layout.shop_title_type_withback);
    }
  }
}
