/*
 * Gathers static shortcuts that open screens through ARouter by path string, each packing its
 * arguments into named extras before navigating. Most methods build a Postcard, attach extras and
 * call navigation(), and some pass an Activity and request code so the result returns to that
 * Activity. Fragment variants resolve the route with LogisticsCenter.completion, copy the extras
 * into a plain Intent and start it from the Fragment, so the result reaches the Fragment. Extra
 * keys and their value types are the contract with each receiving screen, and several overloads
 * reuse one key with a different type or under a different parameter name. The class keeps no
 * state of its own.
 */
package com.sybero.pbd_common.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sybero.pbd_common.entity.bean.AdvertisingBean;
import com.sybero.pbd_common.service.ShopGoService;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.CommonUtils;
import com.sybero.sybero_utils.util.StringUtils;

import java.util.ArrayList;

/**
 * Only static methods; each path string must match a route registered with ARouter, or navigation
 * finds no destination.
 */
public class ARouterGoHelper {

//    登录模块
//    -----------------------------------------------------------
    /**
     * 前往企业注册
     */
    public static void goRegisterQY() {
        // Navigation without a context lets ARouter start the screen from the context it was
        // initialised with; no extras are sent.
        ARouter.getInstance().build("/app/registerQY").navigation();
    }
    public static void goRegisterJG() {
        ARouter.getInstance().build("/app/registerJG").navigation();
    }

    public static void goDiscountCalculatorActivity() {
        ARouter.getInstance().build("/app/DiscountCalculatorActivity").navigation();
    }

    public static void goCapitalDeclareActivity() {
        ARouter.getInstance().build("/capital/CapitalDeclareActivity").navigation();
    }

    public static void goHolidaysActivity() {
        ARouter.getInstance().build("/app/HolidaysActivity").navigation();
    }

    public static void goCalendarActivity() {
        ARouter.getInstance().build("/app/CalendarActivity").navigation();
    }

    public static void goMainMenuMarketActivity() {
        // The route opened is /app/ShiborActivity, whatever the method is called.
        ARouter.getInstance().build("/app/ShiborActivity").navigation();
    }

    /**
     * 选择图片
     * @param download
     * @param urls
     * @param position
     */
    public static void goSelectPictureActivity(boolean download, ArrayList<String> urls, int position) {
        // No request code is given, so nothing comes back to the caller; urls and position are
        // forwarded as-is with no bounds check here.
        ARouter.getInstance().build("/app/SelectPictureActivity")
                .withBoolean("download",
                        download
                )
                .withInt("position",
                        position
                )
                .withStringArrayList("intent_selected_picture",
                        urls
                )
                .navigation();
    }
    public static void goSelectPictureActivity(Context context, int count, ArrayList<String> interfaceImgs, int RC_GET_CAPTURE_IMAGE) {
        // context is cast to Activity, so an application or service context throws
        // ClassCastException; the picked images come back in that Activity's onActivityResult with
        // RC_GET_CAPTURE_IMAGE.
        ARouter.getInstance().build("/app/SelectPictureActivity")
                .withInt("imgCount",
                        count
                )
                .withStringArrayList("intent_selected_picture",
                        interfaceImgs
                )
                .navigation((Activity) context, RC_GET_CAPTURE_IMAGE);
    }

    public static void goSelectPictureActivity(boolean show, boolean doc, int position, ArrayList<String> poss) {
        // doc goes under the uppercase key DOC; Bundle keys are case-sensitive, so the receiver
        // must read exactly that spelling.
        ARouter.getInstance().build("/app/SelectPictureActivity")
                .withBoolean("show",
                        show
                )
                .withBoolean("DOC",
                        doc
                )
                .withInt("position",
                        position
                )
                .withStringArrayList("intent_selected_picture",
                        poss
                )
                .navigation();
    }

    public static void goSelectPictureActivity(Context context, int i, boolean b, ArrayList<String> interfaceImgs, int RC_CAPTURE_UPLOAD_IMAGE) {
        // Same contract as the other for-result overload, plus isShowTakePhotoBtn; context again
        // must be an Activity for the cast.
        ARouter.getInstance().build("/app/SelectPictureActivity")
                .withInt("imgCount",
                        i
                )
                .withBoolean("isShowTakePhotoBtn",
                        b
                )
                .withStringArrayList("intent_selected_picture",interfaceImgs)
                .navigation((Activity) context, RC_CAPTURE_UPLOAD_IMAGE);
    }


