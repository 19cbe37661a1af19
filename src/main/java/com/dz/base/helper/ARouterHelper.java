/*
 * Central place for ARouter navigation. Each static method builds a Postcard for a fixed route
 * path, attaches extras under fixed key names and calls navigation, so a route path or key must
 * match what the target screen expects. Overloads that take an Activity and a request code start
 * the target for a result. Overloads that take a Fragment resolve the route with
 * LogisticsCenter.completion and start the Intent from the fragment, so the result returns to that
 * fragment. No state is kept between calls.
 */
package com.dz.base.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dz.base.bean.CreditBaseBean;
import com.dz.base.bean.DepositHallBuyBean;
import com.sybero.factoring.bean.FactoringPushInfoBean;
import com.dz.base.event.HomeMarketPageEvent;
import com.sybero.app_router.RootApplication;
import com.sybero.pbd_common.ArouterGoUtils;
import com.sybero.pbd_common.entity.bean.AdvertisingBean;
import com.sybero.pbd_common.helper.ARouterGoHelper;
import com.sybero.sybero_utils.util.StringUtils;

import java.util.ArrayList;

/**
 * ARouter跳转的类
 *
 */

public class ARouterHelper {


    //跳转贴息计算器
    public static void goDiscountCalculatorActivity() {
        // Routes that take no arguments, like this one, only build the path and navigate with
        // ARouter's default context, so no result is returned.
        ARouter.getInstance().build("/app/DiscountCalculatorActivity").navigation();
    }

    //代码查询
    public static void goQueryBankNoParameterActivity() {
        ARouter.getInstance().build("/app/QueryBankNoParameterActivity").navigation();
    }

    //跳转汇票声明界面
    public static void goCapitalDeclareActivity() {
        ARouter.getInstance().build("/capital/CapitalDeclareActivity").navigation();
    }

    //节假日列表
    public static void goHolidaysActivity() {
        ARouter.getInstance().build("/app/HolidaysActivity").navigation();
    }

    //日历
    public static void goCalendarActivity() {
        ARouter.getInstance().build("/app/CalendarActivity").navigation();
    }

    public static void goMainMenuMarketActivity(HomeMarketPageEvent homeMarketPageEvent) {
        ARouter.getInstance().build("/app/ShiborActivity").navigation();
    }

    //选择照片
    public static void goSelectPictureActivity(boolean download, ArrayList<String> selectedPictureList, int requestCode) {
        ARouter.getInstance().build("/app/SelectPictureActivity")
                .withBoolean("download", download)
                .withInt("position", requestCode)
                .withStringArrayList("intent_selected_picture", selectedPictureList).navigation();
    }

    //选择照片
    public static void goSelectPictureActivity(Context context, int maxImgCount, ArrayList<String> selectedPictureList, int requestCode) {
        ARouter.getInstance().build("/app/SelectPictureActivity")
                .withInt("imgCount", maxImgCount)
                .withStringArrayList("intent_selected_picture", selectedPictureList).navigation((Activity) context, requestCode);
    }

    //选择照片
    public static void goSelectPictureActivity(boolean PDF, boolean download, int requestCode, ArrayList<String> selectedPictureList) {
        ARouter.getInstance().build("/app/SelectPictureActivity")
                .withBoolean("show", PDF)
                .withBoolean("DOC", download)
                .withInt("position", requestCode)
                .withStringArrayList("intent_selected_picture", selectedPictureList).navigation();
    }

    //选择照片
    public static void goSelectPictureActivity(Context context, int maxImgCount, boolean takePhoto, ArrayList<String> selectedPictureList, int requestCode) {
        ARouter.getInstance().build("/app/SelectPictureActivity")
                .withInt("imgCount", maxImgCount)
                .withBoolean("isShowTakePhotoBtn", takePhoto)
                .withStringArrayList("intent_selected_picture", selectedPictureList).navigation((Activity) context, requestCode);
    }

