/*
 * Builds RecyclerView row holders from integer view-type codes and supplies small list helpers
 * that adapters share. getViewHolder switches on the code, inflates the matching layout from the
 * parent's context without attaching it, and wraps the view in a holder; an unmatched code yields
 * null. Every holder extends AbstractRecyleViewHolder, so an adapter creates rows here and later
 * binds them by calling updateData with the row's item and position. Static helpers decide whether
 * a position is a footer slot, using a page size of 10, and switch divider visibility for
 * expandable rows. Several holders cast their Context to one specific Activity or read static
 * current-activity and selection state, so they only work from those screens.
 */
package com.sybero.pbd.widget.recyclefactory;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sybero.pbd.R;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.entity.event.MarkEconomicTwoSelectEvent;
import com.sybero.pbd.entity.local.EconomicDataOneBean;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.ui.business.bill.hall.BillHallBankOverviewBottomHolder;
import com.sybero.pbd.ui.business.bill.hall.BillHallBankOverviewHolder;
import com.sybero.pbd.ui.business.bill.hall.BillHallBankOverviewNumHolder;
import com.sybero.pbd.ui.business.bill.hall.BillHallBankOverviewPostItemHolder;
import com.sybero.pbd.ui.business.bill.hall.BillHallBankOverviewRepostItemHolder;
import com.sybero.pbd.ui.business.bill.home.HomeBillNewBottomHolder;
import com.sybero.pbd.ui.business.bill.home.HomeBillNewLobbyHolder;
import com.sybero.pbd.ui.business.bill.home.HomeBillNewLobbyNoDataHolder;
import com.sybero.pbd.ui.business.bill.home.HomeBillNewRateHeaderHolder;
import com.sybero.pbd.ui.business.bill.home.HomeBillNewRateHolder;
import com.sybero.pbd.ui.business.bill.home.HomeBillNewSelectedOfferHolder;
import com.sybero.pbd.ui.main.journalism.NewsDetailActivity;
import com.sybero.pbd.ui.main.market.EconomicDataMarketTwoFragment;
import com.sybero.pbd.ui.main.mine.notificat.NotificationActivity;
import com.sybero.pbd.ui.main.mine.userinfo.AddressListActivity;
import com.sybero.pbd.ui.main.mine.vip.VipAddressDetailActivity;
import com.sybero.pbd.ui.main.mine.vip.VipAddressListActivity;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.utils.NumberAddPointDelimiter;
import com.sybero.pbd.widget.viewholder.BaseRateMarketShiborViewHolder;
import com.sybero.pbd.widget.viewholder.Bill4HallPostViewHolder;
import com.sybero.pbd.widget.viewholder.Bill4HallRepostViewHolder;
import com.sybero.pbd.widget.viewholder.Bill4RatePostViewHolder;
import com.sybero.pbd.widget.viewholder.Bill4RateRepostViewHolder;
import com.sybero.pbd.widget.viewholder.BillFirmReportViewHolder;
import com.sybero.pbd.widget.viewholder.BillFirmStatesAllViewHolder;
import com.sybero.pbd.widget.viewholder.BillFirmStatesDealViewHolder;
import com.sybero.pbd.widget.viewholder.BillFirmStatesPushViewHolder;
import com.sybero.pbd.widget.viewholder.BillFirmStatesViewHolder;
import com.sybero.pbd.widget.viewholder.BillHallChoice1ViewHolder;
import com.sybero.pbd.widget.viewholder.BillHallPostBuyBackViewHolder;
import com.sybero.pbd.widget.viewholder.ClassOneClassListViewHolder;
import com.sybero.pbd.widget.viewholder.ClassOneMyClassCloseViewHolder;
import com.sybero.pbd.widget.viewholder.ClassOneMyClassFollowViewHolder;
import com.sybero.pbd.widget.viewholder.ClassOneMyClassOnlineViewHolder;
import com.sybero.pbd.widget.viewholder.ClassOneMyClassOpenViewHolder;
import com.sybero.pbd.widget.viewholder.ClassRecommendedViewHolder;
import com.sybero.pbd.widget.viewholder.EmptyBgViewNewHolder;
import com.sybero.pbd.widget.viewholder.FncBG1ViewHolder;
import com.sybero.pbd.widget.viewholder.FncBG2ViewHolder;
import com.sybero.pbd.widget.viewholder.FncFirmDealViewHolder;
import com.sybero.pbd.widget.viewholder.FncFirmReportViewHolder;
import com.sybero.pbd.widget.viewholder.FncFirmViewHolder;
import com.sybero.pbd.widget.viewholder.FncHallBuyViewHolder;
import com.sybero.pbd.widget.viewholder.FncHallSaleViewHolder;
import com.sybero.pbd.widget.viewholder.FncPushViewHolder;
import com.sybero.pbd.widget.viewholder.MyCouponListViewHolder;
import com.sybero.pbd.widget.viewholder.MyDeductionCardViewHolder;
import com.sybero.pbd.widget.viewholder.MyDiscountCardViewHolder;
import com.sybero.pbd.widget.viewholder.SyberoPaperAndEctViewHolder;
import com.sybero.pbd.widget.viewholder.VipRecordViewHolder;
import com.sybero.pbd.widget.viewholder.bill.BankInforViewHolder;
import com.sybero.pbd.widget.viewholder.bill.BillContinutyListViewHolder;
import com.sybero.pbd.widget.viewholder.bill.BillMarketPriceRateHeaderViewHolder;
import com.sybero.pbd.widget.viewholder.bill.BillMarketPriceRateViewHolder;
import com.sybero.pbd.widget.viewholder.bill.BillPlatformPriceViewHolder;
import com.sybero.pbd.widget.viewholder.bill.BillRecognitionMainViewHolder;
import com.sybero.pbd.widget.viewholder.bill.CalendarViewHolder;
import com.sybero.pbd.widget.viewholder.bill.ECDSBankInfoViewHolder;
import com.sybero.pbd.widget.viewholder.bond.BondRealListViewHolder;
import com.sybero.pbd.widget.viewholder.exam.ExamRecommendHeaderViewHolder;
import com.sybero.pbd.widget.viewholder.exam.ExamRoomViewHolder;
import com.sybero.pbd.widget.viewholder.exam.ExamSearchResultViewHolder;
import com.sybero.pbd.widget.viewholder.factoring.HBRewardRecordListMoreHolder;
import com.sybero.pbd.widget.viewholder.factoring.HBRewardRecordListViewHolder;
import com.sybero.pbd.widget.viewholder.factoring.MyCouponCardViewHolder;
import com.sybero.pbd.widget.viewholder.factoring.MyWelfareBottomViewHolder;
import com.sybero.pbd.widget.viewholder.factoring.MyWelfareCardRecodeDeductionViewHolder;
import com.sybero.pbd.widget.viewholder.factoring.MyWelfareCardRecodeViewHolder;
import com.sybero.pbd.widget.viewholder.factoring.MyWelfareHBaoViewHolder;
import com.sybero.pbd.widget.viewholder.factoring.MyWelfareXFQuanViewHolder;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.DensityUtils;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.nohttp.RequestMethod;

import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A single-constant enum used as a singleton, so callers reach the factory through INSTANCE. The
 * non-static inner holders such as BillMarketBaseViewHolder need an enclosing instance, which
 * getViewHolder supplies implicitly as this.
 */