    public static void goSelectCityActivity(Activity activity, int type, String cityName, String cityId, int requestCode) {
        // cityId is stored under city_code and cityName under city_name; the result returns to
        // activity with requestCode.
        ARouter.getInstance().build("/app/SelectCityActivity")
                .withInt("type",
                        type
                )
                .withString("city_code", cityId)
                .withString("city_name", cityName)
                .navigation(activity,
                        requestCode
                );
    }

    public static void goSelectCityActivity(Activity activity,int type, int reuqestCode) {
        // Only type is sent, so city_code and city_name are absent and the receiver falls back on
        // its own defaults.
        ARouter.getInstance().build("/app/SelectCityActivity").withInt("type", type).navigation(activity, reuqestCode);
    }

    public static void goSelectCityActivity(Fragment activity,int type, int reuqestCode) {
        // Only the Postcard is built here; it is not navigated, because navigation() can start for
        // result only from an Activity.
        Postcard navigation = ARouter.getInstance().build("/app/SelectCityActivity").withInt("type", type);
        // completion looks the path up in the route table and fills in the destination class;
        // without it getDestination() would give nothing to build the Intent from.
        LogisticsCenter.completion(navigation);
        // getContext() is the host Activity only while the Fragment is attached, so call this
        // after attach and before detach.
        Intent intent = new Intent(activity.getContext(), navigation.getDestination());
        intent.putExtras(navigation.getExtras());
        // Starting from the Fragment routes the result to its own onActivityResult; interceptors
        // and flags applied by ARouter's navigation() are not run on this path.
        activity.startActivityForResult(intent,reuqestCode);
    }

    /**
     * 精品商城
     * 商城首页
     */
    public static void goShopMainActivity() {
        // -2 is the position used when none is given; it is handed to the service unchanged.
        goShopMainActivity(-2);
    }

    public static void goShopMainActivity(int position) {
        // ARouter returns the registered ShopGoService provider and the call is delegated to it,
        // so an implementation must be registered for this to work.
        ARouter.getInstance().navigation(ShopGoService.class).doGoShop(position);
    }

    /**
     * 运营商专区
     */
    public static void goRealShopMainActivity() {
        // The empty token sends control to the else branch below, so the -2 position is never
        // attached as an extra.
        goRealShopMainActivity("", -2);
    }

    public static void goRealShopMainActivity(String token, int position) {
        // With no base URL set nothing opens, and the method returns without any feedback.
        if (StringUtils.isEmpty(RootApplication.getBaseUrl())) {
            return;
        }
        // isRelease is true exactly when the base URL contains the substring m5, compared
        // case-sensitively.
        boolean contains = RootApplication.getBaseUrl().contains("m5");
        // A non-empty token adds both token and position; an empty token opens the same page with
        // only source, gpsource and isRelease, so position is dropped as well.
        if (StringUtils.isNotEmpty(token)) {
            ARouter.getInstance().build("/newshop/shopwebviewactivity")
                    .withString("source", "10003")
                    .withString("gpsource", "10003")
                    .withString("token", token)
                    .withInt("position", position)
                    .withBoolean("isRelease", contains)
                    .navigation();
        } else {
            ARouter.getInstance().build("/newshop/shopwebviewactivity")
                    .withString("source", "10003")
                    .withString("gpsource", "10003")
                    .withBoolean("isRelease", contains)
                    .navigation();
        }
    }

    public static void goAdvertiseNewActivity(AdvertisingBean queryParams){
        // withParcelable requires AdvertisingBean to be Parcelable; the receiver reads it under
        // the key data.
        ARouter.getInstance().build("/common/advertise").withParcelable("data", queryParams).navigation();
    }

    public static void goMainMenuRiskManangerActivity(int selectItem){
        // selectItem is forwarded as an int with no range check here.
        ARouter.getInstance()
                .build("/app/MainMenuRiskManangerActivity")
                .withInt("selectItem",selectItem)
                .navigation();
    }