    //选择城市
    public static void goSelectCityActivity(Activity activity, int showRange, String INITIAL_LETTER, String INITIAL_LETTER_CODE,int requestCode) {
        // showRange goes under type, and INITIAL_LETTER_CODE and INITIAL_LETTER become city_code
        // and city_name; the result returns to activity under requestCode.
        ARouter.getInstance().build("/app/SelectCityActivity").withInt("type", showRange)
                .withString("city_code", INITIAL_LETTER_CODE)
                .withString("city_name", INITIAL_LETTER).navigation(activity,requestCode);
    }

    //选择城市
    public static void goSelectCityActivity(Activity activity, int requestCode, int rRequestCode) {
        // Despite its name, the first int is the type extra; only rRequestCode is used as the
        // result request code.
        ARouter.getInstance().build("/app/SelectCityActivity").withInt("type", requestCode).navigation(activity, rRequestCode);
    }

    //选择城市
    public static void goSelectCityActivity(Fragment fragment, int requestCode, int rRequestCode) {
        // LogisticsCenter.completion resolves the route's destination class so the Intent can be
        // built by hand and started from the fragment, whose onActivityResult then gets the result
        // rather than its host activity.
        Postcard postcard = ARouter.getInstance().build("/app/SelectCityActivity").withInt("type", requestCode);
        LogisticsCenter.completion(postcard);
        // The fragment must be attached, since its context builds the Intent; extras are copied
        // from the postcard because navigation() is not called.
        Intent intent = new Intent(fragment.getContext(), postcard.getDestination());
        intent.putExtras(postcard.getExtras());
        fragment.startActivityForResult(intent, rRequestCode);
    }


    //        跳转商圈
    public static void goShopMainActivity() {
        // The app's shop provider (pbd_common's ShopGoService) opens the shop.
        ARouterGoHelper.goShopMainActivity();
    }

    public static void goRealShopMainActivity() {
        // Delegates with an empty token, so the branch that sends no token extra is taken.
        goRealShopMainActivity("");
    }

    //        跳转商圈
    public static void goRealShopMainActivity(String taken) {
        // Without a base URL the method returns and opens nothing.
        if (StringUtils.isEmpty(RootApplication.baseUrl)) {
            return;
        }
        // isRelease is true only when baseUrl contains m5; any URL without that substring sends
        // false.
        boolean relae = RootApplication.baseUrl.contains("m5");
        // The token extra is added only for a non-empty token; source and gpsource carry the same
        // fixed value in both branches.
        if (StringUtils.isNotEmpty(taken)) {
            ARouter.getInstance().build("/newshop/shopwebviewactivity")
                    .withString("source", "10003")
                    .withString("gpsource", "10003")
                    .withString("token", taken)
                    .withBoolean("isRelease", relae)
                    .navigation();
        } else {
            ARouter.getInstance().build("/newshop/shopwebviewactivity")
                    .withString("source", "10003")
                    .withString("gpsource", "10003")
                    .withBoolean("isRelease", relae)
                    .navigation();
        }

    }

    //    首页闪屏广告点击进详情
    public static void goAdvertiseNewActivity(AdvertisingBean advertisingBean) {
        // Sends the advertising bean as a Parcelable under data to the route named by
        // ArouterGoUtils.AdvertiseNew.
        ARouter.getInstance().build(ArouterGoUtils.AdvertiseNew).withParcelable("data",advertisingBean).navigation();
    }

    /**
     * 风险前线
     */
    public static void goMainMenuRiskManangerActivity(int selectItem) {
        ARouter.getInstance().build("/app/MainMenuRiskManangerActivity")
                .withInt("selectItem", selectItem)
                .navigation();
    }

    //业务流程
    public static void goBusinessMenuActivity(String from, String title, int directionType, int adType, String data) {
        // from, title and data go under From, business and menu_detail; directionType is sent as
        // bottom_menu and adType as top_menu.
        ARouter.getInstance().build("/app/BusinessNewMenuActivity").withString("From", from).withString("business", title).
                withInt("bottom_menu", directionType).withInt("top_menu", adType).withString("menu_detail", data).navigation();
    }

