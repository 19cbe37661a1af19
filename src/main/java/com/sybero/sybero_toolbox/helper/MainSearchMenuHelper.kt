/*
 * Routes a tapped search-menu entry to the screen or web page that its target code names. Callers
 * reach one lazily created helper through get() and pass doClickMenuJump a context and a
 * SearchMenuInfo, and the method branches on param.target. Many branches first check login with
 * VerifyUtils.verifyLogin, then the account type from CommonUserTypeUtil or a flag from
 * PermissionHelper.getUserPermission(), and show a toast and return when a check fails. Branches
 * that pass navigate through ARouter paths or ARouterGoHelper, sometimes after renaming the main
 * screen's tag or filling a Bundle or BillMainEvent; a target code with no branch does nothing.
 */
package com.sybero.sybero_toolbox.helper

import android.content.Context
import android.os.Bundle

import com.alibaba.android.arouter.launcher.ARouter
import com.dz.base.event.HomeMarketPageEvent
import com.google.gson.JsonElement
import com.sybero.pbd_common.entity.bill.BillMainEvent
import com.sybero.pbd_common.helper.ARouterGoHelper
import com.sybero.pbd_common.service.MainApplicationChangeService
import com.sybero.pbd_common.utils.CommonUserTypeUtil
import com.sybero.pbd_common.utils.DialogManager
import com.sybero.pbd_common.utils.VerifyUtils
import com.sybero.pbd_common.weight.helper.CommonDeclareHelper
import com.sybero.pbd_common.weight.helper.PermissionHelper
import com.sybero.sybero_toolbox.R
import com.sybero.sybero_toolbox.bean.search.SearchMenuInfo
import com.sybero.sybero_toolbox.bean.search.SearchMenuParamInfo
import com.sybero.app_router.RootApplication
import com.sybero.sybero_utils.util.SPUtils
import com.sybero.sybero_utils.util.StringUtils
import com.sybero.sybero_utils.util.ToastUtils

import org.json.JSONObject

/**
 * Holds no state of its own; the only member that does work is doClickMenuJump, so the single
 * instance exists only to give callers one shared object.
 */
class MainSearchMenuHelper {
    companion object {
        /**
         * Stays null until the first get() call creates the helper; after that the same object is
         * returned on every call.
         */
        private var instance : MainSearchMenuHelper ?  =null

        /**
         * The lock is on the companion object, so two threads calling get() at the same moment
         * cannot both see null and build two helpers.
         */
        @Synchronized
        fun get():MainSearchMenuHelper{
            return getInstance()
        }
        /**
         * Lazy creation without its own lock; it is private and only called from the synchronized
         * get(), which keeps the null check and the assignment together.
         */
        private fun getInstance() : MainSearchMenuHelper {
            if (instance == null){
                instance = MainSearchMenuHelper()
            }
            return instance!!
        }
    }

    /**
     * Private, so the companion's get() is the only way to obtain an instance.
     */
    private constructor(){}