public enum RecycleViewHolderFactory {
    INSTANCE;

    private static final String TAG = LogUtils.makeLogTag(RecycleViewHolderFactory.class);
    /**
     * View-type codes start here. Each one used as a case label in getViewHolder must differ from
     * the others, and an adapter's getItemViewType must return these same numbers for the matching
     * rows to be built.
     */
    public static final int BASE_RATE_MARKET_SHIBOR = 127;
    public static final int PAPER_AND_ECT_MARKET_SHIBOR = 128;
    public static final int BILL4_CONTINUTY_LIST = 144;
    public static final int BILL4_HALL_POST = 130;
    public static final int BILL4_HALL_REPOST = 131;
    public static final int BILL4_RECONGNITION_LIST = 143;
    public static final int BANK_INFOR_VIEWHOLDER = 5;//银行信息
    public static final int ECDS_BANK_INFOR_VIEWHOLDER = 6;//电票银行信息
    public static final int ADDRESS_VIEWHOLDER = 11;//地址管理
    public static final int CLASS_RECOMMENDED_ITEMS_VIEWHOLDER = 12;//推荐直播间
    public static final int EMPTY_BACKGROUND_VIEWHOLDER = 7;
    public static final int EMPTY_BACKGROUND_VIEWHOLDER_NEW = 8;
    public static final int CLASS_ONE_CLASS_LIST_VIEWHOLDER = 14;
    public static final int LOAD_MY_SIGN_UP_COURSE_INFO_VIEW_ID = 15;
    public static final int LOAD_ORDER_BY_LOGIN_NO_VIEW_ID = 16;
    public static final int CLASS_ONE_MY_FOLLOW_LIST = 17;
    public static final int LOAD_MY_CLASS_ONLINE_VIEW_ID = 18;
    public static final int BOND_REAL_LIST_VIEWHOLDER = 113;
    public static final int MARKET_ECONOMICA_DATA_TWO = 200;
    public static final int MARKET_ECONOMICA_DATA_ONE = 201;
    public static final int MARKET_BOND_BASE_VIEWHOLDER = 203;
    public static final int MARKET_BILL_BASE_VIEWHOLDER = 204;
    public static final int MARKET_BILL_BASE_NEW_VIEWHOLDER = 209;
    public static final int MY_COUPON_VIEWHOLDER = 205;
    public static final int MY_COUPON_CARD_VIEWHOLDER = 206;
    public static final int MY_DISCOUNT_CARD_VIEWHOLDER = 207;
    public static final int MY_DEDUCTION_CARD_VIEWHOLDER = 208;
    public static final int EXAM_RECOMMEND_HEADER = 213;
    public static final int VIP_ADDRESS_VIEWHOLDER = 190;//用户地址列表
    /**
     * A page size, not a view type, so it can share the value 10 with NOTI_ITEM_VIEWHOLDER without
     * clashing. isFooterView and isALLFooterView compare the list length against it.
     */
    public static final int MAX_ITEM_PER_PAGE = 10;
    public static final int BILL4_RATE_REPOST = 135;
    public static final int BILL4_RATE_POST = 136;
    public static final int BILL_FIRM_STATES_ALL = 133;
    public static final int BILL_FIRM_STATES_PUSH = 147;
    public static final int BILL_FIRM_STATES_DEAL = 148;
    public static final int BILL_FIRM_STATES = 146;
    public static final int BILL_FIRM_REPORT = 145;
    public static final int EMPTY_BACKGROUND_VIEWHOLDER_W = 117;
    public static final int NOTI_ITEM_VIEWHOLDER = 10;//消息通知
    public static final int EMPTY_BACKGROUND_VIEWHOLDER_EXAM = 212;
    public static final int CALENDAR_VIEWHOLDER = 101;
    public static final int NEWS_ITEM_VIEWHOLDER = 9;
    public static final int MY_WELFARE_HBAO_VIEWHOLDER = 217;
    public static final int MY_WELFARE_HBAO_REWARD_RECORD = 221;
    public static final int MY_WELFARE_HBAO_REWARD_RECORD_MORE = 222;

    public static final int MY_WELFARE_CARD_RECODE_VIEWHOLDER = 215;
    public static final int MY_WELFARE_CARD_DEDUCTION_RECODE_VIEWHOLDER = 216;
    public static final int MY_WELFARE_XFQUAN_VIEWHOLDER = 219;
    public static final int MY_WELFARE_BOTTOM_VIEW = 220;

    public static final int BILL_HALL_POST_BUYU_BACK = 129;
    public static final int BILL_HALL_CHOICE1 = 138;
    public static final int BILL_MARKET_PRICE_RATE_HEADER = 137;
    public static final int BILL_MARKET_PRICE_RATE = 139;

    /**
     * A second page-size constant holding the same value. The footer helpers in this enum read
     * MAX_ITEM_PER_PAGE, not this one.
     */
    public static final int MAX_ITEM_REP_PAGE_SIZE = 10;
    public static final int BILL_HALL_BANK_OVERVIEW_POST_ITEM = 132;
    public static final int VIP_RECORD = 161;
    public static final int BILL_HALL_BANK_OVERVIEW_NUM = 134;
    public static final int BILL_HALL_BANK_OVERVIEW_BOTTOM = 150;
    public static final int BILL_HALL_BANK_OVERVIEW = 149;
    public static final int EXAM_SEARCH_RESULT_VIEWHOLDER = 211;
    public static final int EXAM_ROOM_VIEWHOLDER = 210;
    public static final int HOME_BILL_NEW_BOTTOM = 156;
    public static final int HOME_BILL_NEW_LOBBY = 157;
    public static final int HOME_BILL_NEW_RATE_HEADER = 152;
    public static final int HOME_BILL_NEW_RATE = 153;
    public static final int BILL_HALL_BANK_OVERVIEW_REPOST_ITEM = 158;
    public static final int HOME_BILL_NEW_LOBBY_NO_DATA = 159;
    public static final int HOME_BILL_NEW_SELECTED_OFFER = 166;
    public static final int BILL_PLATFROM_PRICE = 171;

    public static final int FNC_HALL_BUY_VH = 50;
    public static final int FNC_HALL_SALE_VH = 51;
    public static final int FNC_FIRM_VH = 52;
    public static final int FNC_FIRM_DEAL_VH = 53;
    public static final int FNC_BG_1_VH = 54;
    public static final int FNC_BG_2_VH = 55;
    public static final int FNC_FIRM_REPORT_VH = 56;
    public static final int FNC_PUSH_VH = 58;

    /**
     * isLastVisibleViewFooter compares the adapter's reported type with this code, so an adapter's
     * footer row must report 3 for that check to see it.
     */
    public static final int FOOTER_VIEWHOLDER = 3; //footer ViewHolder