    //业务流程
    public static void goBusinessMenuActivity(int requestCode, int creditType, int selectType, boolean isRefresh, int selectItem) {
        // business is fixed to 授信; requestCode is sent as bottom_menu, selectType as direction and
        // selectItem as status, and nothing is started for a result.
        ARouter.getInstance().build("/app/BusinessNewMenuActivity").withInt("bottom_menu", requestCode).withString("business", "授信")
                .withInt("creditType", creditType).withInt("direction", selectType).withInt("status", selectItem)
                .withBoolean("refresh", isRefresh).navigation();
    }

    //业务流程
    public static void goBusinessMenuActivity(int requestCode, int creditType, int selectType) {
        // Same as the five-argument overload with status 0 and refresh true, e.g. (2, 1, 0) sends
        // bottom_menu 2, creditType 1, direction 0, status 0 and refresh true.
        ARouter.getInstance().build("/app/BusinessNewMenuActivity").withInt("bottom_menu", requestCode).withString("business", "授信")
                .withInt("creditType", creditType).withInt("direction", selectType).withInt("status", 0)
                .withBoolean("refresh", true).navigation();
    }

    //业务流程
    public static void goBusinessMenuActivity(Bundle bundle) {
        // Hands the caller's Bundle to the postcard as its extras, so the keys arrive at top
        // level, unlike withBundle, which nests a bundle under one key.
        ARouter.getInstance().build("/app/BusinessNewMenuActivity").with(bundle).navigation();
    }

    //登录
    public static void goLoginActivity(boolean isRefreshUser, boolean isKeepLogin) {
        // isRefreshUser is sent as cantGoBack and isKeepLogin as canUpdateUser.
        ARouter.getInstance().build("/app/login").withBoolean("cantGoBack", isRefreshUser).withBoolean("canUpdateUser", isKeepLogin).navigation();
    }

    //登录
    public static void goLoginActivity() {
        ARouter.getInstance().build("/app/login").navigation();
    }
    //登录
    public static void goLoginActivityForResult(Activity activity,int requestCode) {
        // Starts login for a result that is delivered to activity under requestCode.
        ARouter.getInstance().build("/app/login").navigation(activity,requestCode);
    }

    //跳转到企业注册
    public static void goRegisterQY() {
        // Enterprise registration route; DeclareHelper opens it from its dialog's first button.
        ARouter.getInstance().build("/app/registerQY").navigation();
    }

    //跳转到机构注册
    public static void goRegisterJG() {
        // Institution registration route, opened from DeclareHelper's second dialog button.
        ARouter.getInstance().build("/app/registerJG").navigation();
    }

    public static void goDiscountBondActivity(String from) {
        // from goes under From; the no-argument overload below sends no extras.
        ARouter.getInstance().build("/bond/DiscountBondActivity").withString("From",from).navigation();
    }

    //债券询价
    public static void goDiscountBondActivity() {
        ARouter.getInstance().build("/bond/DiscountBondActivity").navigation();
    }

    //债券询价
    public static void goDiscountBondActivity(String neekCode, boolean isLists) {
        // neekCode is sent as data and isLists as isGoNext.
        ARouter.getInstance().build("/bond/DiscountBondActivity").withBoolean("isGoNext", isLists).withString("data", neekCode).navigation();
    }

    //我要补课
    public static void goClassRoomMainActivity() {
        ARouter.getInstance().build("/app/classroom").navigation();
    }

    //债券评级查询
    public static void goBondRatingQueryActivity() {
        ARouter.getInstance().build("/bond/BondRatingQueryActivity").navigation();
    }

    //主菜单
    public static void goMainMenuActivity() {
        ARouter.getInstance().build("/app/MainMenu").navigation();
    }

    //债券搜索卖方企业
    public static void goBondSearchJGActivity(Activity activity, int requestCode) {
        // Starts the search for a result with no extras; the overloads below add orgId,
        // searchCompany, or mainDepositType and direction.
        ARouter.getInstance().build("/bond/bondSearchJG").navigation(activity,requestCode);
    }

    //债券搜索卖方企业
    public static void goBondSearchJGActivity(Activity activity, int requestCode, String from) {
        ARouter.getInstance().build("/bond/bondSearchJG").withString("orgId", from).navigation(activity,requestCode);
    }