    /**
     * Returns nothing. Each branch either opens a destination, shows a toast or dialog, or returns
     * early, and the method ends after the matched branch runs.
     */
    fun doClickMenuJump(mContext : Context, bean : SearchMenuInfo){
        // The target code chosen here decides the branch; the entry's modelName is read only by
        // the last branch, and param.argument only by the last two.
        val param: SearchMenuParamInfo =bean.param
        // Each target is compared as an exact string, so "1" and "0001" are different codes and
        // only the second has a branch.
        when(param.target){
            "0001"->{
                // Returns with no toast when the check fails; the same check opens most gated
                // branches below.
                if (!VerifyUtils.verifyLogin(mContext)){
                    return
                }
                // Only personal and company accounts pass this check; any other account type gets
                // the no-permission toast.
                if (!CommonUserTypeUtil.isPerson() && !CommonUserTypeUtil.isCompany()) {
                    ToastUtils.getInstance()
                        .showMessage("很抱歉，该账号无此功能权限")
                    return
                }
                // Gets the main-screen change service through ARouter and renames its tag before
                // the bill screen opens, so the screen comes up on the tab named here.
                val change: MainApplicationChangeService = ARouter.getInstance().build("/app/changeMainData").navigation() as MainApplicationChangeService
                change.changeTagName("直贴")
                // Targets 0001, 0002 and 0005 build the same event with position 2, type 0 and
                // choice false; they differ only in the tag name passed just above.
                val event = BillMainEvent()
                event.position = 2
                event.type = 0
                event.choice = false
                // The event goes in as a Parcelable under the key "BillMainEvent", so the
                // receiving screen must read that key.
                ARouter.getInstance().build("/app/BillMainActivity").withParcelable("BillMainEvent", event).navigation()
            }
            "0002"->{
                if (!VerifyUtils.verifyLogin(mContext)){
                    return
                }
                if (!CommonUserTypeUtil.isPerson() && !CommonUserTypeUtil.isCompany()) {
                    ToastUtils.getInstance()
                        .showMessage("很抱歉，该账号无此功能权限")
                    return
                }
                // Same flow as target 0001 with a different tag name.
                val change: MainApplicationChangeService = ARouter.getInstance().build("/app/changeMainData").navigation() as MainApplicationChangeService
                change.changeTagName("秒贴")
                val event = BillMainEvent()
                event.position = 2
                event.type = 0
                event.choice = false
                ARouter.getInstance().build("/app/BillMainActivity").withParcelable("BillMainEvent", event).navigation()
            }
            "0003"->{
                if (!VerifyUtils.verifyLogin(mContext)){
                    return
                }
                if (!CommonUserTypeUtil.isPerson() && !CommonUserTypeUtil.isCompany()) {
                    ToastUtils.getInstance()
                        .showMessage("很抱歉，该账号无此功能权限")
                    return
                }
                // Extras for the shared business menu screen: the business name picks the section
                // and bottom_menu picks the bottom tab, here 1.
                val bundle = Bundle()
                bundle.putString("business", "银存")
                bundle.putInt("bottom_menu", 1)
                bundle.putInt("deposit_main_type", 2)
                ARouterGoHelper.goBusinessMenuActivity(bundle)
            }
            "0004"->{
                if (!VerifyUtils.verifyLogin(mContext)){
                    return
                }
                if (!CommonUserTypeUtil.isPerson() && !CommonUserTypeUtil.isCompany()) {
                    ToastUtils.getInstance()
                        .showMessage("很抱歉，该账号无此功能权限")
                    return
                }
                // The credit section reuses the same business menu screen with bottom_menu 2 and
                // its own filter extras; refresh is set to true.
                val bundle = Bundle()
                bundle.putString("business", "授信")
                bundle.putInt("bottom_menu", 2)
                bundle.putInt("creditType", 1)
                bundle.putInt("direction", 1)
                bundle.putBoolean("refresh", true)
                bundle.putInt("status", 0)
                ARouterGoHelper.goBusinessMenuActivity(bundle)
            }
            "0005"->{
                if (!VerifyUtils.verifyLogin(mContext)){
                    return
                }
                // The check is reversed from the targets above: only agent or organization
                // accounts pass.
                if (!CommonUserTypeUtil.isAgent() && !CommonUserTypeUtil.isOrg()) {
                    ToastUtils.getInstance()
                        .showMessage("很抱歉，该账号无此功能权限")
                    return
                }
                // Same flow as target 0001 with a different tag name, but with the agent or
                // organization check.
                val change: MainApplicationChangeService = ARouter.getInstance().build("/app/changeMainData").navigation() as MainApplicationChangeService
                change.changeTagName("机构")
                val event = BillMainEvent()
                event.position = 2
                event.type = 0
                event.choice = false
                ARouter.getInstance().build("/app/BillMainActivity").withParcelable("BillMainEvent", event).navigation()
            }
            "0006"->{
                if (!VerifyUtils.verifyLogin(mContext)){
                    return
                }
                if (!CommonUserTypeUtil.isAgent() && !CommonUserTypeUtil.isOrg()) {
                    ToastUtils.getInstance()
                        .showMessage("很抱歉，该账号无此功能权限")
                    return
                }
                // The bond section opens with bottom_menu 2, bond_info_type 0 and direction 1.
                val bundle = Bundle()
                bundle.putString("business", "债券")
                bundle.putInt("bottom_menu", 2)
                bundle.putInt("bond_info_type", 0)
                bundle.putInt("direction", 1)
                ARouterGoHelper.goBusinessMenuActivity(bundle)
            }
            "0007"->{
                if (!VerifyUtils.verifyLogin(mContext)){
                    return
                }
                if (!CommonUserTypeUtil.isAgent() && !CommonUserTypeUtil.isOrg()) {
                    ToastUtils.getInstance()
                        .showMessage("很抱歉，该账号无此功能权限")
                    return
                }
                // The three numbers are passed straight to
                // ARouterGoHelper.goCapitalBusinessMenuActivity; their meaning is set in that
                // helper.
                ARouterGoHelper.goCapitalBusinessMenuActivity(2, 0, 0)
            }
            "0008"->{
                if (!VerifyUtils.verifyLogin(mContext)){
                    return
                }
                if (!CommonUserTypeUtil.isAgent() && !CommonUserTypeUtil.isOrg()) {
                    ToastUtils.getInstance()
                        .showMessage("很抱歉，该账号无此功能权限")
                    return
                }
                // Opens the info module with the type extra set to the certificate-of-deposit
                // label.
                ARouter.getInstance().build("/app/InfoTingModuleActivity").withString("type", "存单").navigation()
            }
            "0009"->{
                // Opens the market screen with no extras, so it starts at its own default page.
                ARouter.getInstance().build("/app/MainMenuMarketActivity").navigation()
            }
            "0010"->{
                // The event asks the market screen to open at home position 1 and first-page
                // position 5; unlike target 0009, it goes in as a Serializable under "homeEvent".
                val homePageEvent = HomeMarketPageEvent()
                homePageEvent.setHomePosition(1)
                homePageEvent.setPageOnePosition(5)
                ARouter.getInstance().build("/app/MainMenuMarketActivity")
                    .withSerializable("homeEvent",homePageEvent)
                    .navigation()

            }
            "0011"->{
                // The web page URL is the base URL from RootApplication plus a fixed path, joined
                // by plain string addition with no slash handling.
                ARouter.getInstance().build("/common/advertise").withString("url", RootApplication.getBaseUrl() + "info/mobile//view/info/billPage.htm").navigation()
            }
            "0012"->{
                // Same join as above; the path carries its own leading slash and a login=n query
                // parameter.
                ARouter.getInstance().build("/common/advertise").withString("url", RootApplication.getBaseUrl() + "/art/portal/propaganda/toInvestmentCampService.htm?login=n").navigation()
            }
            "0013"->{
                // Targets 0013 to 0019 open their screens with no login or account-type check.
                ARouterGoHelper.goShopMainActivity()
            }
            "0014"->{
                ARouter.getInstance().build("/app/classroom").navigation()
            }
            "0015"->{
                ARouter.getInstance().build("/app/TicketClassMainActivity").navigation()
            }
            "0016"->{
                ARouter.getInstance().build("/culture/CultureMainMenuActivity").navigation()
            }
            "0017"->{
                ARouterGoHelper.goDiscountCalculatorActivity()
            }
            "0018"->{
                ARouterGoHelper.goCalendarActivity()
            }
            "0019"->{
                ARouterGoHelper.goHolidaysActivity()
            }
            "0020"->{
                // Targets 0020, 0021 and 0023 use login plus the agent or organization check, like
                // target 0005.
                if (!VerifyUtils.verifyLogin(mContext))
                    return
                if (!CommonUserTypeUtil.isAgent() && !CommonUserTypeUtil.isOrg()){
                    ToastUtils.getInstance()
                        .showMessage("很抱歉，该账号无此功能权限")
                    return
                }
                ARouter.getInstance().build("/bond/BondCounterToolActivity").navigation()
            }
            "0021"->{
                if (!VerifyUtils.verifyLogin(mContext))
                    return
                if (!CommonUserTypeUtil.isAgent() && !CommonUserTypeUtil.isOrg()){
                    ToastUtils.getInstance()
                        .showMessage("很抱歉，该账号无此功能权限")
                    return
                }
                ARouter.getInstance().build("/capital/CaptialToolActivity").navigation()
            }
            "0022"->{
                // Opens without any check.
                ARouter.getInstance().build("/app/QueryECDSBankNoActivity").navigation()
            }
            "0023"->{
                if (!VerifyUtils.verifyLogin(mContext))
                    return
                if (!CommonUserTypeUtil.isAgent() && !CommonUserTypeUtil.isOrg()){
                    ToastUtils.getInstance()
                        .showMessage("很抱歉，该账号无此功能权限")
                    return
                }
                ARouter.getInstance().build("/bond/BondToolsSearchActivity").navigation()
            }
            "0024"->{
                // No login check here, so a logged-out user passes; only organization accounts are
                // turned away.
                if (CommonUserTypeUtil.isOrg()) {
                    ToastUtils.getInstance().showMessage("很抱歉，该账号无此功能权限")
                    return
                }
                ARouter.getInstance().build("/app/Bill4StraightLineOperateRuleActivity").navigation()
            }
            "0025"->{
                // Same rule as target 0024: only organization accounts are blocked.
                if (CommonUserTypeUtil.isOrg()) {
                    ToastUtils.getInstance().showMessage("很抱歉，该账号无此功能权限")
                    return
                }

                ARouter.getInstance().build("/app/Bill4OnlineBankExample").navigation()
            }
            "0026"->{
                if (!VerifyUtils.verifyLogin(mContext))
                    return
                // Unlike the targets above, this gate is a permission flag, not the account type;
                // the isCompany extra is always false here.
                if (PermissionHelper.getUserPermission().isEbaBuyDeclare) {
                    ARouter.getInstance().build("/app/Bill4DeclarePostBuyActivity")
                        .withBoolean("isCompany", false)
                        .navigation()
                } else {
                    ToastUtils.getInstance().showMessage("您没有票据直贴买入申报权限")
                }
            }
            "0027"->{
                if (!VerifyUtils.verifyLogin(mContext))
                    return
                // Three outcomes: the permission opens the screen; without it a personal account
                // gets the verify dialog; any other account gets a toast.
                if (PermissionHelper.getUserPermission().isEbaSaleDeclare) {
                    ARouter.getInstance().build("/app/Bill4DeclarePostSaleActivity")
                        .navigation()
                } else if (CommonUserTypeUtil.isPerson()) {
                    DialogManager.showVerifyDialog()
                } else {
                    ToastUtils.getInstance().showMessage("您没有票据票据贴现申报权限")
                }
            }
            "0028"->{
                if (!VerifyUtils.verifyLogin(mContext))
                    return
                // Targets 0028 and 0029 open the same screen under the same flag and toast; only
                // declareType differs, 1 here and 2 below.
                if (PermissionHelper.getUserPermission().isBbaDeclare) {
                    ARouter.getInstance().build("/app/Bill4DeclareRepostActivity")
                        .withInt("declareType", 1)
                        .navigation()
                } else {
                    ToastUtils.getInstance().showMessage("您没有票据转贴买入申报权限")
                }
            }
            "0029"->{
                if (!VerifyUtils.verifyLogin(mContext))
                    return
                // Same as target 0028 but with declareType 2.
                if (PermissionHelper.getUserPermission().isBbaDeclare) {
                    ARouter.getInstance().build("/app/Bill4DeclareRepostActivity")
                        .withInt("declareType", 2)
                        .navigation()
                } else {
                    ToastUtils.getInstance().showMessage("您没有票据转贴买入申报权限")
                }
            }
            "0030"->{
                if (!VerifyUtils.verifyLogin(mContext))
                    return
                // Same three-way pattern as target 0027, driven by the fast-link flag.
                if (PermissionHelper.getUserPermission().isBcFastLinkDeclare) {
                    ARouter.getInstance().build("/app/BillBCLinkContactActivity").navigation()
                } else if (CommonUserTypeUtil.isPerson()) {
                    DialogManager.showVerifyDialog()
                } else {
                    ToastUtils.getInstance().showMessage("您没有秒贴权限")
                }
            }
            "0031"->{
                // Targets 0031 to 0035 also stop when CommonDeclareHelper.showCompleteDetail
                // returns true; because of ||, that helper is called only after login passes.
                if (!VerifyUtils.verifyLogin(mContext) || CommonDeclareHelper.showCompleteDetail(mContext))
                    return
                // The "outside" argument is passed to the bond declare screen as its source.
                if (PermissionHelper.getUserPermission().bondApply)
                    ARouterGoHelper.goDiscountBondActivity("outside")
                else
                    ToastUtils.getInstance()
                        .showMessage("您暂无债券申报权限")
            }
            "0032"->{
                if (!VerifyUtils.verifyLogin(mContext) || CommonDeclareHelper.showCompleteDetail(mContext))
                    return
                // Opens the capital declare screen only when the fund permission flag is set.
                if (PermissionHelper.getUserPermission().fundApply) {
                    ARouterGoHelper.goCapitalDeclareActivity()
                } else {
                    ToastUtils.getInstance()
                        .showMessage("暂无资金申报权限")
                }
            }
            "0033"->{
                if (!VerifyUtils.verifyLogin(mContext) || CommonDeclareHelper.showCompleteDetail(mContext))
                    return
                // Opens the form declare screen only when the certificate-of-deposit flag is set.
                if (PermissionHelper.getUserPermission().isNcdApply) {
                    ARouter.getInstance().build("/form/HomeFormDeclareActivity").navigation()
                } else {
                    ToastUtils.getInstance()
                        .showMessage("您暂无存单申报权限")
                }
            }
            "0034"->{
                if (!VerifyUtils.verifyLogin(mContext) || CommonDeclareHelper.showCompleteDetail(mContext))
                    return
                // Any one of the three deposit flags opens the screen; for example cdsApply false
                // with isCdseApply and isCdsjApply both true still gives authority 0 below.
                if (PermissionHelper.getUserPermission().cdsApply || PermissionHelper.getUserPermission().isCdseApply || PermissionHelper.getUserPermission().isCdsjApply) {
                    // authority is 1 only when the cdse permission is the sole one
                    val two = if (PermissionHelper.getUserPermission().cdsApply || PermissionHelper.getUserPermission().isCdsjApply) 0 else 1

                    // The From extra is the same "outside" value the bond branch passes.
                    ARouter.getInstance().build("/deposit/DepositSilverActivity")
                        .withInt("authority", two)
                        .withString("From", "outside")
                        .navigation()

                } else {
                    ToastUtils.getInstance()
                        .showMessage("您暂无存款申报权限")
                }
            }
            "0035"->{
                if (!VerifyUtils.verifyLogin(mContext) || CommonDeclareHelper.showCompleteDetail(mContext))
                    return
                // With the flag set, the credit screen opens in apply mode: creditType 0,
                // direction 0, isApply true, isModify false, source 0. Without the flag, nothing
                // is shown.
                if (PermissionHelper.getUserPermission().isCreditquoteright)
                    ARouter.getInstance().build("/credit/CreditDeclareActivity").withInt("creditType", 0).withInt("direction", 0)
                        .withBoolean("isApply", true).withBoolean("isModify", false).withInt("source",0).navigation()
            }
            "0036"->{
                // Reads the JSON config saved under liveQuestion, or an empty default when none is
                // stored.
                val live = SPUtils.readStringFromConfig("liveQuestion", "")
                // When the stored text is not valid JSON, the JSONObject constructor throws, the
                // catch only prints the stack trace, and the tap does nothing.
                try {
                    val jsonObject = JSONObject(live)
                    // The page opens only when status is "1", redirectType is not blank and
                    // loginFlag is "1"; optString returns an empty string for a missing key, so a
                    // missing key fails its test.
                    if ("1" == jsonObject.optString("status") && StringUtils.isNotBlank(jsonObject.optString("redirectType"))
                        && "1" == jsonObject.optString("loginFlag")) {
                        // The login check comes last, after the config has passed, so a logged-out
                        // user is sent to login only when a page would open.
                        if (VerifyUtils.verifyLogin(mContext)) {
                            // The URL and title come straight from the config's redirectUrl and
                            // redirectPageTitle, with no base URL added.
                            ARouter.getInstance().build("/common/advertise")
                                .withString("url", jsonObject.optString("redirectUrl"))
                                .withString("title", jsonObject.optString("redirectPageTitle"))
                                .navigation()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            "0037"->{
                // Targets 0037 to 0042, 0044 and 0047 need only a login before opening.
                if (!VerifyUtils.verifyLogin(mContext))
                    return
                ARouter.getInstance().build("/app/ShareFriendsAgentActivity").navigation()
            }
            "0038"->{
                if (!VerifyUtils.verifyLogin(mContext))
                    return
                // The path comes from the vip_path_url string resource and is appended to the base
                // URL.
                ARouter.getInstance().build("/common/advertise")
                    .withString("url", RootApplication.getBaseUrl() + mContext.resources.getString(R.string.vip_path_url))
                    .navigation()
            }
            "0039"->{
                if (!VerifyUtils.verifyLogin(mContext))
                    return
                ARouter.getInstance().build("/shop/garden").navigation()
            }
            "0040"->{
                if (!VerifyUtils.verifyLogin(mContext))
                    return
                // Targets 0040 and 0041 open the same welfare screen; selectIndex is passed as a
                // string, "1" here and "2" below.
                ARouter.getInstance().build("/app/MyWelFareActivity").withString("selectIndex", "1").navigation()
            }
            "0041"->{
                if (!VerifyUtils.verifyLogin(mContext))
                    return
                ARouter.getInstance().build("/app/MyWelFareActivity").withString("selectIndex", "2").navigation()
            }
            "0042"->{
                if (!VerifyUtils.verifyLogin(mContext))
                    return
                // The from extra is the public-class label.
                ARouter.getInstance().build("/app/ClassRoomUserActivity").withString("from", "公开课").navigation()
            }
            "0043"->{
                // Opens the classroom center with no login check.
                ARouter.getInstance().build("/app/ClassRoomCenter").navigation()
            }
            "0044"->{
                if (!VerifyUtils.verifyLogin(mContext))
                    return
                ARouter.getInstance().build("/app/ExamHomeActivity").navigation()
            }
            "0045"->{
                // The string form of the selectIndex argument is parsed with toInt; for example
                // "2" opens tab index 2. Text that is not a plain integer makes toInt throw, and
                // nothing here catches it.
                val selectIndex = param.argument.get("selectIndex").toString()
                val index =selectIndex.toInt()
                ARouter.getInstance().build("/app/MainMenuRiskManangerActivity").withInt("tabIndex", index).navigation()
            }
            "0046"->{
                // The account type is read before the login check. When login fails or the account
                // is not a company, nothing opens and no toast is shown.
                val company = CommonUserTypeUtil.isCompany()
                if (VerifyUtils.verifyLogin(mContext) && company ){
                    ARouter.getInstance().build("/app/QuickCoupActivity").navigation()
                }
            }

            "0047"->{
                if (!VerifyUtils.verifyLogin(mContext))
                    return
                ARouter.getInstance().build("/app/MessageActivity").navigation()
            }
            "0048"->{
                // This target depends on the entry's modelName: the service name opens a web page,
                // the mine name opens settings, and any other name does nothing.
                if ("服务".equals(bean.modelName)){
                    // The path argument is read twice: here as a Gson element, used only as a
                    // non-empty test, and below as a plain string through org.json.
                    val element: JsonElement ?= param.argument.get("path")
                    val toString: String ?= element?.toString()
                    // The argument's text is parsed again as JSON; optString gives the raw path,
                    // or an empty string when the key is absent.
                    val path: String =JSONObject(param.argument.toString()).optString("path")
                    // When the path element is missing, toString is null, the test fails and
                    // nothing opens.
                    if (StringUtils.isNotEmpty(toString)) {
                        // The path is added directly after the fixed folder page, so it should
                        // start with whatever the page expects, such as a query or a fragment.
                        val urlPath = "/information-zone/index.html$path"
                        ARouter.getInstance().build("/common/CommonBaseWebViewActivity")
                            .withString("keyUrl", RootApplication.getBaseUrl() + urlPath)
                            .navigation()
                    }
                }else if ("我的".equals(bean.modelName)){
                    ARouter.getInstance().build("/app/SettingsActivity").navigation()
                }
            }
        }
    }


}