    /**
     * 菜单---新业务
     * @param bundle
     */
    public static void goBusinessMenuActivity(Bundle bundle){
        // with(bundle) makes the given Bundle the Postcard's extras, so its keys reach the screen
        // at top level, unlike withBundle, which nests a Bundle under one key.
        ARouter.getInstance()
                .build("/app/BusinessNewMenuActivity")
                .with(bundle)
                .navigation();
    }

    /**
     * 菜单---新业务
     * @param bottomMenuBond
     */
    public static void goBusinessMenuActivity(String from,String business,int bottomMenuBond,int bondType,String menuDetail){
        // bondType travels under top_menu here but under creditType in the overloads below; from
        // uses the key From with a capital F.
        ARouter.getInstance()
                .build("/app/BusinessNewMenuActivity")
                .withString("From",from)
                .withString("business",business)
                .withInt("bottom_menu",bottomMenuBond)
                .withInt("top_menu",bondType)
                .withString("menu_detail",menuDetail)
                .navigation();
    }

    /**
     * 菜单---新业务
     * @param bottomMenuBond
     */
    public static void goBusinessMenuActivity(int bottomMenuBond,int bondType,int buyOrSale,boolean isRefresh,int status){
        // business is fixed to the string 授信, bondType maps to creditType and buyOrSale to
        // direction, all as ints alongside the status int and refresh boolean.
        ARouter.getInstance()
                .build("/app/BusinessNewMenuActivity")
                .withInt("bottom_menu",bottomMenuBond)
                .withString("business","授信")
                .withInt("creditType",bondType)
                .withInt("direction",buyOrSale)
                .withInt("status",status)
                .withBoolean("refresh",isRefresh)
                .navigation();
    }

    /**
     * 菜单---新业务
     * @param bottomMenuBond
     */
    public static void goBusinessMenuActivity(int bottomMenuBond,int bondType,int buyOrSale){
        // Same as the five-argument overload with status 0 and refresh true; for example (1, 2, 3)
        // sends bottom_menu 1, creditType 2, direction 3, status 0, refresh true.
        ARouter.getInstance()
                .build("/app/BusinessNewMenuActivity")
                .withInt("bottom_menu",bottomMenuBond)
                .withString("business","授信")
                .withInt("creditType",bondType)
                .withInt("direction",buyOrSale)
                .withInt("status",0)
                .withBoolean("refresh",true)
                .navigation();
    }

    public static void goLoginActivity(boolean cantGoBack, boolean canUpdateUser) {
        // Both flags go through as booleans; the no-argument overload below omits them, so the
        // login screen then reads its own defaults.
        ARouter.getInstance().build("/app/loginonekey")
                .withBoolean("cantGoBack", cantGoBack)
                .withBoolean("canUpdateUser", canUpdateUser)
                .navigation();
    }

    public static void goLoginActivity() {
        ARouter.getInstance().build("/app/loginonekey").navigation();
    }
    public static void goLoginActivityForResult(Activity activity,int code) {
        // The login result arrives in activity's onActivityResult under code.
        ARouter.getInstance().build("/app/loginonekey").navigation(activity,code);
    }
    /**
     * 前往债券贴现
     * @param bond
     */
    public static void goDiscountBondActivity(String bond){
        // bond is sent under the key From, the same key the string menu overload uses for its from
        // argument.
        ARouter.getInstance().build("/bond/DiscountBondActivity").withString("From", bond).navigation();
    }

    public static void goDiscountBondActivity(){
        ARouter.getInstance().build("/bond/DiscountBondActivity").navigation();
    }

    public static void goDiscountBondActivity(String data, boolean isGoNext){
        // Only isGoNext and data are sent; From is not set on this path.
        ARouter.getInstance().build("/bond/DiscountBondActivity").withBoolean("isGoNext", isGoNext).withString("data", data).navigation();
    }

    /**
     * 课堂主页
     */
    public static void goClassRoomMainActivity(){
        ARouter.getInstance().build("/app/classroom").navigation();
    }

    /**
     * 跳转至债务评级查询
     */
    public static void goBondRatingQueryActivity() {
        ARouter.getInstance().build("/bond/BondRatingQueryActivity").navigation();
    }

    public static void goMainMenuActivity() {
        ARouter.getInstance().build("/app/MainMenu").navigation();
    }

    public static void goBondSearchJGActivity(Activity jg, int requestCode) {
        ARouter.getInstance().build("/bond/bondSearchJG").navigation(jg, requestCode);
    }