    public static void goBondSearchJGActivity(Activity activity, int requestCode, boolean isCompany) {
        ARouter.getInstance().build("/bond/bondSearchJG").withBoolean("searchCompany", isCompany).navigation(activity,requestCode);
    }

    public static void goBondSearchJGActivity(Fragment fragment, int requestCode, boolean isCompany) {
        // Unlike the Activity overload, this one sends the flag under creditOrg; it then starts
        // the Intent from the fragment, as goSelectCityActivity does.
        Postcard postcard = ARouter.getInstance().build("/bond/bondSearchJG").withBoolean("creditOrg", isCompany);
        LogisticsCenter.completion(postcard);
        Intent intent = new Intent(fragment.getContext(), postcard.getDestination());
        intent.putExtras(postcard.getExtras());
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void goFormSearchJGActivity(Fragment fragment, int requestCode) {
        // No extras are added, so the extras copied below carry nothing from this call.
        Postcard postcard = ARouter.getInstance().build("/bond/bondSearchJG");
        LogisticsCenter.completion(postcard);
        Intent intent = new Intent(fragment.getContext(), postcard.getDestination());
        intent.putExtras(postcard.getExtras());
        fragment.startActivityForResult(intent, requestCode);
    }


    //债券搜索卖方企业
    public static void goBondSearchJGActivity(Fragment fragment, int requestCode, boolean isBank, boolean isCompany) {
        // Sends isBank and searchCompany together and returns the result to the fragment under
        // requestCode.
        Postcard postcard = ARouter.getInstance().build("/bond/bondSearchJG").withBoolean("isBank", isBank).withBoolean("searchCompany", isCompany);
        LogisticsCenter.completion(postcard);
        Intent intent = new Intent(fragment.getContext(), postcard.getDestination());
        intent.putExtras(postcard.getExtras());
        fragment.startActivityForResult(intent, requestCode);

    }

    public static void goBondSearchJGActivity(Activity activity, int requestCode, int type, int value) {
        // type goes under mainDepositType and value under direction.
        ARouter.getInstance().build("/bond/bondSearchJG").withInt("mainDepositType",type).withInt("direction", value).navigation(activity,requestCode);
    }

    //贴现搜索卖方企业
    public static void goSearchDiscountActivity(Activity activity, int requestCode) {
        // Starts the discount search for a result, with no extras.
        ARouter.getInstance().build("/bond/SearchDiscountActivity").navigation(activity,requestCode);
    }

    //债券推送、编辑
    public static void goBondPushActivity(DepositHallBuyBean buyBean) {
        // Serializes the whole DepositHallBuyBean under bean.
        ARouter.getInstance().build("/bond/BondPushActivity").withSerializable("bean", buyBean).navigation();
    }

    public static void goBondBuyActivity(String bondInfo, int type) {
        // type is sent as buy_sell.
        ARouter.getInstance().build("/bond/BondBuyActivity").withString("bondInfo", bondInfo).withInt("buy_sell", type).navigation();
    }

    public static void goDepositGoNextDayActivity(String id, String id1, String id2, String applyNo, String money, String limit, String rate, String bond_receive_interest, String bond_sell_content) {
        // Maps the three ids to applyId, buyId and discussId in that order; bond_receive_interest
        // is sent as date and bond_sell_content as reason.
        ARouter.getInstance().build("/deposit/DepositGoNextDayActivity")
                .withString("applyId", id)
                .withString("buyId", id1)
                .withString("discussId", id2)
                .withString("applyNo", applyNo)
                .withString("money", money)
                .withString("limit", limit)
                .withString("rate", rate)
                .withString("date", bond_receive_interest)
                .withString("reason", bond_sell_content)
                .navigation();
    }

    //订阅成功
    public static void goSubscribeSuccessActivity() {
        ARouter.getInstance().build("/app/SubscribeSuccessActivity").navigation();
    }

    //跳转法规详情
    public static void goLawDetailsActivity(Intent intent) {
        // Copies six string extras from the given Intent; an absent key yields a null extra, and a
        // null intent throws NullPointerException.
        ARouter.getInstance().build("/app/LawDetailsActivity")
                .withString("id", intent.getStringExtra("id"))
                .withString("title", intent.getStringExtra("title"))
                .withString("org", intent.getStringExtra("org"))
                .withString("subject", intent.getStringExtra("subject"))
                .withString("keyWord", intent.getStringExtra("keyWord"))
                .withString("frequency", intent.getStringExtra("frequency"))
                .navigation();
    }

    //电子票据详情
    public static void goElectronicBillDetailsActivity(String id) {
        ARouter.getInstance().build("/app/ElectronicBillDetailsActivity").withString("id", id).navigation();
    }

    //存单计算器
    public static void goDepositNewCalculateActivity(String unitType) {
        // unitType is sent under action.
        ARouter.getInstance().build("/deposit/DepositNewCalculateActivity").withString("action", unitType).navigation();
    }

    //存单查询
    public static void goDepositQueryActivity() {
        ARouter.getInstance().build("/deposit/DepositQueryActivity").navigation();
    }

    //存单大厅
    public static void goDepositSilverActivity(int value) {
        // value goes under authority; the overloads below add obj, direction and mDepositType.
        ARouter.getInstance().build("/deposit/DepositSilverActivity").withInt("authority", value).navigation();
    }

    //存单大厅
    public static void goDepositSilverActivity(String creditCode, int value) {
        // creditCode goes under obj and value under authority.
        ARouter.getInstance().build("/deposit/DepositSilverActivity").withString("obj", creditCode).withInt("authority", value).navigation();
    }

    public static void goDepositSilverActivity(String creditCode, int value, int direction, int depositType) {
        // Argument order differs from the overload below: here direction comes before depositType,
        // and there depositType comes before direction, though both send them as direction and
        // mDepositType.
        ARouter.getInstance().build("/deposit/DepositSilverActivity").withString("obj", creditCode).withInt("authority", value)
                .withInt("direction", direction).withInt("mDepositType", depositType).navigation();
    }

    public static void goDepositSilverActivity(int value, int depositType, int direction) {
        ARouter.getInstance().build("/deposit/DepositSilverActivity").withInt("authority", value)
                .withInt("direction", direction).withInt("mDepositType", depositType).navigation();
    }

    public static void goDepositPushActivity(String billCode, String code, String money, int requestCode, String depositType) {
        // billCode goes under id and code under applyNo; the int is sent as the direction extra
        // rather than used as a result request code.
        ARouter.getInstance().build("/deposit/DepositPushActivity")
                .withString("id", billCode)
                .withString("applyNo", code)
                .withString("From", money)
                .withInt("direction", requestCode)
                .withString("type", depositType)
                .navigation();
    }

    //存单查询结果详情
    public static void goDepositQueryResultActivity(Bundle bundle) {
        // Nests the bundle under the single key bundle, so the target must read it with that key
        // rather than as top-level extras.
        ARouter.getInstance().build("/deposit/DepositQueryResultActivity").withBundle("bundle", bundle).navigation();
    }

    //跳转申存方成交详情
    public static void goDepositFirmDetialByApply2Activity(String transactionCode) {
        // This method and the Buy2 variant below open the same route with the same detial_info
        // key.
        ARouter.getInstance().build("/app/FncSuccessActivity").withString("detial_info", transactionCode).navigation();
    }
    //跳转申存方成交详情
    public static void goDepositFirmDetialByBuy2Activity(String transactionCode) {
        ARouter.getInstance().build("/app/FncSuccessActivity").withString("detial_info", transactionCode).navigation();
    }

    //跳转成交确认详情
    public static void goDepositDealConfirmActivity(DepositHallBuyBean.DataBean bean, String transactionCode, String type) {
        // Sends the bean as Serializable under bean, while the overload below sends a String under
        // the same key, so the receiver may find either type there.
        ARouter.getInstance().build("/app/FncSuccessActivity").withSerializable("bean", bean).withString("applyNo", transactionCode).withString("type", type).navigation();
    }

    //跳转成交确认详情
    public static void goDepositDealConfirmActivity(String bean, String transactionCode, String type) {
        ARouter.getInstance().build("/app/FncSuccessActivity").withString("bean", bean).withString("applyNo", transactionCode).withString("type", type).navigation();
    }

    //跳转申存方成交详情
    public static void goDepositFirmDetialByApplyActivity(String transactionCode) {
        // These three detail routes all take the transaction code under detial_info.
        ARouter.getInstance().build("/deposit/DepositFirmDetialByApplyActivity").withString("detial_info", transactionCode).navigation();
    }

    //跳转贷款方成交详情
    public static void goDepositFirmDetialByBuyActivity(String transactionCode) {
        ARouter.getInstance().build("/deposit/DepositFirmDetialByBuyActivity").withString("detial_info", transactionCode).navigation();
    }

    //跳转成交变更详情
    public static void goDepositFirmChangeActivity(String transactionCode) {
        ARouter.getInstance().build("/deposit/DepositFirmChangeActivity").withString("detial_info", transactionCode).navigation();
    }

    //跳转签约订阅页面
    public static void goFncSubcribeActivity(String transactionCode) {
        // transactionCode goes under content.
        ARouter.getInstance().build("/app/FncSubcribeActivity").withString("content", transactionCode).navigation();
    }

    /*
    * 签约成功
    * */
    public static void goFncDeclareActivity() {
        ARouter.getInstance().build("/app/FncDeclareActivity").navigation();
    }

    public static void goFncSuccessActivity(String type, String type2, String direction,String typeDeposit) {
        // Four strings go under type, type2, direction and type_deposit; the int and boolean
        // overloads below send other key sets to the same route.
        ARouter.getInstance().build("/app/FncSuccessActivity")
                .withString("type", type)
                .withString("type2", type2)
                .withString("direction", direction)
                .withString("type_deposit", typeDeposit)
                .navigation();
    }

    /*
    * 签约银票成功
    * */
    public static void goFncSuccessActivity(String type, int direction, int factorType) {
        ARouter.getInstance().build("/app/FncSuccessActivity")
                .withString("type2", type)
                .withInt("direction", factorType)
                .withInt("creditType", direction)
                .navigation();
    }

    /*
    * 签约福费廷成功
    * */
    public static void goFncSuccessActivity(String type, int direction, boolean factorType) {
        ARouter.getInstance().build("/app/FncSuccessActivity")
                .withString("type2", type)
                .withBoolean("direction", factorType)
                .withInt("factorType", direction)
                .navigation();
    }

//    发布银票
    public static void goCreditPushActivity(CreditBaseBean creditBaseBean) {
        // CreditBaseBean travels as a Parcelable under data.
        ARouter.getInstance().build("/credit/CreditPushActivity").withParcelable("data",creditBaseBean).navigation();
    }

    //来了保理
    public static void goCreditSearchActivity() {
        ARouter.getInstance().build("/credit/CreditSearchActivity").navigation();
    }

    //贴现银票线上成交进度
    public static void goBusinessProcessActivity(String buyId,String applyId,String type,String type2,String billNumber,String id) {
        ARouter.getInstance().build("/factoring/BusinessProcessActivity")
                .withString("id", buyId)
                .withString("buyId", applyId)
                .withString("applyNo", type)
                .withString("direction", type2)
                .withString("factorType", billNumber)
                .withString("isApply", id)
                .navigation();
    }

    //发布保理
    public static void goFactoringPushActivity(FactoringPushInfoBean factoringPushInfoBean) {
        // FactoringPushInfoBean travels as a Parcelable under data.
        ARouter.getInstance().build("/factoring/FactoringPushActivity").withParcelable("data",factoringPushInfoBean).navigation();
    }

    //资金业务流程
    public static void goCapitalBusinessMenuActivity(int requestCode, int selectType, int selectItem) {
        // Like the credit overloads, but business is fixed to 资金, selectType goes under fundType
        // instead of creditType, and selectItem is sent as direction.
        ARouter.getInstance().build("/app/BusinessNewMenuActivity").withInt("bottom_menu", requestCode).withString("business", "资金")
                .withInt("fundType", selectType).withInt("direction", selectItem).navigation();
    }

}
