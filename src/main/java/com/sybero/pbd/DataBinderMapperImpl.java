/*
 * Translates Android layout resource ids into data-binding objects for this module's 73 layouts,
 * and names the mappers of other modules to consult as well. getDataBinder turns a layout id into
 * a local number from 1 to 73 through a sparse table and reads the root view's tag. It then sends
 * numbers 1 to 50 to one switch method and 51 to 73 to the other, where the tag is checked and the
 * binding is built. getLayoutId maps a tag back to its layout id, and convertBrIdToString maps a
 * variable id to its name. Every table is static and filled once, when its class initializes.
 */
package com.sybero.pbd;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybero.pbd.databinding.AccountCancellationStepOneActivityBindingImpl;
import com.sybero.pbd.databinding.AccountCancellationStepTwoActivityBindingImpl;
import com.sybero.pbd.databinding.ActivityBclinkContactBindingImpl;
import com.sybero.pbd.databinding.ActivityBillBcLinkConfirmPUseCouponBindingImpl;
import com.sybero.pbd.databinding.ActivityBillBcLinkMyCouponBindingImpl;
import com.sybero.pbd.databinding.ActivityBillBclinkConfirmPriceBindingImpl;
import com.sybero.pbd.databinding.ActivityBillBclinkLiftTicketBindingImpl;
import com.sybero.pbd.databinding.ActivityBillBclinkParBindingImpl;
import com.sybero.pbd.databinding.ActivityBillBclinkSearchBankConfigBindingImpl;
import com.sybero.pbd.databinding.ActivityBillBclinkSearchNameBindingImpl;
import com.sybero.pbd.databinding.ActivityBillBclinkUpdateBindingImpl;
import com.sybero.pbd.databinding.ActivityBillFirmBclinkBindingImpl;
import com.sybero.pbd.databinding.ActivityBillInvoiceCheckBindingImpl;
import com.sybero.pbd.databinding.ActivityBoardPasteMore1BindingImpl;
import com.sybero.pbd.databinding.ActivityGuidePrice1BindingImpl;
import com.sybero.pbd.databinding.ActivityGuidePriceMore2BindingImpl;
import com.sybero.pbd.databinding.ActivityGuidePriceMore3BindingImpl;
import com.sybero.pbd.databinding.ActivityMyWelfareBindingImpl;
import com.sybero.pbd.databinding.ActivityMyWelfareRecodeBindingImpl;
import com.sybero.pbd.databinding.ActivityMyWelfareRecodeDeductionBindingImpl;
import com.sybero.pbd.databinding.ActivityShareFriendsAgentBindingImpl;
import com.sybero.pbd.databinding.ActivityShiborBindingImpl;
import com.sybero.pbd.databinding.AdapterBillSpeedLinkItemBindingImpl;
import com.sybero.pbd.databinding.AddClientFragmentBindingImpl;
import com.sybero.pbd.databinding.AddCustomerActivityBindingImpl;
import com.sybero.pbd.databinding.Bill4DeclarePostSaleActivityBindingImpl;
import com.sybero.pbd.databinding.Bill4SubscribePostBuyActivityBindingImpl;
import com.sybero.pbd.databinding.CustomAddSearchActivityBindingImpl;
import com.sybero.pbd.databinding.DialogBillParIdentifyBindingImpl;
import com.sybero.pbd.databinding.FragmentModelMainBindingImpl;
import com.sybero.pbd.databinding.FragmentQuote2ndmenu1BindingImpl;
import com.sybero.pbd.databinding.FragmentQuote2ndmenu2BindingImpl;
import com.sybero.pbd.databinding.FragmentQuote2ndmenu3BindingImpl;
import com.sybero.pbd.databinding.FragmentQuote2ndmenu4BindingImpl;
import com.sybero.pbd.databinding.FragmentQuote2ndmenuTitle1BindingImpl;
import com.sybero.pbd.databinding.FragmentQuote3thMenu1BindingImpl;
import com.sybero.pbd.databinding.FragmentQuotePriceBaseBindingImpl;
import com.sybero.pbd.databinding.FragmentQuotePriceCurrBindingImpl;
import com.sybero.pbd.databinding.FragmentQuotePriceTrendBindingImpl;
import com.sybero.pbd.databinding.HomeInfoAskActivityBindingImpl;
import com.sybero.pbd.databinding.HomeServiceFragmentBindingImpl;
import com.sybero.pbd.databinding.ItemGuidePriceMtTitleBindingImpl;
import com.sybero.pbd.databinding.ItemMyWelfareBottomViewBindingImpl;
import com.sybero.pbd.databinding.ItemMyWelfareCardHbaoBindingImpl;
import com.sybero.pbd.databinding.ItemMyWelfareRewardDetailBindingImpl;
import com.sybero.pbd.databinding.ItemMyWelfareRewardDetailEmptyBindingImpl;
import com.sybero.pbd.databinding.ItemMyWelfareRewardDetailMoreBindingImpl;
import com.sybero.pbd.databinding.ItemQuoteFragment1BindingImpl;
import com.sybero.pbd.databinding.ItemQuoteFragment21BindingImpl;
import com.sybero.pbd.databinding.ItemQuoteFragment41BindingImpl;
import com.sybero.pbd.databinding.ItemQuoteGuidePrice2BindingImpl;
import com.sybero.pbd.databinding.ItemQuoteGuidePrice4BindingImpl;
import com.sybero.pbd.databinding.LayoutDirectGuidePrice2BindingImpl;
import com.sybero.pbd.databinding.LayoutDirectGuidePriceBindingImpl;
import com.sybero.pbd.databinding.LayoutItemDirectPrice2BindingImpl;
import com.sybero.pbd.databinding.LayoutItemDirectPriceBindingImpl;
import com.sybero.pbd.databinding.LayoutQuote3thMenuBindingImpl;
import com.sybero.pbd.databinding.LayoutRetryBindingImpl;
import com.sybero.pbd.databinding.ListItemBillBclinkConfirmPriceBindingImpl;
import com.sybero.pbd.databinding.ListItemBillBclinkMyCouponBindingImpl;
import com.sybero.pbd.databinding.ListItemBillFirmBcLinkBindingImpl;
import com.sybero.pbd.databinding.ListItemQuotePriceCurrBindingImpl;
import com.sybero.pbd.databinding.MessageLayoutBindingImpl;
import com.sybero.pbd.databinding.MyCustomerActivityBindingImpl;
import com.sybero.pbd.databinding.TicketActivityMainActivityBindingImpl;
import com.sybero.pbd.databinding.TicketClassMainActivityBindingImpl;
import com.sybero.pbd.databinding.TicketInfoMainActivityBindingImpl;
import com.sybero.pbd.databinding.TicketInfoSubFragmentBindingImpl;
import com.sybero.pbd.databinding.TicketTypeListActivityBindingImpl;
import com.sybero.pbd.databinding.TitleTypeTopWithBackBindingImpl;
import com.sybero.pbd.databinding.TitleTypeWithbackBindingImpl;
import com.sybero.pbd.databinding.TradeClientFragmentBindingImpl;
import com.sybero.pbd.databinding.TrumWbDetailActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields. Every method reads only the static tables below and writes none of
 * them after their initializers finish, so any instance returns the same answers as any other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 73 with no gaps, and 0 is never used. 0 stays free because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as a layout this
   * mapper does not own. A new layout needs four things: a new number, a put in the static block
   * below, a case in the switch method chosen by (number - 1) / 50, and a tag entry in
   * InnerLayoutIdLookup. Missing any one of them makes the lookups disagree.
   */
  private static final int LAYOUT_ACTIVITYBCLINKCONTACT = 1;

  private static final int LAYOUT_ACTIVITYBILL4DECLAREPOSTSALE = 2;

  private static final int LAYOUT_ACTIVITYBILL4SUBSCRIBEPOSTSALE = 3;

  private static final int LAYOUT_ACTIVITYBILLBCLINKCONFIRMPUSECOUPON = 4;

  private static final int LAYOUT_ACTIVITYBILLBCLINKMYCOUPON = 5;

  private static final int LAYOUT_ACTIVITYBILLBCLINKCONFIRMPRICE = 6;

  private static final int LAYOUT_ACTIVITYBILLBCLINKLIFTTICKET = 7;

  private static final int LAYOUT_ACTIVITYBILLBCLINKPAR = 8;

  private static final int LAYOUT_ACTIVITYBILLBCLINKSEARCHBANKCONFIG = 9;

  private static final int LAYOUT_ACTIVITYBILLBCLINKSEARCHNAME = 10;

  private static final int LAYOUT_ACTIVITYBILLBCLINKUPDATE = 11;

  private static final int LAYOUT_ACTIVITYBILLFIRMBCLINK = 12;

  private static final int LAYOUT_ACTIVITYBILLINVOICECHECK = 13;

  private static final int LAYOUT_ACTIVITYBOARDPASTEMORE1 = 14;

  private static final int LAYOUT_ACTIVITYCANCELLATIONSTEPONE = 15;

  private static final int LAYOUT_ACTIVITYCANCELLATIONSTEPTWO = 16;

  private static final int LAYOUT_ACTIVITYCUSTOMADD = 17;

  private static final int LAYOUT_ACTIVITYGUIDEPRICE1 = 18;

  private static final int LAYOUT_ACTIVITYGUIDEPRICEMORE2 = 19;

  private static final int LAYOUT_ACTIVITYGUIDEPRICEMORE3 = 20;

  private static final int LAYOUT_ACTIVITYLAYOUTINFOASK = 21;

  private static final int LAYOUT_ACTIVITYMYWELFARE = 22;

  private static final int LAYOUT_ACTIVITYMYWELFARERECODE = 23;

  private static final int LAYOUT_ACTIVITYMYWELFARERECODEDEDUCTION = 24;

  private static final int LAYOUT_ACTIVITYSHAREFRIENDSAGENT = 25;

  private static final int LAYOUT_ACTIVITYSHIBOR = 26;

  private static final int LAYOUT_ACTIVITYTICKETACTIVITYMAIN = 27;

  private static final int LAYOUT_ACTIVITYTICKETCLASSMAIN = 28;

  private static final int LAYOUT_ACTIVITYTICKETINFOMAIN = 29;

  private static final int LAYOUT_ACTIVITYTICKETTYPELIST = 30;

  private static final int LAYOUT_ACTIVITYTRUMWBDETAIL = 31;

  private static final int LAYOUT_ADAPTERBILLSPEEDLINKITEM = 32;

  /**
   * Constant names follow the layout file name, not the binding class it builds, so trace a screen
   * by its layout name rather than by its class name.
   */
  private static final int LAYOUT_ADDBANKLAYOUT = 33;

  private static final int LAYOUT_BANKCLIENTADDLAYOUT = 34;

  private static final int LAYOUT_BANKCLIENTLAYOUT = 35;

  private static final int LAYOUT_BANKLAYOUT = 36;

  private static final int LAYOUT_DIALOGBILLPARIDENTIFY = 37;

  private static final int LAYOUT_FRAGMENTMODELMAIN = 38;

  private static final int LAYOUT_FRAGMENTQUOTE2NDMENU1 = 39;

  private static final int LAYOUT_FRAGMENTQUOTE2NDMENU2 = 40;

  private static final int LAYOUT_FRAGMENTQUOTE2NDMENU3 = 41;

  private static final int LAYOUT_FRAGMENTQUOTE2NDMENU4 = 42;

  private static final int LAYOUT_FRAGMENTQUOTE2NDMENUTITLE1 = 43;

  private static final int LAYOUT_FRAGMENTQUOTE3THMENU1 = 44;

  private static final int LAYOUT_FRAGMENTQUOTEPRICEBASE = 45;

  private static final int LAYOUT_FRAGMENTQUOTEPRICECURR = 46;

  private static final int LAYOUT_FRAGMENTQUOTEPRICETREND = 47;

  private static final int LAYOUT_FRAGMENTTICKETSUBVIEW = 48;

  private static final int LAYOUT_HOMESERVICECOMPANYLAYOUT = 49;

  /**
   * 50 is the last number handled by internalGetViewDataBinding0, because (50 - 1) / 50 is 0. The
   * next number moves to the second switch.
   */
  private static final int LAYOUT_ITEMGUIDEPRICEMTTITLE = 50;

  /**
   * 51 is the first number for internalGetViewDataBinding1, since (51 - 1) / 50 is 1. Every number
   * from 51 to 73 lands there.
   */
  private static final int LAYOUT_ITEMMYWELFAREBOTTOMVIEW = 51;

  private static final int LAYOUT_ITEMMYWELFARECARDHBAO = 52;

  private static final int LAYOUT_ITEMMYWELFAREREWARDDETAIL = 53;

  private static final int LAYOUT_ITEMMYWELFAREREWARDDETAILEMPTY = 54;

  private static final int LAYOUT_ITEMMYWELFAREREWARDDETAILMORE = 55;

  private static final int LAYOUT_ITEMQUOTEFRAGMENT1 = 56;

  private static final int LAYOUT_ITEMQUOTEFRAGMENT21 = 57;

  private static final int LAYOUT_ITEMQUOTEFRAGMENT41 = 58;

  private static final int LAYOUT_ITEMQUOTEGUIDEPRICE2 = 59;

  private static final int LAYOUT_ITEMQUOTEGUIDEPRICE4 = 60;

  private static final int LAYOUT_LAYOUTDIRECTGUIDEPRICE = 61;

  private static final int LAYOUT_LAYOUTDIRECTGUIDEPRICE2 = 62;

  private static final int LAYOUT_LAYOUTITEMDIRECTPRICE = 63;

  private static final int LAYOUT_LAYOUTITEMDIRECTPRICE2 = 64;

  private static final int LAYOUT_LAYOUTQUOTE3THMENU = 65;

  private static final int LAYOUT_LAYOUTRETRY = 66;

  private static final int LAYOUT_LISTITEMBILLBCLINKCONFIRMPRICE = 67;

  private static final int LAYOUT_LISTITEMBILLBCLINKMYCOUPON = 68;

  private static final int LAYOUT_LISTITEMBILLFIRMBCLINK = 69;

  private static final int LAYOUT_LISTITEMQUOTEPRICECURR = 70;

  private static final int LAYOUT_MESSAGELAYOUT = 71;

  private static final int LAYOUT_TITLETYPETOPWITHBACK = 72;

  /**
   * 73 is the highest number and equals the initial capacity given to both 73-entry tables. Since
   * (73 - 1) / 50 is 1, the dispatch in getDataBinder needs no third switch method at this size.
   */
  private static final int LAYOUT_TITLETYPEWITHBACK = 73;

  /**
   * Keys are R.layout resource ids, which are large and sparse. Values are the small local numbers
   * above, which drive the switch statements. A capacity of 73 holds every entry without growth,
   * and lookups binary-search the sorted keys, so the order of the puts below does not matter.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(73);

  static {
    // Each put links one layout resource to its local number. A layout that has a case in a switch
    // but no put here never reaches that case, because get returns 0 and getDataBinder then
    // returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bclink_contact, LAYOUT_ACTIVITYBCLINKCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill4_declare_post_sale, LAYOUT_ACTIVITYBILL4DECLAREPOSTSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill4_subscribe_post_sale, LAYOUT_ACTIVITYBILL4SUBSCRIBEPOSTSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill_bc_link_confirm_p_use_coupon, LAYOUT_ACTIVITYBILLBCLINKCONFIRMPUSECOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill_bc_link_my_coupon, LAYOUT_ACTIVITYBILLBCLINKMYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill_bclink_confirm_price, LAYOUT_ACTIVITYBILLBCLINKCONFIRMPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill_bclink_lift_ticket, LAYOUT_ACTIVITYBILLBCLINKLIFTTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill_bclink_par, LAYOUT_ACTIVITYBILLBCLINKPAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill_bclink_search_bank_config, LAYOUT_ACTIVITYBILLBCLINKSEARCHBANKCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill_bclink_search_name, LAYOUT_ACTIVITYBILLBCLINKSEARCHNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill_bclink_update, LAYOUT_ACTIVITYBILLBCLINKUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill_firm_bclink, LAYOUT_ACTIVITYBILLFIRMBCLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill_invoice_check, LAYOUT_ACTIVITYBILLINVOICECHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_board_paste_more1, LAYOUT_ACTIVITYBOARDPASTEMORE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancellation_step_one, LAYOUT_ACTIVITYCANCELLATIONSTEPONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancellation_step_two, LAYOUT_ACTIVITYCANCELLATIONSTEPTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_add, LAYOUT_ACTIVITYCUSTOMADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide_price_1, LAYOUT_ACTIVITYGUIDEPRICE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide_price_more2, LAYOUT_ACTIVITYGUIDEPRICEMORE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide_price_more3, LAYOUT_ACTIVITYGUIDEPRICEMORE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_layout_info_ask, LAYOUT_ACTIVITYLAYOUTINFOASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_welfare, LAYOUT_ACTIVITYMYWELFARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_welfare_recode, LAYOUT_ACTIVITYMYWELFARERECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_welfare_recode_deduction, LAYOUT_ACTIVITYMYWELFARERECODEDEDUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_friends_agent, LAYOUT_ACTIVITYSHAREFRIENDSAGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shibor, LAYOUT_ACTIVITYSHIBOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket_activity_main, LAYOUT_ACTIVITYTICKETACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket_class_main, LAYOUT_ACTIVITYTICKETCLASSMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket_info_main, LAYOUT_ACTIVITYTICKETINFOMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket_type_list, LAYOUT_ACTIVITYTICKETTYPELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trum_wb_detail, LAYOUT_ACTIVITYTRUMWBDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_bill_speed_link_item, LAYOUT_ADAPTERBILLSPEEDLINKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_bank_layout, LAYOUT_ADDBANKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bank_client_add_layout, LAYOUT_BANKCLIENTADDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bank_client_layout, LAYOUT_BANKCLIENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bank_layout, LAYOUT_BANKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bill_par_identify, LAYOUT_DIALOGBILLPARIDENTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_model_main, LAYOUT_FRAGMENTMODELMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quote_2ndmenu_1, LAYOUT_FRAGMENTQUOTE2NDMENU1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quote_2ndmenu_2, LAYOUT_FRAGMENTQUOTE2NDMENU2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quote_2ndmenu_3, LAYOUT_FRAGMENTQUOTE2NDMENU3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quote_2ndmenu_4, LAYOUT_FRAGMENTQUOTE2NDMENU4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quote_2ndmenu_title1, LAYOUT_FRAGMENTQUOTE2NDMENUTITLE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quote_3th_menu_1, LAYOUT_FRAGMENTQUOTE3THMENU1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quote_price_base, LAYOUT_FRAGMENTQUOTEPRICEBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quote_price_curr, LAYOUT_FRAGMENTQUOTEPRICECURR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quote_price_trend, LAYOUT_FRAGMENTQUOTEPRICETREND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket_sub_view, LAYOUT_FRAGMENTTICKETSUBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_service_company_layout, LAYOUT_HOMESERVICECOMPANYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guide_price_mt_title, LAYOUT_ITEMGUIDEPRICEMTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_welfare_bottom_view, LAYOUT_ITEMMYWELFAREBOTTOMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_welfare_card_hbao, LAYOUT_ITEMMYWELFARECARDHBAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_welfare_reward_detail, LAYOUT_ITEMMYWELFAREREWARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_welfare_reward_detail_empty, LAYOUT_ITEMMYWELFAREREWARDDETAILEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_welfare_reward_detail_more, LAYOUT_ITEMMYWELFAREREWARDDETAILMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quote_fragment1, LAYOUT_ITEMQUOTEFRAGMENT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quote_fragment2_1, LAYOUT_ITEMQUOTEFRAGMENT21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quote_fragment4_1, LAYOUT_ITEMQUOTEFRAGMENT41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quote_guide_price2, LAYOUT_ITEMQUOTEGUIDEPRICE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quote_guide_price4, LAYOUT_ITEMQUOTEGUIDEPRICE4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_direct_guide_price, LAYOUT_LAYOUTDIRECTGUIDEPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_direct_guide_price2, LAYOUT_LAYOUTDIRECTGUIDEPRICE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_direct_price, LAYOUT_LAYOUTITEMDIRECTPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_direct_price2, LAYOUT_LAYOUTITEMDIRECTPRICE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_quote_3th_menu, LAYOUT_LAYOUTQUOTE3THMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_retry, LAYOUT_LAYOUTRETRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bill_bclink_confirm_price, LAYOUT_LISTITEMBILLBCLINKCONFIRMPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bill_bclink_my_coupon, LAYOUT_LISTITEMBILLBCLINKMYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bill_firm_bc_link, LAYOUT_LISTITEMBILLFIRMBCLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_quote_price_curr, LAYOUT_LISTITEMQUOTEPRICECURR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_layout, LAYOUT_MESSAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_type_top_with_back, LAYOUT_TITLETYPETOPWITHBACK);
    // This is the last of 73 puts, and each local number from 1 to 73 appears once as a value
    // across them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_type_withback, LAYOUT_TITLETYPEWITHBACK);
  }

  /**
   * Builds the binding for local numbers 1 to 50. In each case the tag must equal the exact string
   * "layout/<layout name>_0". A match returns a new binding built from the component and the root
   * view; any other tag throws IllegalArgumentException naming the layout and the tag received. A
   * number with no case falls out of the switch to the return null at the end.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
        View view, int internalId, Object tag) {
    // Every case block ends in either a return or a throw, so no case falls through into the next
    // one.
    switch(internalId) {
      case  LAYOUT_ACTIVITYBCLINKCONTACT: {
        // The string literal is the receiver of equals, so a null tag, or a tag that is not a
        // String, yields false and reaches the throw instead of raising NullPointerException or
        // ClassCastException.
        if ("layout/activity_bclink_contact_0".equals(tag)) {
          return new ActivityBclinkContactBindingImpl(component, view);
        }
        // The message includes the tag actually received, which shows which tag the view carried
        // when it does not match the layout id passed in.
        throw new IllegalArgumentException("The tag for activity_bclink_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBILL4DECLAREPOSTSALE: {
        if ("layout/activity_bill4_declare_post_sale_0".equals(tag)) {
          // activity_bill4_declare_post_sale, number 2, builds
          // Bill4DeclarePostSaleActivityBindingImpl. Word order in the class name differs from the
          // layout name here.
          return new Bill4DeclarePostSaleActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bill4_declare_post_sale is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBILL4SUBSCRIBEPOSTSALE: {
        if ("layout/activity_bill4_subscribe_post_sale_0".equals(tag)) {
          // The constant and the tag say subscribe_post_sale, while the class built is
          // Bill4SubscribePostBuyActivityBindingImpl. This line alone decides the class; no naming
          // rule links the two.
          return new Bill4SubscribePostBuyActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bill4_subscribe_post_sale is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBILLBCLINKCONFIRMPUSECOUPON: {
        if ("layout/activity_bill_bc_link_confirm_p_use_coupon_0".equals(tag)) {
          return new ActivityBillBcLinkConfirmPUseCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bill_bc_link_confirm_p_use_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBILLBCLINKMYCOUPON: {
        if ("layout/activity_bill_bc_link_my_coupon_0".equals(tag)) {
          return new ActivityBillBcLinkMyCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bill_bc_link_my_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBILLBCLINKCONFIRMPRICE: {
        if ("layout/activity_bill_bclink_confirm_price_0".equals(tag)) {
          return new ActivityBillBclinkConfirmPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bill_bclink_confirm_price is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBILLBCLINKLIFTTICKET: {
        if ("layout/activity_bill_bclink_lift_ticket_0".equals(tag)) {
          return new ActivityBillBclinkLiftTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bill_bclink_lift_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBILLBCLINKPAR: {
        if ("layout/activity_bill_bclink_par_0".equals(tag)) {
          // A view inflated from activity_bill_bclink_par reaches this case with number 8, because
          // (8 - 1) / 50 is 0.
          return new ActivityBillBclinkParBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bill_bclink_par is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBILLBCLINKSEARCHBANKCONFIG: {
        if ("layout/activity_bill_bclink_search_bank_config_0".equals(tag)) {
          return new ActivityBillBclinkSearchBankConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bill_bclink_search_bank_config is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBILLBCLINKSEARCHNAME: {
        if ("layout/activity_bill_bclink_search_name_0".equals(tag)) {
          return new ActivityBillBclinkSearchNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bill_bclink_search_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBILLBCLINKUPDATE: {
        if ("layout/activity_bill_bclink_update_0".equals(tag)) {
          return new ActivityBillBclinkUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bill_bclink_update is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBILLFIRMBCLINK: {
        if ("layout/activity_bill_firm_bclink_0".equals(tag)) {
          return new ActivityBillFirmBclinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bill_firm_bclink is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBILLINVOICECHECK: {
        if ("layout/activity_bill_invoice_check_0".equals(tag)) {
          return new ActivityBillInvoiceCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bill_invoice_check is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOARDPASTEMORE1: {
        if ("layout/activity_board_paste_more1_0".equals(tag)) {
          return new ActivityBoardPasteMore1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_board_paste_more1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCANCELLATIONSTEPONE: {
        if ("layout/activity_cancellation_step_one_0".equals(tag)) {
          // Both cancellation-step layouts, numbers 15 and 16, build classes whose names start
          // with Account. Renaming either layout means changing its tag literal here and in
          // InnerLayoutIdLookup; the class stays as it is.
          return new AccountCancellationStepOneActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cancellation_step_one is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCANCELLATIONSTEPTWO: {
        if ("layout/activity_cancellation_step_two_0".equals(tag)) {
          return new AccountCancellationStepTwoActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cancellation_step_two is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOMADD: {
        if ("layout/activity_custom_add_0".equals(tag)) {
          // activity_custom_add, number 17, builds CustomAddSearchActivityBindingImpl.
          return new CustomAddSearchActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_custom_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUIDEPRICE1: {
        if ("layout/activity_guide_price_1_0".equals(tag)) {
          // activity_guide_price_1 keeps its own _1 inside the tag "activity_guide_price_1_0". The
          // final _0 closes every tag string compared in this file.
          return new ActivityGuidePrice1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide_price_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUIDEPRICEMORE2: {
        if ("layout/activity_guide_price_more2_0".equals(tag)) {
          return new ActivityGuidePriceMore2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide_price_more2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUIDEPRICEMORE3: {
        if ("layout/activity_guide_price_more3_0".equals(tag)) {
          return new ActivityGuidePriceMore3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide_price_more3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLAYOUTINFOASK: {
        if ("layout/activity_layout_info_ask_0".equals(tag)) {
          // activity_layout_info_ask, number 21, builds HomeInfoAskActivityBindingImpl.
          return new HomeInfoAskActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_layout_info_ask is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYWELFARE: {
        if ("layout/activity_my_welfare_0".equals(tag)) {
          return new ActivityMyWelfareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_welfare is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYWELFARERECODE: {
        if ("layout/activity_my_welfare_recode_0".equals(tag)) {
          return new ActivityMyWelfareRecodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_welfare_recode is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYWELFARERECODEDEDUCTION: {
        if ("layout/activity_my_welfare_recode_deduction_0".equals(tag)) {
          return new ActivityMyWelfareRecodeDeductionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_welfare_recode_deduction is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHAREFRIENDSAGENT: {
        if ("layout/activity_share_friends_agent_0".equals(tag)) {
          return new ActivityShareFriendsAgentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_friends_agent is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHIBOR: {
        if ("layout/activity_shibor_0".equals(tag)) {
          return new ActivityShiborBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shibor is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTICKETACTIVITYMAIN: {
        if ("layout/activity_ticket_activity_main_0".equals(tag)) {
          // The four ticket layouts, numbers 27 to 30, build classes that put the screen word
          // before Activity, the reverse of the order in their layout names.
          return new TicketActivityMainActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ticket_activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTICKETCLASSMAIN: {
        if ("layout/activity_ticket_class_main_0".equals(tag)) {
          return new TicketClassMainActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ticket_class_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTICKETINFOMAIN: {
        if ("layout/activity_ticket_info_main_0".equals(tag)) {
          return new TicketInfoMainActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ticket_info_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTICKETTYPELIST: {
        if ("layout/activity_ticket_type_list_0".equals(tag)) {
          return new TicketTypeListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ticket_type_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRUMWBDETAIL: {
        if ("layout/activity_trum_wb_detail_0".equals(tag)) {
          return new TrumWbDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trum_wb_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERBILLSPEEDLINKITEM: {
        if ("layout/adapter_bill_speed_link_item_0".equals(tag)) {
          return new AdapterBillSpeedLinkItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_bill_speed_link_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDBANKLAYOUT: {
        if ("layout/add_bank_layout_0".equals(tag)) {
          // From here the four bank layouts, numbers 33 to 36, build
          // AddCustomerActivityBindingImpl, AddClientFragmentBindingImpl,
          // TradeClientFragmentBindingImpl and MyCustomerActivityBindingImpl in turn. None of them
          // shares its layout's name.
          return new AddCustomerActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_bank_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BANKCLIENTADDLAYOUT: {
        if ("layout/bank_client_add_layout_0".equals(tag)) {
          return new AddClientFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bank_client_add_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BANKCLIENTLAYOUT: {
        if ("layout/bank_client_layout_0".equals(tag)) {
          return new TradeClientFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bank_client_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BANKLAYOUT: {
        if ("layout/bank_layout_0".equals(tag)) {
          return new MyCustomerActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bank_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBILLPARIDENTIFY: {
        if ("layout/dialog_bill_par_identify_0".equals(tag)) {
          // dialog_bill_par_identify, number 37, is matched and built exactly like the screen
          // layouts. This mapper treats dialogs, fragments and list items alike.
          return new DialogBillParIdentifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bill_par_identify is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMODELMAIN: {
        if ("layout/fragment_model_main_0".equals(tag)) {
          return new FragmentModelMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_model_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUOTE2NDMENU1: {
        if ("layout/fragment_quote_2ndmenu_1_0".equals(tag)) {
          // Each of the four fragment_quote_2ndmenu layouts, numbers 39 to 42, has its own binding
          // class. Their tags differ only in the digit before the trailing _0, so a tag from a
          // sibling layout throws here rather than building the wrong class.
          return new FragmentQuote2ndmenu1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quote_2ndmenu_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUOTE2NDMENU2: {
        if ("layout/fragment_quote_2ndmenu_2_0".equals(tag)) {
          return new FragmentQuote2ndmenu2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quote_2ndmenu_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUOTE2NDMENU3: {
        if ("layout/fragment_quote_2ndmenu_3_0".equals(tag)) {
          return new FragmentQuote2ndmenu3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quote_2ndmenu_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUOTE2NDMENU4: {
        if ("layout/fragment_quote_2ndmenu_4_0".equals(tag)) {
          return new FragmentQuote2ndmenu4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quote_2ndmenu_4 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUOTE2NDMENUTITLE1: {
        if ("layout/fragment_quote_2ndmenu_title1_0".equals(tag)) {
          return new FragmentQuote2ndmenuTitle1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quote_2ndmenu_title1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUOTE3THMENU1: {
        if ("layout/fragment_quote_3th_menu_1_0".equals(tag)) {
          return new FragmentQuote3thMenu1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quote_3th_menu_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUOTEPRICEBASE: {
        if ("layout/fragment_quote_price_base_0".equals(tag)) {
          // The three fragment_quote_price layouts, numbers 45 to 47, follow the same pattern with
          // base, curr and trend.
          return new FragmentQuotePriceBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quote_price_base is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUOTEPRICECURR: {
        if ("layout/fragment_quote_price_curr_0".equals(tag)) {
          return new FragmentQuotePriceCurrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quote_price_curr is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUOTEPRICETREND: {
        if ("layout/fragment_quote_price_trend_0".equals(tag)) {
          return new FragmentQuotePriceTrendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quote_price_trend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTICKETSUBVIEW: {
        if ("layout/fragment_ticket_sub_view_0".equals(tag)) {
          // fragment_ticket_sub_view, number 48, builds TicketInfoSubFragmentBindingImpl.
          return new TicketInfoSubFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ticket_sub_view is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMESERVICECOMPANYLAYOUT: {
        if ("layout/home_service_company_layout_0".equals(tag)) {
          // home_service_company_layout, number 49, builds HomeServiceFragmentBindingImpl.
          return new HomeServiceFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_service_company_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGUIDEPRICEMTTITLE: {
        if ("layout/item_guide_price_mt_title_0".equals(tag)) {
          // Number 50 is the last case in this switch; number 51 continues in
          // internalGetViewDataBinding1.
          return new ItemGuidePriceMtTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_guide_price_mt_title is invalid. Received: " + tag);
      }
    }
    // Reached only when the number has no case here. getDataBinder passes only numbers 1 to 50 to
    // this method, and each of them has a case. A number routed here without a matching case would
    // reach the caller as a plain null rather than an exception.
    return null;
  }

  /**
   * Builds the binding for local numbers 51 to 73, the 23 layouts past the first block of 50. It
   * uses the same exact-tag rule as internalGetViewDataBinding0 and throws the same
   * IllegalArgumentException on a mismatch.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
        View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ITEMMYWELFAREBOTTOMVIEW: {
        if ("layout/item_my_welfare_bottom_view_0".equals(tag)) {
          // A root view of item_my_welfare_bottom_view arrives here with number 51 and must carry
          // the tag "layout/item_my_welfare_bottom_view_0".
          return new ItemMyWelfareBottomViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_welfare_bottom_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYWELFARECARDHBAO: {
        if ("layout/item_my_welfare_card_hbao_0".equals(tag)) {
          return new ItemMyWelfareCardHbaoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_welfare_card_hbao is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYWELFAREREWARDDETAIL: {
        if ("layout/item_my_welfare_reward_detail_0".equals(tag)) {
          return new ItemMyWelfareRewardDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_welfare_reward_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYWELFAREREWARDDETAILEMPTY: {
        if ("layout/item_my_welfare_reward_detail_empty_0".equals(tag)) {
          // The empty and more variants of the reward detail item, numbers 54 and 55, are separate
          // layouts with separate tags and classes. Each needs its own exact view tag before its
          // binding can be built.
          return new ItemMyWelfareRewardDetailEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_welfare_reward_detail_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYWELFAREREWARDDETAILMORE: {
        if ("layout/item_my_welfare_reward_detail_more_0".equals(tag)) {
          return new ItemMyWelfareRewardDetailMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_welfare_reward_detail_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUOTEFRAGMENT1: {
        if ("layout/item_quote_fragment1_0".equals(tag)) {
          return new ItemQuoteFragment1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quote_fragment1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUOTEFRAGMENT21: {
        if ("layout/item_quote_fragment2_1_0".equals(tag)) {
          return new ItemQuoteFragment21BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quote_fragment2_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUOTEFRAGMENT41: {
        if ("layout/item_quote_fragment4_1_0".equals(tag)) {
          return new ItemQuoteFragment41BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quote_fragment4_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUOTEGUIDEPRICE2: {
        if ("layout/item_quote_guide_price2_0".equals(tag)) {
          return new ItemQuoteGuidePrice2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quote_guide_price2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUOTEGUIDEPRICE4: {
        if ("layout/item_quote_guide_price4_0".equals(tag)) {
          return new ItemQuoteGuidePrice4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quote_guide_price4 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDIRECTGUIDEPRICE: {
        if ("layout/layout_direct_guide_price_0".equals(tag)) {
          // layout_direct_guide_price and layout_direct_guide_price2, numbers 61 and 62, are
          // distinct entries. "layout/layout_direct_guide_price_0" cannot match the second one,
          // because the comparison is exact, not a prefix test.
          return new LayoutDirectGuidePriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_direct_guide_price is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDIRECTGUIDEPRICE2: {
        if ("layout/layout_direct_guide_price2_0".equals(tag)) {
          return new LayoutDirectGuidePrice2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_direct_guide_price2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMDIRECTPRICE: {
        if ("layout/layout_item_direct_price_0".equals(tag)) {
          return new LayoutItemDirectPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_direct_price is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMDIRECTPRICE2: {
        if ("layout/layout_item_direct_price2_0".equals(tag)) {
          return new LayoutItemDirectPrice2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_direct_price2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTQUOTE3THMENU: {
        if ("layout/layout_quote_3th_menu_0".equals(tag)) {
          return new LayoutQuote3thMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_quote_3th_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRETRY: {
        if ("layout/layout_retry_0".equals(tag)) {
          // layout_retry has number 66, and (66 - 1) / 50 is 1, which routes it to this method.
          return new LayoutRetryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_retry is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMBILLBCLINKCONFIRMPRICE: {
        if ("layout/list_item_bill_bclink_confirm_price_0".equals(tag)) {
          // Numbers 67 to 70 are list-item layouts, built the same way as screen layouts. Nothing
          // in this mapper tells item rows apart from whole screens.
          return new ListItemBillBclinkConfirmPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_bill_bclink_confirm_price is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMBILLBCLINKMYCOUPON: {
        if ("layout/list_item_bill_bclink_my_coupon_0".equals(tag)) {
          return new ListItemBillBclinkMyCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_bill_bclink_my_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMBILLFIRMBCLINK: {
        if ("layout/list_item_bill_firm_bc_link_0".equals(tag)) {
          return new ListItemBillFirmBcLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_bill_firm_bc_link is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMQUOTEPRICECURR: {
        if ("layout/list_item_quote_price_curr_0".equals(tag)) {
          return new ListItemQuotePriceCurrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_quote_price_curr is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGELAYOUT: {
        if ("layout/message_layout_0".equals(tag)) {
          // Traced from getDataBinder: R.layout.message_layout maps to 71, (71 - 1) / 50 is 1, and
          // a tag of "layout/message_layout_0" returns this binding.
          return new MessageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TITLETYPETOPWITHBACK: {
        if ("layout/title_type_top_with_back_0".equals(tag)) {
          return new TitleTypeTopWithBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_type_top_with_back is invalid. Received: " + tag);
      }
      case  LAYOUT_TITLETYPEWITHBACK: {
        if ("layout/title_type_withback_0".equals(tag)) {
          // Number 73 is the last case. A 74th layout would also land in this method, since (74 -
          // 1) / 50 is 1, and so would every number up to 100.
          return new TitleTypeWithbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_type_withback is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case in this switch. getDataBinder sends only 51 to 73
    // here, and each of those has a case.
    return null;
  }

  /**
   * Returns the binding for a view inflated from layoutId, or null when layoutId is not one of
   * this module's layouts. A known layout whose root view has no tag fails with RuntimeException,
   * and a mismatched tag fails with IllegalArgumentException from the switch methods. For example,
   * R.layout.layout_retry maps to 66, the tag "layout/layout_retry_0" is read, (66 - 1) / 50 is 1,
   * and internalGetViewDataBinding1 returns a LayoutRetryBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a layout id that was never put, so layouts from other
    // modules come back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive local numbers belong to this module. A 0 skips the tag read and goes to the
    // return null below, so a view from a foreign layout is never asked for its tag here.
    if(localizedLayoutId > 0) {
      // The root view's tag must be read before dispatch, because the switch methods compare it
      // against the layout's expected string.
      final Object tag = view.getTag();
      // A known layout with an untagged root throws instead of returning null, so the failure
      // points at the view rather than passing as an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Splits the numbers into blocks of 50, one block per switch method: 1 to 50 give 0, and 51
      // to 100 give 1. Subtracting 1 first keeps 50 in block 0. Without it, 50 / 50 would be 1,
      // and number 50 would reach the second switch, which has no case for it and would return
      // null.
      int u = (localizedLayoutId - 1) / 50;
      // Only blocks 0 and 1 have methods. A block of 2 or more would fall out of the switch to the
      // final return null, which cannot happen while the highest number is 73.
      switch(u) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null for any layout id that is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Variant for a layout given as several root views. It returns null for a null or empty array
   * and for a layout id this module does not own. For a known layout it reads only the first
   * view's tag and throws RuntimeException if that tag is null. When the tag is present, control
   * reaches the return null below, since no case here builds a binding from an array of views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so a null or empty array returns null instead of throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same 0-for-unknown rule as the single-view method.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view in the array is checked for a tag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a tag string back to its R.layout id, the reverse of the check made in the switch
   * methods. It returns 0 for a null tag or a tag not in the table, the same value SparseIntArray
   * uses for absence above. For example, "layout/layout_retry_0" returns R.layout.layout_retry,
   * while "layout/layout_retry" without the suffix returns 0, since keys must match exactly.
   */
  @Override
  public int getLayoutId(String tag) {
    // The early return gives the same 0 a failed lookup would. It also avoids touching
    // InnerLayoutIdLookup, so a null tag does not start that class's initialization.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys here is the first use of InnerLayoutIdLookup, so the first call with a
    // non-null tag fills its 73 entries.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the unboxing. Returning tmpVal directly for an unknown tag would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name. Ids 0 to 22 have names, and any other id gives null,
   * since SparseArray.get returns null for a missing key. For example, 9 returns "model" and 15
   * returns "vm".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // This is the first use of InnerBrLookup, so the first call fills its table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding 15 new mapper instances. The mapper from the data
   * binding library's base adapters package comes first, followed by 14 from other modules of the
   * app. This class itself is not added; it serves its own layouts directly.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 15 matches the 15 adds below, so the list never resizes while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    // The data binding library's base adapters mapper is the first entry in the list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dz.base.DataBinderMapperImpl());
    result.add(new com.dz.credit.DataBinderMapperImpl());
    result.add(new com.dz.sybero_bond.DataBinderMapperImpl());
    result.add(new com.sybero.broker.DataBinderMapperImpl());
    result.add(new com.sybero.capital.DataBinderMapperImpl());
    result.add(new com.sybero.data.DataBinderMapperImpl());
    result.add(new com.sybero.deposit.DataBinderMapperImpl());
    result.add(new com.sybero.factoring.DataBinderMapperImpl());
    result.add(new com.sybero.form.DataBinderMapperImpl());
    result.add(new com.sybero.pbd_common.DataBinderMapperImpl());
    result.add(new com.sybero.sybero_activity.DataBinderMapperImpl());
    result.add(new com.sybero.sybero_toolbox.DataBinderMapperImpl());
    result.add(new com.telrenix.DataBinderMapperImpl());
    // This is the last of the 15 entries. Adding or dropping a module here should change the
    // capacity above to match.
    result.add(new sybero.sybero_shop.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder for the variable-name table. Java initializes it on the first access to sKeys,
   * which only convertBrIdToString makes, so the strings are built only when a name is first
   * requested.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 23 covers ids 0 to 22, one entry each.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
      // Id 1 is put before id 0, which has no effect on lookups because SparseArray keeps its keys
      // sorted whatever the insertion order. "VM" here and "vm" at id 15 are distinct names with
      // distinct ids, since names compare case-sensitively.
      sKeys.put(1, "VM");
      // Id 0 is "_all", the name data binding uses for a change that affects every property of an
      // observable.
      sKeys.put(0, "_all");
      sKeys.put(2, "chatListItems");
      sKeys.put(3, "dataStatisticsBean");
      sKeys.put(4, "flow");
      sKeys.put(5, "friend");
      sKeys.put(6, "info");
      sKeys.put(7, "isLinkOtherPriceMode");
      sKeys.put(8, "mViewModel");
      sKeys.put(9, "model");
      sKeys.put(10, "parBean");
      sKeys.put(11, "presenter");
      sKeys.put(12, "priceBean");
      sKeys.put(13, "userItem");
      sKeys.put(14, "usermsgitem");
      sKeys.put(15, "vm");
      // vm1 to vm7 take the consecutive ids 16 to 22, directly after vm at 15.
      sKeys.put(16, "vm1");
      sKeys.put(17, "vm2");
      sKeys.put(18, "vm3");
      sKeys.put(19, "vm4");
      sKeys.put(20, "vm5");
      sKeys.put(21, "vm6");
      sKeys.put(22, "vm7");
    }
  }

  /**
   * Nested holder for the tag-to-layout map. It is initialized on the first access to sKeys, which
   * only getLayoutId makes, and only for a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap(73) rounds its table up to 128 buckets. At the default 0.75 load factor the resize
     * threshold is 96, so all 73 entries fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(73);

    static {
      // Keys are the exact tag literals compared in the switch methods, and values are R.layout
      // ids, not the local numbers 1 to 73. A tag changed in a switch but not here makes
      // getLayoutId and getDataBinder disagree.
      sKeys.put("layout/activity_bclink_contact_0", com.sybero.pbd.R.layout.activity_bclink_contact);
      sKeys.put("layout/activity_bill4_declare_post_sale_0", com.sybero.pbd.R.layout.activity_bill4_declare_post_sale);
      sKeys.put("layout/activity_bill4_subscribe_post_sale_0", com.sybero.pbd.R.layout.activity_bill4_subscribe_post_sale);
      sKeys.put("layout/activity_bill_bc_link_confirm_p_use_coupon_0", com.sybero.pbd.R.layout.activity_bill_bc_link_confirm_p_use_coupon);
      sKeys.put("layout/activity_bill_bc_link_my_coupon_0", com.sybero.pbd.R.layout.activity_bill_bc_link_my_coupon);
      sKeys.put("layout/activity_bill_bclink_confirm_price_0", com.sybero.pbd.R.layout.activity_bill_bclink_confirm_price);
      sKeys.put("layout/activity_bill_bclink_lift_ticket_0", com.sybero.pbd.R.layout.activity_bill_bclink_lift_ticket);
      sKeys.put("layout/activity_bill_bclink_par_0", com.sybero.pbd.R.layout.activity_bill_bclink_par);
      sKeys.put("layout/activity_bill_bclink_search_bank_config_0", com.sybero.pbd.R.layout.activity_bill_bclink_search_bank_config);
      sKeys.put("layout/activity_bill_bclink_search_name_0", com.sybero.pbd.R.layout.activity_bill_bclink_search_name);
      sKeys.put("layout/activity_bill_bclink_update_0", com.sybero.pbd.R.layout.activity_bill_bclink_update);
      sKeys.put("layout/activity_bill_firm_bclink_0", com.sybero.pbd.R.layout.activity_bill_firm_bclink);
      sKeys.put("layout/activity_bill_invoice_check_0", com.sybero.pbd.R.layout.activity_bill_invoice_check);
      sKeys.put("layout/activity_board_paste_more1_0", com.sybero.pbd.R.layout.activity_board_paste_more1);
      sKeys.put("layout/activity_cancellation_step_one_0", com.sybero.pbd.R.layout.activity_cancellation_step_one);
      sKeys.put("layout/activity_cancellation_step_two_0", com.sybero.pbd.R.layout.activity_cancellation_step_two);
      sKeys.put("layout/activity_custom_add_0", com.sybero.pbd.R.layout.activity_custom_add);
      sKeys.put("layout/activity_guide_price_1_0", com.sybero.pbd.R.layout.activity_guide_price_1);
      sKeys.put("layout/activity_guide_price_more2_0", com.sybero.pbd.R.layout.activity_guide_price_more2);
      sKeys.put("layout/activity_guide_price_more3_0", com.sybero.pbd.R.layout.activity_guide_price_more3);
      sKeys.put("layout/activity_layout_info_ask_0", com.sybero.pbd.R.layout.activity_layout_info_ask);
      sKeys.put("layout/activity_my_welfare_0", com.sybero.pbd.R.layout.activity_my_welfare);
      sKeys.put("layout/activity_my_welfare_recode_0", com.sybero.pbd.R.layout.activity_my_welfare_recode);
      sKeys.put("layout/activity_my_welfare_recode_deduction_0", com.sybero.pbd.R.layout.activity_my_welfare_recode_deduction);
      sKeys.put("layout/activity_share_friends_agent_0", com.sybero.pbd.R.layout.activity_share_friends_agent);
      sKeys.put("layout/activity_shibor_0", com.sybero.pbd.R.layout.activity_shibor);
      sKeys.put("layout/activity_ticket_activity_main_0", com.sybero.pbd.R.layout.activity_ticket_activity_main);
      sKeys.put("layout/activity_ticket_class_main_0", com.sybero.pbd.R.layout.activity_ticket_class_main);
      sKeys.put("layout/activity_ticket_info_main_0", com.sybero.pbd.R.layout.activity_ticket_info_main);
      sKeys.put("layout/activity_ticket_type_list_0", com.sybero.pbd.R.layout.activity_ticket_type_list);
      sKeys.put("layout/activity_trum_wb_detail_0", com.sybero.pbd.R.layout.activity_trum_wb_detail);
      sKeys.put("layout/adapter_bill_speed_link_item_0", com.sybero.pbd.R.layout.adapter_bill_speed_link_item);
      sKeys.put("layout/add_bank_layout_0", com.sybero.pbd.R.layout.add_bank_layout);
      sKeys.put("layout/bank_client_add_layout_0", com.sybero.pbd.R.layout.bank_client_add_layout);
      sKeys.put("layout/bank_client_layout_0", com.sybero.pbd.R.layout.bank_client_layout);
      sKeys.put("layout/bank_layout_0", com.sybero.pbd.R.layout.bank_layout);
      sKeys.put("layout/dialog_bill_par_identify_0", com.sybero.pbd.R.layout.dialog_bill_par_identify);
      sKeys.put("layout/fragment_model_main_0", com.sybero.pbd.R.layout.fragment_model_main);
      sKeys.put("layout/fragment_quote_2ndmenu_1_0", com.sybero.pbd.R.layout.fragment_quote_2ndmenu_1);
      sKeys.put("layout/fragment_quote_2ndmenu_2_0", com.sybero.pbd.R.layout.fragment_quote_2ndmenu_2);
      sKeys.put("layout/fragment_quote_2ndmenu_3_0", com.sybero.pbd.R.layout.fragment_quote_2ndmenu_3);
      sKeys.put("layout/fragment_quote_2ndmenu_4_0", com.sybero.pbd.R.layout.fragment_quote_2ndmenu_4);
      sKeys.put("layout/fragment_quote_2ndmenu_title1_0", com.sybero.pbd.R.layout.fragment_quote_2ndmenu_title1);
      sKeys.put("layout/fragment_quote_3th_menu_1_0", com.sybero.pbd.R.layout.fragment_quote_3th_menu_1);
      sKeys.put("layout/fragment_quote_price_base_0", com.sybero.pbd.R.layout.fragment_quote_price_base);
      sKeys.put("layout/fragment_quote_price_curr_0", com.sybero.pbd.R.layout.fragment_quote_price_curr);
      sKeys.put("layout/fragment_quote_price_trend_0", com.sybero.pbd.R.layout.fragment_quote_price_trend);
      sKeys.put("layout/fragment_ticket_sub_view_0", com.sybero.pbd.R.layout.fragment_ticket_sub_view);
      sKeys.put("layout/home_service_company_layout_0", com.sybero.pbd.R.layout.home_service_company_layout);
      sKeys.put("layout/item_guide_price_mt_title_0", com.sybero.pbd.R.layout.item_guide_price_mt_title);
      sKeys.put("layout/item_my_welfare_bottom_view_0", com.sybero.pbd.R.layout.item_my_welfare_bottom_view);
      sKeys.put("layout/item_my_welfare_card_hbao_0", com.sybero.pbd.R.layout.item_my_welfare_card_hbao);
      sKeys.put("layout/item_my_welfare_reward_detail_0", com.sybero.pbd.R.layout.item_my_welfare_reward_detail);
      sKeys.put("layout/item_my_welfare_reward_detail_empty_0", com.sybero.pbd.R.layout.item_my_welfare_reward_detail_empty);
      sKeys.put("layout/item_my_welfare_reward_detail_more_0", com.sybero.pbd.R.layout.item_my_welfare_reward_detail_more);
      sKeys.put("layout/item_quote_fragment1_0", com.sybero.pbd.R.layout.item_quote_fragment1);
      sKeys.put("layout/item_quote_fragment2_1_0", com.sybero.pbd.R.layout.item_quote_fragment2_1);
      sKeys.put("layout/item_quote_fragment4_1_0", com.sybero.pbd.R.layout.item_quote_fragment4_1);
      sKeys.put("layout/item_quote_guide_price2_0", com.sybero.pbd.R.layout.item_quote_guide_price2);
      sKeys.put("layout/item_quote_guide_price4_0", com.sybero.pbd.R.layout.item_quote_guide_price4);
      sKeys.put("layout/layout_direct_guide_price_0", com.sybero.pbd.R.layout.layout_direct_guide_price);
      sKeys.put("layout/layout_direct_guide_price2_0", com.sybero.pbd.R.layout.layout_direct_guide_price2);
      sKeys.put("layout/layout_item_direct_price_0", com.sybero.pbd.R.layout.layout_item_direct_price);
      sKeys.put("layout/layout_item_direct_price2_0", com.sybero.pbd.R.layout.layout_item_direct_price2);
      sKeys.put("layout/layout_quote_3th_menu_0", com.sybero.pbd.R.layout.layout_quote_3th_menu);
      sKeys.put("layout/layout_retry_0", com.sybero.pbd.R.layout.layout_retry);
      sKeys.put("layout/list_item_bill_bclink_confirm_price_0", com.sybero.pbd.R.layout.list_item_bill_bclink_confirm_price);
      sKeys.put("layout/list_item_bill_bclink_my_coupon_0", com.sybero.pbd.R.layout.list_item_bill_bclink_my_coupon);
      sKeys.put("layout/list_item_bill_firm_bc_link_0", com.sybero.pbd.R.layout.list_item_bill_firm_bc_link);
      sKeys.put("layout/list_item_quote_price_curr_0", com.sybero.pbd.R.layout.list_item_quote_price_curr);
      sKeys.put("layout/message_layout_0", com.sybero.pbd.R.layout.message_layout);
      sKeys.put("layout/title_type_top_with_back_0", com.sybero.pbd.R.layout.title_type_top_with_back);
      // This is the last of the 73 tag entries, one for each of the 73 puts into
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/title_type_withback_0", com.sybero.pbd.R.layout.title_type_withback);
    }
  }
}