    public static void goBondSearchJGActivity(Activity jg, int requestCode, String orgId) {
        // orgId is the only extra added to the Activity for-result search.
        ARouter.getInstance().build("/bond/bondSearchJG").withString("orgId", orgId).navigation(jg, requestCode);
    }

    public static void goBondSearchJGActivity(Activity jg, int requestCode, boolean isSearch) {
        // isSearch is sent under searchCompany here.
        ARouter.getInstance()
                .build("/bond/bondSearchJG")
                .withBoolean("searchCompany",isSearch)
                .navigation(jg, requestCode);
    }

    public static void goBondSearchJGActivity(Fragment jg, int found, boolean isSearch) {
        // This Fragment overload stores isSearch under creditOrg, not under searchCompany as the
        // Activity overload does, so the receiver sees a different key depending on which overload
        // was used.
        Postcard navigation = ARouter.getInstance().build("/bond/bondSearchJG").withBoolean("creditOrg", isSearch);
        LogisticsCenter.completion(navigation);
        Intent intent = new Intent(jg.getContext(), navigation.getDestination());
        intent.putExtras(navigation.getExtras());
        jg.startActivityForResult(intent,found);
    }

    public static void goFormSearchJGActivity(Fragment jg, int reuqest){
        // Same search route with no extras, opened from a Fragment by the completion-and-Intent
        // steps described above.
        Postcard navigation = ARouter.getInstance()
                .build("/bond/bondSearchJG");
        LogisticsCenter.completion(navigation);
        Intent intent = new Intent(jg.getContext(), navigation.getDestination());
        intent.putExtras(navigation.getExtras());
        jg.startActivityForResult(intent,reuqest);
    }
    public static void goBondSearchJGActivity(Fragment jg, int bank, boolean isBank, boolean searchCompany) {
        // Both booleans are sent, so the receiver can get isBank and searchCompany together from
        // one call.
        Postcard navigation = ARouter.getInstance()
                .build("/bond/bondSearchJG")
                //当展示bank时，此字段为true
                .withBoolean("isBank", isBank)
                .withBoolean("searchCompany",searchCompany);
        LogisticsCenter.completion(navigation);
        Intent intent = new Intent(jg.getContext(), navigation.getDestination());
        intent.putExtras(navigation.getExtras());
        jg.startActivityForResult(intent,bank);
    }

    public static void goBondSearchJGActivity(Activity jg, int reuqest, int mainDepositType, int bond) {
        // mainDepositType keeps its own name as the key, while bond is sent under direction.
        ARouter.getInstance()
                .build("/bond/bondSearchJG")
                .withInt("mainDepositType", mainDepositType)
                .withInt("direction",bond)
                .navigation(jg, reuqest);
    }

    public static void goSearchDiscountActivity(Activity searchDisc,int requestCode) {
        ARouter.getInstance().build("/bond/SearchDiscountActivity").navigation(searchDisc, requestCode);
    }

    /**
     * 跳转到资金菜单
     *
     * @param bottomMenuFunc
     * @param creditType
     * @param buy
     */
    public static void goCapitalBusinessMenuActivity(int bottomMenuFunc, int creditType, int buy) {
        // Shares the BusinessNewMenuActivity route with the credit overloads but sets business to
        // 资金 and sends creditType under fundType, leaving status and refresh unset.
        ARouter.getInstance()
                .build("/app/BusinessNewMenuActivity")
                .withInt("bottom_menu", bottomMenuFunc)
                .withString("business", "资金")
                .withInt("fundType", creditType)
                .withInt("direction", buy)
                .navigation();
    }

    /**
     * 跳转到数据新闻
     * @param id
     * @param title
     * @param summary
     * @param URL
     */
    public static void goDataNewActivity(String id,String title,String summary,String URL){
        Postcard navigation = ARouter.getInstance().build("/app/NewsDetailActivity");
        // Postcard's with methods change and return the same instance, so the extras persist even
        // though the chain's result is not kept.
        navigation.withString("id", id)
                .withString("title", title)
                .withString("summary", summary);
        // For a blank URL, audioUrl is left out entirely instead of being sent as an empty string.
        if (CommonUtils.isNotBlank(URL)) {
            navigation.withString("audioUrl", URL);
        }
        navigation.navigation();
    }