    /**
     * Convenience overload that forwards to the three-argument form with symbol set to 0.
     */
    public AbstractRecyleViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return getViewHolder(parent, viewType, 0);
    }

    /**
     * Each branch inflates with attachToRoot false because RecyclerView attaches the item view
     * itself and throws if the view already has a parent. The parent is still passed so the
     * layout's root LayoutParams are resolved against it. Every holder receives
     * parent.getContext(), and for holders that cast that context it must be the hosting Activity.
     */
    public AbstractRecyleViewHolder getViewHolder(ViewGroup parent, int viewType, int symbol) {
        // Stays null when viewType matches no case, and that null is what the method returns, so
        // an adapter should only report codes that have a case below.
        AbstractRecyleViewHolder holder = null;
        switch (viewType) {

            case BANK_INFOR_VIEWHOLDER://银行信息
                holder = new BankInforViewHolder(parent.getContext(),
                        LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.bank_infor_item, parent, false));
                break;
            case ECDS_BANK_INFOR_VIEWHOLDER://电票银行信息
                holder = new ECDSBankInfoViewHolder(parent.getContext(),
                        LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.ecds_bank_info_item, parent, false));
                break;
            // EmptyBgViewHolder sizes this row to fill the screen below the bars. It shares its
            // layout with the W variant below, which instead stretches to the parent and sets its
            // own tip text.
            case EMPTY_BACKGROUND_VIEWHOLDER://EmptyBgView
                holder = new EmptyBgViewHolder(parent.getContext(),
                        LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.bill_record_item_blank, parent, false));
                break;
            case EMPTY_BACKGROUND_VIEWHOLDER_W://EmptyBgView
                holder = new EmptyBgViewHolderW(parent.getContext(),
                        LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.bill_record_item_blank, parent, false));
                break;
            case EMPTY_BACKGROUND_VIEWHOLDER_NEW://EmptyBgView
                holder = new EmptyBgViewNewHolder(parent.getContext(),
                        LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.view_recycle_empty_new, parent, false));
                break;
            // Reuses EmptyBgViewHolderW with a different layout, so exam_empy_background must
            // provide the views with ids container and tips that the holder looks up.
            case EMPTY_BACKGROUND_VIEWHOLDER_EXAM://EmptyBgView
                holder = new EmptyBgViewHolderW(parent.getContext(),
                        LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.exam_empy_background, parent, false));
                break;

            /**
             * 推荐直播间
             */
            case CLASS_RECOMMENDED_ITEMS_VIEWHOLDER://ClassRecommendedViewHolder
                holder = new ClassRecommendedViewHolder(parent.getContext(),
                        LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.item_class_room_recommended_items, parent, false));
                break;
            /**
             * 直播间交易分类列表
             */
            case CLASS_ONE_CLASS_LIST_VIEWHOLDER://ClassOneClassListViewHolder
                holder = new ClassOneClassListViewHolder(parent.getContext(),
                        LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.item_class_room_transverse_item_list, parent, false));
                break;
            /**
             * 我的课程（已报名未开课）
             */
            case LOAD_MY_SIGN_UP_COURSE_INFO_VIEW_ID://ClassOneMyClassOpenViewHolder
                holder = new ClassOneMyClassOpenViewHolder(parent.getContext(),
                        LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.item_class_room_my_class, parent, false));
                break;
            /**
             * 我的课程
             */
            case LOAD_ORDER_BY_LOGIN_NO_VIEW_ID://ClassOneMyClassCloseViewHolder
                holder = new ClassOneMyClassCloseViewHolder(parent.getContext(),
                        LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.item_class_room_my_class_close, parent, false));
                break;
            /**
             * 关注
             */
            case CLASS_ONE_MY_FOLLOW_LIST://ClassOneMyClassFollowViewHolder
                holder = new ClassOneMyClassFollowViewHolder(parent.getContext(),
                        LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.item_class_room_my_follow, parent, false));
                break;
            /**
             * 直播
             */
            case LOAD_MY_CLASS_ONLINE_VIEW_ID://ClassOneMyClassOnlineViewHolder
                holder = new ClassOneMyClassOnlineViewHolder(parent.getContext(),
                        LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.item_my_class_online, parent, false));
                break;

            /**
             * 地址列表
             */
            case ADDRESS_VIEWHOLDER:
                // AddressViewHolder casts its context to AddressListActivity when a row is
                // clicked, so this type may only appear in lists hosted by that activity.
                holder = new AddressViewHolder(parent.getContext(),
                        LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.list_item_address, parent, false));
                break;
            case CALENDAR_VIEWHOLDER:
                holder = new CalendarViewHolder(parent.getContext(),
                        LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.list_item_calendar, parent, false));
                break;
            /**
             * 新闻item
             */
            case NEWS_ITEM_VIEWHOLDER:
                holder = new NewsItemViewHolder(parent.getContext(),
                        LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.list_item_news, parent, false));
                break;
            /**
             * 消息通知
             */
            case NOTI_ITEM_VIEWHOLDER:
                holder = new NotiItemViewHolder(parent.getContext(),
                        LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.list_item_notification, parent, false));
                break;
            // The footer holder takes no context and binds nothing. Its type code 3 is the one
            // isLastVisibleViewFooter checks.
            case FOOTER_VIEWHOLDER:
                holder = new FooterViewHolder<>(
                        LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.list_footer, parent, false));
                break;

            case BILL_HALL_POST_BUYU_BACK:
                holder = new BillHallPostBuyBackViewHolder(parent.getContext(),
                        LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.list_item_bill4_hall_post_buy_back, parent, false));
                break;
            case BILL4_HALL_POST:
                holder = new Bill4HallPostViewHolder(parent.getContext(),
                        LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.list_item_bill4_hall_post, parent, false));
                break;
            case BILL4_HALL_REPOST:
                holder = new Bill4HallRepostViewHolder(parent.getContext(),
                        LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.list_item_bill4_hall_repost, parent, false));
                break;
            // VipAddressViewHolder casts its context to VipAddressListActivity on a row click, so
            // this code is only usable inside that activity's list.
            case VIP_ADDRESS_VIEWHOLDER:
                holder = new VipAddressViewHolder(parent.getContext(),
                        LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.list_item_vip_address, parent, false));
                break;

            case BILL_FIRM_STATES_ALL:
                holder = new BillFirmStatesAllViewHolder(parent.getContext(),
                        LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.list_item_bill_firm_states_all, parent, false));
                break;
            case BILL_FIRM_STATES_PUSH:
                holder = new BillFirmStatesPushViewHolder(parent.getContext(),
                        LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.list_item_bill_firm_states_push, parent, false));
                break;
            case BILL_FIRM_STATES:
                holder = new BillFirmStatesViewHolder(parent.getContext(),
                        LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.list_item_bill_firm_states, parent, false));
                break;
            case BILL_FIRM_STATES_DEAL:
                holder = new BillFirmStatesDealViewHolder(parent.getContext(),
                        LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.list_item_bill_firm_states_deal, parent, false));
                break;
            case BILL_FIRM_REPORT:
                holder = new BillFirmReportViewHolder(parent.getContext(),
                        LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.list_item_bill_firm_report, parent, false));
                break;

            case BILL4_RATE_REPOST:
                holder = new Bill4RateRepostViewHolder(parent.getContext(),
                        LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.list_item_bill4_rate_repost, parent, false));
                break;

            case BILL4_RATE_POST:
                holder = new Bill4RatePostViewHolder(parent.getContext(),
                        LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.list_item_bill4_rate_post, parent, false));
                break;
            case BILL_MARKET_PRICE_RATE_HEADER:
                holder = new BillMarketPriceRateHeaderViewHolder(parent.getContext(),
                        LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.view_bill_market_price_rate_header, parent, false));
                break;
            case BILL_HALL_CHOICE1:
                holder = new BillHallChoice1ViewHolder(parent.getContext(),
                        LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.list_item_bill_hall_choice1, parent, false));
                break;
            case BILL_MARKET_PRICE_RATE:
                holder = new BillMarketPriceRateViewHolder(parent.getContext(),
                        LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.view_bill_market_price_rate, parent, false));
                break;
            case BILL4_CONTINUTY_LIST:
                holder = new BillContinutyListViewHolder(parent.getContext(),
                        LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.item_continuity_bill_list, parent, false));
                break;
            case BILL4_RECONGNITION_LIST:
                holder = new BillRecognitionMainViewHolder(parent.getContext(),
                        LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.item_recongnition_list, parent, false));
                break;

            /**
             * 债券列表
             */
            case BOND_REAL_LIST_VIEWHOLDER:
                holder = new BondRealListViewHolder(parent.getContext(),
                        LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.item_bond_detail, parent, false));
                break;

            /**
             * 行情-票市-票交所数据
             */
            case MARKET_ECONOMICA_DATA_TWO:
                // Its holder highlights the row whose position matches the fragment's static
                // selection and posts an EventBus event when clicked.
                holder = new EconomicDataMarketTwoViewHolder(parent.getContext(),
                        LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.item_economic_data_market_two, parent, false));
                break;
            /**
             * 行情-票市-票交所数据
             */
            case MARKET_ECONOMICA_DATA_ONE:
                holder = new EconomicDataMarketOneViewHolder(parent.getContext(),
                        LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.item_economic_data_market_one, parent, false));
                break;
            case MARKET_BILL_BASE_VIEWHOLDER:
                holder = new BillMarketBaseViewHolder(parent.getContext(),
                        LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.item_bill_market_base, parent, false));
                break;
            case MARKET_BILL_BASE_NEW_VIEWHOLDER:
                holder = new BillMarketBaseNewViewHolder(parent.getContext(),
                        LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.item_bill_market_base_new, parent, false));
                break;
            case MARKET_BOND_BASE_VIEWHOLDER:
                holder = new BondsMarketBaseTwoViewHolder(parent.getContext(),
                        LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.item_bonds_market_base, parent, false));
                break;
            case MY_COUPON_VIEWHOLDER:
                holder = new MyCouponListViewHolder(parent.getContext(),
                        LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.item_my_coupon, parent, false));
                break;
            case MY_COUPON_CARD_VIEWHOLDER:
                holder = new MyCouponCardViewHolder(parent.getContext(),
                        LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.item_my_coupon_card_list, parent, false));
                break;
            case MY_DISCOUNT_CARD_VIEWHOLDER:
                holder = new MyDiscountCardViewHolder(parent.getContext(),
                        LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.item_my_discount_card_list, parent, false));
                break;
            case MY_DEDUCTION_CARD_VIEWHOLDER:
                holder = new MyDeductionCardViewHolder(parent.getContext(),
                        LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.item_my_deduction_card_list, parent, false));
                break;
            // The exam room and exam search result holders inflate the same list_item_exam_room
            // layout and differ only in the holder class that binds it.
            case EXAM_ROOM_VIEWHOLDER:
                holder = new ExamRoomViewHolder(parent.getContext(),
                        LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.list_item_exam_room, parent, false));
                break;
            case EXAM_SEARCH_RESULT_VIEWHOLDER:
                holder = new ExamSearchResultViewHolder(parent.getContext(),
                        LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.list_item_exam_room, parent, false));
                break;
            case EXAM_RECOMMEND_HEADER:
                holder = new ExamRecommendHeaderViewHolder(parent.getContext(),
                        LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.exam_recommend_header, parent, false));
                break;
            case MY_WELFARE_CARD_RECODE_VIEWHOLDER:
                holder = new MyWelfareCardRecodeViewHolder(parent.getContext(),
                        LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.item_my_welfare_card_recode_list, parent, false));
                break;
            case MY_WELFARE_CARD_DEDUCTION_RECODE_VIEWHOLDER:
                holder = new MyWelfareCardRecodeDeductionViewHolder(parent.getContext(),
                        LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.item_my_welfare_card_recode_deduction_list, parent, false));
                break;
            case MY_WELFARE_HBAO_VIEWHOLDER:
                holder = new MyWelfareHBaoViewHolder(parent.getContext(),
                        LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.item_my_welfare_card_hbao, parent, false));
                break;
            case MY_WELFARE_XFQUAN_VIEWHOLDER:
                holder = new MyWelfareXFQuanViewHolder(parent.getContext(),
                        LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.item_my_welfare_card_xfquan, parent, false));
                break;
            case MY_WELFARE_BOTTOM_VIEW:
                holder = new MyWelfareBottomViewHolder(parent.getContext(),
                        LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.item_my_welfare_bottom_view, parent, false));
                break;
            case BILL_HALL_BANK_OVERVIEW_POST_ITEM:
                holder = new BillHallBankOverviewPostItemHolder(parent.getContext(),
                        LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.view_bill_hall_bank_overview_post_item, parent, false));
                break;
            case BILL_HALL_BANK_OVERVIEW:
                holder = new BillHallBankOverviewHolder(parent.getContext(),
                        LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.item_bill_hall_bank_overview, parent, false));
                break;
            case BILL_HALL_BANK_OVERVIEW_BOTTOM:
                holder = new BillHallBankOverviewBottomHolder(parent.getContext(),
                        LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.item_bill_hall_bank_overview_bottom, parent, false));
                break;
            case BILL_HALL_BANK_OVERVIEW_NUM:
                holder = new BillHallBankOverviewNumHolder(parent.getContext(),
                        LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.item_bill_hall_bank_overview_num, parent, false));
                break;

            case HOME_BILL_NEW_BOTTOM:
                holder = new HomeBillNewBottomHolder(parent.getContext(),
                        LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.view_home_bill_new_bottom, parent, false));
                break;
            case HOME_BILL_NEW_LOBBY:
                holder = new HomeBillNewLobbyHolder(parent.getContext(),
                        LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.list_item_bill_home_choice_new, parent, false));
                break;
            case BILL_HALL_BANK_OVERVIEW_REPOST_ITEM:
                holder = new BillHallBankOverviewRepostItemHolder(parent.getContext(),
                        LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.view_bill_hall_bank_overview_repost_item, parent, false));
                break;
            case HOME_BILL_NEW_RATE_HEADER:
                holder = new HomeBillNewRateHeaderHolder(parent.getContext(),
                        LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.view_home_bill_new_rate_header, parent, false));
                break;
            case HOME_BILL_NEW_RATE:
                holder = new HomeBillNewRateHolder(parent.getContext(),
                        LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.view_home_bill_new_rate, parent, false));
                break;
            case HOME_BILL_NEW_LOBBY_NO_DATA:
                holder = new HomeBillNewLobbyNoDataHolder(parent.getContext(),
                        LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.item_bill_home_no_data, parent, false));
                break;
            case HOME_BILL_NEW_SELECTED_OFFER:
                holder = new HomeBillNewSelectedOfferHolder(parent.getContext(),
                        LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.view_home_bill_new_selecter_offer, parent, false));
                break;
            case MY_WELFARE_HBAO_REWARD_RECORD:
                holder = new HBRewardRecordListViewHolder(parent.getContext(),
                        LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.item_my_welfare_reward_detail, parent, false));
                break;
            case MY_WELFARE_HBAO_REWARD_RECORD_MORE:
                holder = new HBRewardRecordListMoreHolder(parent.getContext(),
                        LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.item_my_welfare_reward_detail_more, parent, false));
                break;
            case VIP_RECORD:
                holder = new VipRecordViewHolder(parent.getContext(),
                        LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.list_item_vip_record, parent, false));
                break;
            case BASE_RATE_MARKET_SHIBOR:
                holder = new BaseRateMarketShiborViewHolder(parent.getContext(),
                        LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.item_base_rate_market_shibor_view, parent, false));
                break;

            case PAPER_AND_ECT_MARKET_SHIBOR:
                holder = new SyberoPaperAndEctViewHolder(parent.getContext(),
                        LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.item_market_paper_etc_item, parent, false));
                break;

            case BILL_PLATFROM_PRICE:
                holder = new BillPlatformPriceViewHolder(parent.getContext(),
                        LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.list_item_bill_platform_price, parent, false));
                break;
            case FNC_HALL_BUY_VH:
                holder = new FncHallBuyViewHolder(parent.getContext(),
                        LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.list_item_fnc_hall_buy, parent, false));
                break;
            case FNC_HALL_SALE_VH:
                holder = new FncHallSaleViewHolder(parent.getContext(),
                        LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.list_item_fnc_hall_sale, parent, false));
                break;
            case FNC_FIRM_VH:
                holder = new FncFirmViewHolder(parent.getContext(),
                        LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.list_item_fnc_firm, parent, false));
                break;
            case FNC_FIRM_DEAL_VH:
                holder = new FncFirmDealViewHolder(parent.getContext(),
                        LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.list_item_fnc_firm_deal, parent, false));
                break;
            // FNC_BG_1_VH and FNC_BG_2_VH both inflate list_item_fnc_bg_1; only the holder class
            // differs.
            case FNC_BG_1_VH:
                holder = new FncBG1ViewHolder(parent.getContext(),
                        LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.list_item_fnc_bg_1, parent, false));
                break;
            case FNC_BG_2_VH:
                holder = new FncBG2ViewHolder(parent.getContext(),
                        LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.list_item_fnc_bg_1, parent, false));
                break;
            case FNC_FIRM_REPORT_VH:
                holder = new FncFirmReportViewHolder(parent.getContext(),
                        LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.list_item_fnc_firm_report, parent, false));
                break;
            case FNC_PUSH_VH:
                holder = new FncPushViewHolder(parent.getContext(),
                        LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.list_item_fnc_push, parent, false));
                break;

        }
        return holder;
    }

    /**
     * Common base for every holder built here. It keeps the item view through
     * RecyclerView.ViewHolder and adds a single binding method typed by the row's data. It is
     * declared static so holders in other packages can subclass it without an instance of the
     * enum.
     */
    public abstract static class AbstractRecyleViewHolder<T> extends RecyclerView.ViewHolder {

        public AbstractRecyleViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Adapters call this on each bind, including when a recycled holder is reused for another
         * row. Implementations must therefore set every view they touch in all branches rather
         * than rely on values left over from an earlier row.
         */
        public abstract void updateData(T obj, int pos);
    }

    /**
     * 检查view（List）是否应该显示footer view
     */
    public static boolean isFooterView(boolean isLoading, int pos, JSONArray items) {
        // True only for the slot just past the data (pos == len), while a load is running and at
        // least one full page is present. Example: isLoading true, 10 items and pos 10 gives true;
        // with 9 items the result is false for any pos, because a short list is treated as
        // complete. items must not be null, since length() is called first.
        int len = items.length();
        return (isLoading && len >= MAX_ITEM_PER_PAGE) && pos == len;
    }

    /**
     * Mirror of isFooterView for a finished list: true at pos == len when no load is running and
     * fewer than a page of items has arrived. Example: isLoading false, 7 items and pos 7 gives
     * true; with exactly 10 items it gives false, so a full page never gets this footer.
     */
    public static boolean isALLFooterView(boolean isLoading, int pos, JSONArray items) {
        int len = items.length();
        return (!isLoading && len < MAX_ITEM_PER_PAGE) && pos == len;
    }


    /**
     * 判断RecyclerView最后一个可见项是否为footer
     */
    public static boolean isLastVisibleViewFooter(RecyclerView rv) {
        // Reads the adapter's view type at the last visible position and compares it with
        // FOOTER_VIEWHOLDER. The layout manager must be a LinearLayoutManager or a subclass such
        // as GridLayoutManager; any other kind throws a ClassCastException that is not caught
        // here.
        boolean flag = false;
        try {
            flag = rv.getAdapter().getItemViewType(
                    ((LinearLayoutManager) rv
                            .getLayoutManager())
                            .findLastVisibleItemPosition()) == FOOTER_VIEWHOLDER;
        } catch (NullPointerException e) {//getLayoutManage is null
            // A missing adapter or layout manager raises NullPointerException, and that case
            // reports true, the same answer as a visible footer.
            return true;
        } catch (IndexOutOfBoundsException e) {//getLayoutManage position error
            // When getItemViewType throws IndexOutOfBoundsException, the result is false. One
            // example is an adapter that indexes its list with the -1 that
            // findLastVisibleItemPosition returns when nothing is laid out.
            return flag;
        }
        return flag;
    }

    /**
     * Swaps between two divider styles for a row. Expanded shows expand_divider, and
     * expand_divider_bottom when the layout has it, and hides divider; collapsed does the
     * opposite. A null view is ignored, but a non-null view must contain both expand_divider and
     * divider, or findViewById returns null and the call fails.
     */
    public static void toggleDealRecordExpand(View view, boolean isExpand) {
        if (view == null)
            return;
        if (isExpand) {
            view.findViewById(R.id.expand_divider).setVisibility(View.VISIBLE);
            // expand_divider_bottom is optional, so both branches look it up and null-check it
            // before use.
            if (view.findViewById(R.id.expand_divider_bottom) != null)
                view.findViewById(R.id.expand_divider_bottom).setVisibility(View.VISIBLE);
            view.findViewById(R.id.divider).setVisibility(View.GONE);
        } else {
            view.findViewById(R.id.expand_divider).setVisibility(View.GONE);
            if (view.findViewById(R.id.expand_divider_bottom) != null)
                view.findViewById(R.id.expand_divider_bottom).setVisibility(View.GONE);
            view.findViewById(R.id.divider).setVisibility(View.VISIBLE);
        }
    }


    /**
     * Count-based form of the JSONArray overload with the same rule. Example: isLoading true,
     * items 20 and pos 20 gives true; pos 19 is a data row and gives false.
     */
    public static boolean isFooterView(boolean isLoading, int pos, int items) {
        int len = items;
        return (isLoading && len >= MAX_ITEM_PER_PAGE) && pos == len;
    }

    /**
     * Placeholder row at the end of a list. It has no data, so updateData leaves the view as it
     * was inflated.
     */
    public static class FooterViewHolder<T> extends AbstractRecyleViewHolder<T> {

        public FooterViewHolder(View itemView) {
            super(itemView);
            // Tags the view with "footer" so code holding only the View can tell it apart from
            // data rows.
            itemView.setTag("footer");
        }

        @Override
        public void updateData(T o, int pos) {

        }
    }

    /**
     * Binds an address JSON object: name and phone on one line, and the address on the next with a
     * coloured default marker. Clicks and long clicks are forwarded to AddressListActivity, which
     * must be the context passed in.
     */
    public static class AddressViewHolder extends AbstractRecyleViewHolder<JSONObject> {
        private Context mContext;
        private TextView tv_name_phone;
        private TextView tv_address;
        private boolean isShop = false;

        public AddressViewHolder(Context context, View itemView) {
            super(itemView);
            this.mContext = context;
            tv_name_phone = (TextView) itemView.findViewById(R.id.tv_name_phone);
            tv_address = (TextView) itemView.findViewById(R.id.tv_address);
        }

        @Override
        public void updateData(final JSONObject content, int pos) {
            if (content == null) {
                return;
            }
            // optString returns an empty string for a missing key, so an absent phone leaves just
            // the name followed by two tabs.
            tv_name_phone.setText(content.optString("name") + "\t\t" + content.optString("telphone"));
            // Only the exact string "1" marks the default address. This branch builds city plus
            // address, while the other branch also puts the province first.
            if (content.optString("isDefault").equals("1")) {
                SpannableString spannableString = new SpannableString("[默认]" + content.optString("cityName") + content.optString("address"));
                // The span from 0 to 4 covers exactly the four characters of "[默认]". If that
                // prefix text changes, both 4s must change with it, or the colour boundary no
                // longer falls at the end of the marker.
                spannableString.setSpan(
                        new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_EC743f)),
                        0, 4,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(
                        new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_333333)),
                        4, spannableString.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_address.setText(spannableString, TextView.BufferType.SPANNABLE);
            } else {
                tv_address.setText(content.optString("provinceName") + content.optString("cityName") + content.optString("address"));
            }
            // Listeners are set again on every bind so they capture this row's content; otherwise
            // a recycled view would report the previous row's address.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((AddressListActivity) mContext).setClickListener(content);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ((AddressListActivity) mContext).setItemLongListener(content);
                    // Returning true consumes the long press, so the plain click listener does not
                    // also run.
                    return true;
                }
            });
        }
    }

    //vip收货地址列表
    public static class VipAddressViewHolder extends AbstractRecyleViewHolder<JSONObject> {
        private Context mContext;
        private TextView tv_name_phone;
        private TextView tv_address;
        private boolean isShop = false;
        View dashLine;

        /**
         * Same binding as AddressViewHolder, plus a dashed separator, an edit button and a delete
         * on long press. The layout must contain tv_name_phone, tv_address, dash_line and editor.
         */
        public VipAddressViewHolder(Context context, View itemView) {
            super(itemView);
            this.mContext = context;
            tv_name_phone = (TextView) itemView.findViewById(R.id.tv_name_phone);
            tv_address = (TextView) itemView.findViewById(R.id.tv_address);
            dashLine = itemView.findViewById(R.id.dash_line);
        }

        @Override
        public void updateData(final JSONObject content, int pos) {
            if (content == null) {
                return;
            }
            //最后一项不显示虚线
            if (content.optBoolean("isEnd")) {
                dashLine.setVisibility(View.GONE);
            } else {
                dashLine.setVisibility(View.VISIBLE);
            }
            tv_name_phone.setText(content.optString("name") + "\t\t" + content.optString("telphone"));
            if (content.optString("isDefault").equals("1")) {
                SpannableString spannableString = new SpannableString("[默认]" + content.optString("cityName") + content.optString("address"));
                spannableString.setSpan(
                        new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_EC743f)),
                        0, 4,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Unlike AddressViewHolder, the rest of the text here uses a colour parsed from a
                // hex string rather than a colour resource.
                spannableString.setSpan(
                        new ForegroundColorSpan(Color.parseColor("#333333")),
                        4, spannableString.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_address.setText(spannableString, TextView.BufferType.SPANNABLE);
            } else {
                tv_address.setText(content.optString("provinceName") + content.optString("cityName") + content.optString("address"));
            }
            // Opens the detail screen for editing, with "type" set to "0" and "data" carrying the
            // whole address as JSON text.
            itemView.findViewById(R.id.editor).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, VipAddressDetailActivity.class);
                    intent.putExtra("type", "0");
                    intent.putExtra("data", content.toString());
                    mContext.startActivity(intent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((VipAddressListActivity) mContext).setClickListener(content);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            itemView.setOnLongClickListener(new View.OnLongClickListener() {//删除
                @Override
                public boolean onLongClick(View v) {
                    // A long press asks for confirmation in RootApplication.currActivity rather
                    // than in mContext. Only the confirm button sends the delete, and the listener
                    // returns true whether or not the user confirms.
                    DialogManager.showConfirmDialog(RootApplication.currActivity, "", "确定要删除此地址吗？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String url = RootApplication.getBaseUrl() + mContext.getString(R.string.url_address_delete);

                            Map<String, String> params = new HashMap<>();
                            // The address is identified by its "id" field. A missing id is sent as
                            // an empty string, because optString does not return null.
                            params.put("id", content.optString("id"));
                            // The POST goes out with request code 51402 and a new CommonCallBack.
                            // This holder does not remove the row or refresh the list itself.
                            RequestManager.setStringRequest(url, RequestMethod.POST, params, 51402, new CommonCallBack());
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    }).show();

                    return true;
                }
            });
        }
    }

    /**
     * Binds one notification: its text, its time, and a text colour that marks it as read or
     * unread. Taps are forwarded to NotificationActivity, which must be the context passed in.
     */
    public static class NotiItemViewHolder extends AbstractRecyleViewHolder<JSONObject> {
        private Context mContext;
        private TextView mContent;
        private TextView mDate;
        private LinearLayout itemViewLine;

        public NotiItemViewHolder(Context context, View itemView) {
            super(itemView);
            this.mContext = context;
            mContent = (TextView) itemView.findViewById(R.id.content);
            mDate = (TextView) itemView.findViewById(R.id.date);
            itemViewLine = (LinearLayout) itemView.findViewById(R.id.item_view);
        }

        @Override
        public void updateData(final JSONObject content, int pos) {
            if (content == null) {
                return;
            }
            // The listener is on the inner item_view layout rather than on itemView, so only taps
            // inside that layout reach itemOnClickAction.
            itemViewLine.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((NotificationActivity) mContext).itemOnClickAction(content);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            mContent.setText(content.optString("messageText"));
            mDate.setText(content.optString("messageTime"));

            // optInt falls back to 0 when readFlag is absent or not numeric, so such items get the
            // unread colour; only 1 counts as read.
            boolean isRead = content.optInt("readFlag", 0) == 1;
            if (isRead) {
                mContent.setTextColor(mContent.getResources().getColor(R.color.deal_record_symbol_color));
            } else {
                mContent.setTextColor(mContent.getResources().getColor(R.color.default_font_color));
            }
        }
    }

    /**
     * Binds a news row and opens NewsDetailActivity when it is tapped. id, desc and type are kept
     * as fields and read when the click happens, so the intent carries the values of the row most
     * recently bound to this holder.
     */
    public static class NewsItemViewHolder extends AbstractRecyleViewHolder<JSONObject> {
        private Context mContext;
        private RelativeLayout newsItem;
        private TextView mNewsTitle;
        private TextView mNewsSource;
        private TextView mCreateTime;
        private ImageView sourcesIcon;
        /**
         * Set from outside through setType and passed to the detail screen as the "type" extra. It
         * defaults to 0, and updateData never resets it.
         */
        private int type;

        public void setType(int type) {
            this.type = type;
        }


        private String id;
        private String desc;


        public NewsItemViewHolder(Context context, View itemView) {
            super(itemView);
            this.mContext = context;
            newsItem = (RelativeLayout) itemView.findViewById(R.id.news_item);
            mNewsTitle = (TextView) itemView.findViewById(R.id.news_title);
            mNewsSource = (TextView) itemView.findViewById(R.id.news_source);
            mCreateTime = (TextView) itemView.findViewById(R.id.create_time);
            sourcesIcon = (ImageView) itemView.findViewById(R.id.show_scurces_icon);
        }

        @Override
        public void updateData(final JSONObject content, int pos) {
            if (content == null) {
                return;
            }
            // The audio icon shows only when audioUrl is non-blank, and the same test later
            // decides whether the URL is passed on.
            if (CommonUtils.isNotBlank(content.optString("audioUrl"))) {
                sourcesIcon.setVisibility(View.VISIBLE);
            } else {
                sourcesIcon.setVisibility(View.GONE);
            }
            mNewsTitle.setText(content.optString("title"));
            mNewsSource.setText(content.optString("source"));
            mCreateTime.setText(content.optString("pubTime"));
            id = content.optString("id");
            this.desc = content.optString("summary");
            newsItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, NewsDetailActivity.class);
                    intent.putExtra("id", id);
                    // The title is taken from the TextView, so it is the CharSequence just
                    // displayed rather than a fresh read of the JSON.
                    intent.putExtra("title", mNewsTitle.getText());
                    intent.putExtra("summary", desc);
                    intent.putExtra("type", type);
                    if (CommonUtils.isNotBlank(content.optString("audioUrl"))) {
                        intent.putExtra("audioUrl", content.optString("audioUrl"));
                    }
                    mContext.startActivity(intent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }


    /**
     * Binds a bill market row from keys F1 to F4: F4 is the area, F2 the amount, F3 a signed
     * difference and F1 the balance. There is no null check, so obj must not be null.
     */
    public class BillMarketBaseViewHolder extends AbstractRecyleViewHolder<JSONObject> {
        private Context mcontext;
        private TextView area;
        private TextView amount;
        private TextView difference;
        private TextView balance;

        public BillMarketBaseViewHolder(Context context, View view) {
            super(view);
            mcontext = context;
            area = (TextView) view.findViewById(R.id.area);
            amount = (TextView) view.findViewById(R.id.amount);
            difference = (TextView) view.findViewById(R.id.difference);
            balance = (TextView) view.findViewById(R.id.balance);
        }


        @Override
        public void updateData(JSONObject obj, int pos) {
            area.setText(CheckUtils.checkNullString(obj.optString("F4"),"--"));
            // The "--" fallback passed to checkNullString is the same marker that the later
            // branches test for to skip formatting.
            String F2=CheckUtils.checkNullString(obj.optString("F2"), "--");
            String amountNew=StringUtils.displayWithComma(F2);
            amount.setText(amountNew);
            String F3=CheckUtils.checkNullString(obj.optString("F3"), "--");
            String balanceNew;
            // The sign is handled separately from the grouping: every '-' is removed, the digits
            // are grouped with commas, and a single '-' is added back in front. Example:
            // "-1234567" is grouped from "1234567" and shown with a leading '-' in green, while
            // "2500" is shown grouped in red.
            if(!F3.equals("--")){
                String amountNew1=F3.replaceAll("-","");
                 balanceNew=StringUtils.displayWithComma(amountNew1);
                if(F3.contains("-")){
                    balanceNew="-"+balanceNew;
                    difference.setTextColor(Color.parseColor("#5caf82"));
                }else{
                    difference.setTextColor(Color.parseColor("#f14e4e"));
                }
                difference.setText(balanceNew);
            }else{
                // A missing difference also resets the colour to dark grey, so a recycled row does
                // not keep the red or green of its previous value.
                difference.setText("--");
                difference.setTextColor(Color.parseColor("#333333"));
            }
            String F1=CheckUtils.checkNullString(obj.optString("F1"), "--");
            if(!F1.equals("--")){
                 balanceNew=StringUtils.displayWithComma(F1);

                balance.setText(balanceNew);
            }else{
                balance.setText("--");
            }

        }
    }

    /**
     * Binds a market row whose four values are each normalized the same way: a missing value or an
     * exact zero becomes "--", and anything numeric is reformatted with at most two decimals. The
     * local names do not match the keys: area shows key F1 and balance shows key F4, the reverse
     * of BillMarketBaseViewHolder.
     */
    public class BillMarketBaseNewViewHolder extends AbstractRecyleViewHolder<JSONObject> {
        private Context mcontext;
        private TextView area;
        private TextView amount;
        private TextView difference;
        private TextView balance;

        public BillMarketBaseNewViewHolder(Context context, View view) {
            super(view);
            mcontext = context;
            area = (TextView) view.findViewById(R.id.area);
            amount = (TextView) view.findViewById(R.id.amount);
            difference = (TextView) view.findViewById(R.id.difference);
            balance = (TextView) view.findViewById(R.id.balance);
        }


        @Override
        public void updateData(JSONObject obj, int pos) {
            if (obj == null) {
                return;
            }
            String F4 = textFormat(CommonUtils.formatNull(obj.optString("F1"), "--"));
            // NumberFormat uses the device's default locale, so grouping and the decimal mark
            // follow that locale. The formatter is built fresh on each bind.
            NumberFormat nf = NumberFormat.getNumberInstance();
            nf.setMaximumFractionDigits(2);
            try {
                // Non-numeric text, including the "--" placeholder, makes parseDouble throw
                // NumberFormatException, and the catch shows the text unchanged. Example:
                // "1234.567" parses and is rounded to two decimals, giving "1,234.57" in an
                // English locale, before formatZero runs. "0.00" was already turned into "--" and
                // is shown as is.
                String str = StringUtils.formatZero(nf.format(Double.parseDouble(F4)));
                area.setText(str);
            } catch (NumberFormatException e) {
                area.setText(F4);
            }

            String F2 = textFormat(CommonUtils.formatNull(obj.optString("F2"), "--"));
            try {
                amount.setText(StringUtils.formatZero(nf.format(Double.parseDouble(F2))));
            } catch (NumberFormatException e) {
                amount.setText(F2);
            }

            String F3 = textFormat(CommonUtils.formatNull(obj.optString("F3"), "--"));
            try {
                difference.setText(StringUtils.formatZero(nf.format((Double.parseDouble(F3)))));
            } catch (NumberFormatException e) {
                difference.setText(F3);
            }

            String F1 = textFormat(CommonUtils.formatNull(obj.optString("F4"), "--"));
            try {
                balance.setText(StringUtils.formatZero(nf.format((Double.parseDouble(F1)))));
            } catch (NumberFormatException e) {
                balance.setText(F1);
            }

        }

        /**
         * Only the exact strings "0" and "0.00" count as zero. "0.0" or "0.000" still parse as
         * numbers and get formatted.
         */
        private String textFormat(String next) {
            if ("0".equals(next) || "0.00".equals(next)) {
                next = "--";
            }
            return next;
        }
    }

    /**
     * Binds a bond market row: F2 is shown as received, while F3 and F4 go through
     * NumberAddPointDelimiter.formatNumber. obj must not be null, since it is read without a
     * check.
     */
    public class BondsMarketBaseTwoViewHolder extends AbstractRecyleViewHolder<JSONObject> {
        private Context mcontext;
        private TextView type;
        private TextView count;
        private TextView money;

        public BondsMarketBaseTwoViewHolder(Context context, View view) {
            super(view);
            mcontext = context;
            type = (TextView) view.findViewById(R.id.type);
            count = (TextView) view.findViewById(R.id.count);
            money = (TextView) view.findViewById(R.id.money);
        }

        @Override
        public void updateData(JSONObject obj, int pos) {
            type.setText(obj.optString("F2"));
            count.setText(NumberAddPointDelimiter.formatNumber(obj.optString("F3")));
            money.setText(NumberAddPointDelimiter.formatNumber(obj.optString("F4")));
        }
    }

    /**
     * Binds a typed EconomicDataOneBean straight into five text views with no formatting: F2 as
     * type, F1 as time, F8 as term, F7 as rate and F5 as amount. data must not be null.
     */
    public class EconomicDataMarketOneViewHolder extends AbstractRecyleViewHolder<EconomicDataOneBean> {

        private Context mcontext;
        private TextView type;
        private TextView term;
        private TextView rate;
        private TextView amount;
        private TextView time;

        public EconomicDataMarketOneViewHolder(Context context, View view) {
            super(view);
            mcontext = context;
            type = (TextView) view.findViewById(R.id.type);
            term = (TextView) view.findViewById(R.id.term);
            rate = (TextView) view.findViewById(R.id.rate);
            amount = (TextView) view.findViewById(R.id.amount);
            time = (TextView) view.findViewById(R.id.time);
        }

        @Override
        public void updateData(final EconomicDataOneBean data, final int position) {
            type.setText(data.getF2());
            time.setText(data.getF1());
            term.setText(data.getF8());
            rate.setText(data.getF7());
            amount.setText(data.getF5());

        }
    }

    /**
     * Binds a selectable market row and posts the selection so another view can follow it. The
     * highlight depends on the static EconomicDataMarketTwoFragment.selectionPostion, which is
     * read only at bind time, so rows must be rebound after that value changes for the grey
     * background to move.
     */
    public class EconomicDataMarketTwoViewHolder extends AbstractRecyleViewHolder<JSONObject> {

        private Context mcontext;
        private TextView type;
        private TextView term;
        private TextView rate;
        private TextView amount;
        private TextView balance;
        private LinearLayout selectLine;

        public EconomicDataMarketTwoViewHolder(Context context, View view) {
            super(view);
            mcontext = context;
            type = (TextView) view.findViewById(R.id.type);
            term = (TextView) view.findViewById(R.id.term);
            amount = (TextView) view.findViewById(R.id.amount);
            balance = (TextView) view.findViewById(R.id.balance);
            rate = (TextView) view.findViewById(R.id.rate);
            selectLine = (LinearLayout) view.findViewById(R.id.select_line);

        }

        @Override
        public void updateData(final JSONObject data, final int position) {
            //如果当前为选择的行 背景设置为灰色
            if (position == EconomicDataMarketTwoFragment.selectionPostion) {
                selectLine.setBackgroundColor(Color.parseColor("#f0f0f0"));
            } else {
                selectLine.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }
            type.setText(data.optString("F2"));
            term.setText(data.optString("F3"));
            amount.setText(data.optString("F4"));

            // JSONObject.optString returns the text "null" for a JSON null, so both that and a
            // blank value show the dash placeholder.
            if (!StringUtils.isBlank(data.optString("F5")) && !"null".equals(data.optString("F5"))) {
                rate.setText(data.optString("F5"));
            } else {
                rate.setText("— —");
            }

            if (!StringUtils.isBlank(data.optString("F6")) && !"null".equals(data.optString("F6"))) {
                balance.setText(data.optString("F6"));
            } else {
                balance.setText("— —");
            }
            //实现联动
            selectLine.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MarkEconomicTwoSelectEvent event = new MarkEconomicTwoSelectEvent();
                    event.setData(data);
                    event.setPosition(position);
                    EventBus.getDefault().post(event);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

    }

    /**
     * Ignores the item and instead sizes its container to fill the screen below the action bar and
     * the filter bar. The screen size comes from MainApplication.currActivity, while resources
     * come from the holder's context.
     */
    public class EmptyBgViewHolder extends AbstractRecyleViewHolder<JSONObject> {
        RelativeLayout container;
        Context context;
        private TextView tips;

        public EmptyBgViewHolder(Context context, View view) {
            super(view);
            this.context = context;
            container = (RelativeLayout) view.findViewById(R.id.container);
            tips = (TextView) view.findViewById(R.id.tips);
        }

        @Override
        public void updateData(final JSONObject item, int pos) {
            TypedValue typedValue = new TypedValue();
            int actionBarHeight = 0;
            // When the theme defines no actionBarSize, the action bar height stays 0 and only the
            // filter bar is subtracted.
            if (context.getTheme().resolveAttribute(
                    android.R.attr.actionBarSize, typedValue, true)) {
                actionBarHeight = TypedValue.complexToDimensionPixelSize(
                        typedValue.data, context.getResources()
                                .getDisplayMetrics());
            }
            Point pointView = DensityUtils.getScreenMetrics(MainApplication.currActivity);
            // Example: a screen height of 1920 px, a filter bar of 120 px and an action bar of 168
            // px give a container height of 1632 px.
            int pointY =
                    pointView.y -
                            context.getResources()
                                    .getDimensionPixelSize(
                                            R.dimen.filter_bar_height)
                            - actionBarHeight;
            // The params are TableRow.LayoutParams with full width and the computed height, and
            // they replace the container's previous layout params.
            TableRow.LayoutParams params = new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, pointY);
            container.setLayoutParams(params);
        }
    }

    /**
     * Empty-state row that shows a message and stretches its container to match the parent in both
     * directions. It serves two view types with different layouts, and each layout holds a
     * container and a tips view.
     */
    public class EmptyBgViewHolderW extends AbstractRecyleViewHolder<JSONObject> {
        ViewGroup container;
        TextView tips;
        Context context;

        public EmptyBgViewHolderW(Context context, View view) {
            super(view);
            this.context = context;
            container = (ViewGroup) view.findViewById(R.id.container);
            tips = (TextView) view.findViewById(R.id.tips);
        }

        @Override
        public void updateData(final JSONObject item, int pos) {
            TypedValue typedValue = new TypedValue();
            // A null item returns before anything is set, so a recycled view keeps whatever tip
            // text and size it had before.
            if (item == null)
                return;
            // has() only checks that the key exists, so a "msg" key holding an empty string shows
            // empty text instead of the default "暂无数据".
            if (item.has("msg")) {
                tips.setText(item.optString("msg"));
            } else {
                tips.setText("暂无数据");
            }
            TableRow.LayoutParams params = new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            container.setLayoutParams(params);
        }
    }


    /**
     * Callback for expandable rows, given the adapter position and the new expanded state.
     */
    public interface OnExpandListener {
        void onExpand(int pos, boolean isExpand);
    }

}