    public static void goPdfActivity(String PdfPath,String title,boolean showToolbar,boolean indexSign){
        Postcard navigation = ARouter.getInstance().build("/common/PdfOnlineDisplayActivity");
        // showToolbar goes under is_show_toolbar_title and indexSign under show.
        navigation.withString("path", PdfPath)
                .withString("title", title)
                .withBoolean("is_show_toolbar_title", showToolbar)
                .withBoolean("show", indexSign);
        navigation.navigation();
    }


    public static void goBusinessProcessActivity(String id, String buyId, String applyNo, String direction, String factorType, String replaceBond) {
        // All six values are strings; replaceBond is sent under the key isApply.
        ARouter.getInstance()
                .build("/factoring/BusinessProcessActivity")
                .withString("id", id)
                .withString("buyId", buyId)
                .withString("applyNo", applyNo)
                .withString("direction", direction)
                .withString("factorType", factorType)
                .withString("isApply", replaceBond)
                .navigation();
    }

    public static void goCreditSearchActivity(){
        ARouter.getInstance().build("/credit/CreditSearchActivity").navigation();
    }

    public static void goSubscribeSuccessActivity(){
        ARouter.getInstance().build("/app/SubscribeSuccessActivity").navigation();
    }

    public static void goFncSubcribeActivity(String content){
        ARouter.getInstance().build("/app/FncSubcribeActivity").withString("content",content).navigation();
    }

    public static void goFncDeclareActivity(){
        ARouter.getInstance().build("/app/FncDeclareActivity").navigation();
    }

    /**
     * direction is a String in this overload, an int in the next and a boolean in the one after;
     * the receiver must read it with the matching getter, because a Bundle getter of the wrong
     * type returns its default.
     */
    public static void goFncSuccessActivity(String type,String type2,String type3,String typeDeposit){
        ARouter.getInstance()
                .build("/app/FncSuccessActivity")
                .withString("type",type)
                .withString("type2",type2)
                .withString("direction",type3)
                .withString("type_deposit",typeDeposit)
                .navigation();
    }

    /**
     * resultCode goes under direction and type3 under creditType.
     */
    public static void goFncSuccessActivity(String object, int type3, int resultCode) {
        ARouter.getInstance()
                .build("/app/FncSuccessActivity")
                .withString("type2", object)
                .withInt("direction", resultCode)
                .withInt("creditType", type3)
                .navigation();
    }

    /**
     * type3 goes under factorType here rather than creditType.
     */
    public static void goFncSuccessActivity(String object, int type3, boolean resultCode) {
        ARouter.getInstance()
                .build("/app/FncSuccessActivity")
                .withString("type2", object)
                .withBoolean("direction", resultCode)
                .withInt("factorType", type3)
                .navigation();
    }

    /**
     *  跳转到存单贴现成交确认页面
     * @param bean
     * @param mApplyNo
     * @param type1
     */
    public static void goDepositDealConfirmActivity(String bean, String mApplyNo, String type1) {
        // Opens /app/FncSuccessActivity, the same route as goFncSuccessActivity, carrying bean,
        // applyNo and type instead of the type2 and direction keys.
        ARouter.getInstance()
                .build("/app/FncSuccessActivity")
                .withString("bean",bean)
                .withString("applyNo",mApplyNo)
                .withString("type", type1)
                .navigation();
    }

    /**
     * This and the other firm detail and change routes below each take a single string under the
     * key detial_info, spelled exactly as shown.
     */
    public static void goDepositFirmDetialByApplyActivity(String s) {
        ARouter.getInstance()
                .build("/deposit/DepositFirmDetialByApplyActivity")
                .withString("detial_info", s)
                .navigation();
    }

    public static void goDepositFirmDetialByBuyActivity(String mDetialInfo) {
        ARouter.getInstance()
                .build("/deposit/DepositFirmDetialByBuyActivity")
                .withString("detial_info", mDetialInfo)
                .navigation();
    }

    public static void goDepositFirmChangeActivity(String detialInfo) {
        ARouter.getInstance()
                .build("/deposit/DepositFirmChangeActivity")
                .withString("detial_info", detialInfo)
                .navigation();
    }

    public static void goDepositQueryResultActivity(Bundle bundle) {
        // withBundle nests bundle under the key bundle, so the receiver gets it with getBundle
        // rather than finding its keys at top level.
        ARouter.getInstance()
                .build("/deposit/DepositQueryResultActivity")
                .withBundle("bundle",bundle)
                .navigation();
    }

    public static void goDepositFirmDetialByApply2Activity(String payMentInfo) {
        ARouter.getInstance()
                .build("/deposit/DepositFirmDetialByApply2Activity")
                .withString("detial_info", payMentInfo)
                .navigation();
    }

    public static void goDepositFirmDetialByBuy2Activity(String payMentInfo) {
        ARouter.getInstance()
                .build("/deposit/DepositFirmDetialByBuy2Activity")
                .withString("detial_info", payMentInfo)
                .navigation();
    }

    public static void goDepositQueryActivity() {
        ARouter.getInstance()
                .build("/deposit/DepositQueryActivity")
                .navigation();
    }

    public static void goDepositSilverActivity(int buySell) {
        // buySell travels under the key authority.
        ARouter.getInstance()
                .build("/deposit/DepositSilverActivity")
                .withInt("authority",buySell)
                .navigation();
    }

    public static void goDepositSilverActivity(String mtagBean, int buySell) {
        ARouter.getInstance()
                .build("/deposit/DepositSilverActivity")
                .withString("obj",mtagBean)
                .withInt("authority",buySell)
                .navigation();
    }

    /**
     * list goes under obj and i under authority; direction and mDepositType keep their own names
     * as keys.
     */
    public static void goDepositSilverActivity(String list, int i, int direction, int mDepositType) {
        ARouter.getInstance()
                .build("/deposit/DepositSilverActivity")
                .withString("obj",list)
                .withInt("authority",i)
                .withInt("direction",direction)
                .withInt("mDepositType", mDepositType)
                .navigation();
    }

    /**
     * Here the second int i is sent as mDepositType and the third as direction, an order different
     * from the four-argument overload.
     */
    public static void goDepositSilverActivity(int buySell, int i, int direction) {
        ARouter.getInstance()
                .build("/deposit/DepositSilverActivity")
                .withInt("authority",buySell)
                .withInt("direction", direction)
                .withInt("mDepositType", i)
                .navigation();
    }

    /**
     * Parameter names differ from keys: discussId goes to id, type to From, req to direction as an
     * int, and sp to type.
     */
    public static void goDepositPushActivity(String discussId, String mApplyNo, String type, int req, String sp){
        ARouter.getInstance()
                .build("/deposit/DepositPushActivity")
                .withString("id",discussId)
                .withString("applyNo",mApplyNo)
                .withString("From",type)
                .withInt("direction",req)
                .withString("type",sp)
                .navigation();
    }

    public static void goDepositNewCalculateActivity(String mSilver){
        // mSilver is sent under the key action.
        ARouter.getInstance()
                .build("/deposit/DepositNewCalculateActivity")
                .withString("action",mSilver)
                .navigation();
    }

    public static void goBondBuyActivity(String mbondInfo, int buy) {
        // mbondInfo is sent under bondInfo and buy under buy_sell.
        ARouter.getInstance()
                .build("/bond/BondBuyActivity")
                .withString("bondInfo",mbondInfo)
                .withInt("buy_sell", buy)
                .navigation();
    }

    /**
     * 前往隔日结算单
     *
     * @param applyID
     * @param FID
     * @param mApplyNo
     */
    public static void goDepositGoNextDayActivity(String applyID, String FID, String saveID, String mApplyNo,
                                       String bzjk ,String bzjkTime, String jkTime, String dsdfk, String cjRate) {
        // Keys do not follow parameter names: applyID goes to applyId, FID to buyId, saveID to
        // discussId, bzjk to money, bzjkTime to limit, jkTime to rate, dsdfk to date and cjRate to
        // reason, all as strings.
        ARouter.getInstance()
                .build("/deposit/DepositGoNextDayActivity")
                .withString("applyId", applyID)
                .withString("buyId",FID)
                .withString("discussId",saveID)
                .withString("applyNo",mApplyNo)
                .withString("money",bzjk)
                .withString("limit",bzjkTime)
                .withString("rate",jkTime)
                .withString("date",dsdfk)
                .withString("reason",cjRate)
                .navigation();
    }
}
