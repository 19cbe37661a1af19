/*
 * Holds one user's yes-or-no access flags for the platform's modules, one boolean field per
 * permission, with JavaBean-style accessors so other code can fill the flags in and later read
 * them to decide what the user may enter or see. Each flag starts false, because Java
 * zero-initialises boolean fields, so a permission counts as denied until some caller sets it
 * true. The class has no logic of its own: every method either returns one field or overwrites it,
 * and no flag depends on any other. Several flags can be read through both an is-getter and a
 * get-getter, and both return the same field.
 */
package com.sybero.pbd_common.entity.bean;

/**
 * 包含各模块的权限数据集模型类
 */

public class CommonUserPermissionBean {

    /**
     * Fields declared without a modifier are package-private, so any class in
     * com.sybero.pbd_common.entity.bean can read or write them directly as well as through the
     * accessors. A direct write skips the setter, but the getters still return the new value
     * because they read the field itself.
     */
    boolean bondCenter;//债券营销登陆
    boolean bondBusiness;//债券业务办理登陆


    boolean fundCenter;//资金营销登陆
    boolean fundBusiness;//资金业务办理登陆

    boolean cdsCenter;//交易商

    /**
     * cdsBusiness has no description of its own. In this class it is read by isCdsBusiness and
     * getCdsBusiness and written only by setCdsBusiness.
     */
    boolean cdsBusiness;

    boolean cftCenter;//金融产品营销中心
    boolean cftBusiness;//金融产品业务办理

    //进入电票交易大厅
    boolean bbaTradelobby;

    //进入纸票交易大厅
    boolean ebaTradelobby;

    //电票交易卖方
    boolean bbaDeclare;
    //电票交易买方
    boolean ebaBuyDeclare;

    //电子交易卖方
    boolean ebaSaleDeclare;

    boolean assetsCenter;//资产证券化登陆
    boolean assetsBusiness;//资产业务办理登陆

    boolean billApply;//我要提票
    boolean bondApply;//债券申报登陆
    boolean fundApply;//我要申报

    /**
     * cdsApply carries the same description text as fundApply, but they are separate fields with
     * separate accessors, so setting one leaves the other false or unchanged.
     */
    boolean cdsApply;//我要申报
    boolean cdsBuy;//债券买方申报登陆
    /**
     * cdsjApply and cdseApply also share a description while staying independent flags. The same
     * holds for cdsjBuy and cdseBuy below.
     */
    boolean cdsjApply;//单品种申报
    boolean cdseApply;//单品种申报
    boolean cdsjBuy;//债券买方申报
    boolean cdseBuy;//债券买方申报


    /**
     * The four ncd flags have no description. Each is handled only by its own isNcd... and
     * setNcd... pair near the end of the class.
     */
    boolean ncdApply;
    boolean ncdBusiness;
    boolean ncdBuy;
    boolean ncdCenter;

    boolean cftApply;//买断式回购申报
    boolean cfteApply;//质押式回购申报
    boolean cftjApply;//金融产品回购利率申报
    boolean cftBuy;//金融产品回购买方申报
    /**
     * cfteBuy and cftjBuy share a description but are distinct flags, each with its own getter and
     * setter.
     */
    boolean cfteBuy;//金融产品回购利率买方申报
    boolean cftjBuy;//金融产品回购利率买方申报

    boolean bbaBuy;//电票买方登陆
    boolean ebabuyBuy;//电票买方登陆

    boolean mobileShare;//手机分享登录权限检查
    /**
     * This field keeps an underscore name. Its only accessor is isMobileBrokerCommission and the
     * class gives it no setter, so code outside this package can only read it. It reads false
     * unless code inside the package assigned it directly.
     */
    boolean mobile_broker_commission;// 电票风险垫付
    /**
     * From here through assetjgapplyright the fields are private, so unlike the package-private
     * flags they can be changed only through their setters.
     */
    private boolean factoringApply;// 供应链融资申请及受让
    private boolean factoringBackground;// 供应链待办事项
    private boolean factoringBorker;// 保理公司
    private boolean factoringOrgEnterprise;// 企业、金融机构
    private boolean factoringAccept;// 受让业务



    private boolean creditquoteright;// 信贷产品询报价权限
    private boolean creditexenterpriseright;// 信贷企业工作流权限
    private boolean creditexorgright;// 信贷金融机构工作流权限
    private boolean creditexbrokerright;// 信贷中介机构工作流权限
    private boolean creditworkflowprocessright;// 信贷出让方操作工作流权限
    private boolean creditworkflowapplyupdateright;// 信贷购买方操作工作流权限
    private boolean assetworkflowqueryallright;// 资产证券化查询所有工作流权限
    private boolean assetworkflowarrangeright;// 资产证券化默认工作流-工作等待
    private boolean assetjjrquoteright;// 资产证券化经纪商询报价权限
    private boolean assetjgquoteright;// 资产证券化机构询报价权限
    private boolean assetjjrapplyright;// 资产证券化经纪商申报权限
    private boolean assetjgapplyright;// 资产证券化机构申报权限
    /**
     * From here the fields are package-private again, like the first group.
     */
    boolean viewBbaPrice;//是否可以看到BBA的报价表
    boolean viewEbaPrice;//是否可以看到EBA的报价表
    boolean ebaSaleBuy;//电子汇票卖方申报
    boolean agentMobileShare;//代客申报登录权限检查
    boolean bcFastLink;//ebc电子汇票买请求方快速申报
    boolean bcFastLinkDeclare;//ebc电子汇票卖出承兑方快速申报
    boolean employeeCalculation;//是否使用员工绩效估算的权限
    boolean billPublicOpinion;//是否能看见首页‘舆情监控’功能
    boolean billMarketMainPrice;//是否能看见首页‘主流报价’功能
    boolean billMarketQuotedPrice;	//是否能看见首页‘市场行情’功能



    /**
     * Each is/set pair below works the same way. The setter stores the argument as given, with no
     * validation, and the getter returns the latest stored value, or false if it was never set.
     */
    public boolean isBillMarketQuotedPrice() {
        return billMarketQuotedPrice;
    }

    public void setBillMarketQuotedPrice(boolean billMarketQuotedPrice) {
        this.billMarketQuotedPrice = billMarketQuotedPrice;
    }

    public boolean isBillPublicOpinion() {
        return billPublicOpinion;
    }

    public void setBillPublicOpinion(boolean billPublicOpinion) {
        this.billPublicOpinion = billPublicOpinion;
    }

    public boolean isBillMarketMainPrice() {
        return billMarketMainPrice;
    }

    public void setBillMarketMainPrice(boolean billMarketMainPrice) {
        this.billMarketMainPrice = billMarketMainPrice;
    }

    public boolean isBcFastLinkDeclare() {
        return bcFastLinkDeclare;
    }

    public void setBcFastLinkDeclare(boolean bcFastLinkDeclare) {
        this.bcFastLinkDeclare = bcFastLinkDeclare;
    }

    public boolean isBcFastLink() {
        return bcFastLink;
    }

    public void setBcFastLink(boolean bcFastLink) {
        this.bcFastLink = bcFastLink;
    }

    public boolean isEmployeeCalculation() {
        return employeeCalculation;
    }

    public void setEmployeeCalculation(boolean employeeCalculation) {
        this.employeeCalculation = employeeCalculation;
    }

    public boolean isAgentMobileShare() {
        return agentMobileShare;
    }

    public void setAgentMobileShare(boolean agentMobileShare) {
        this.agentMobileShare = agentMobileShare;
    }

    public boolean isEbaSaleBuy() {
        return ebaSaleBuy;
    }

    public void setEbaSaleBuy(boolean ebaSaleBuy) {
        this.ebaSaleBuy = ebaSaleBuy;
    }





    public boolean isViewEbaPrice() {
        return viewEbaPrice;
    }

    public void setViewEbaPrice(boolean viewEbaPrice) {
        this.viewEbaPrice = viewEbaPrice;
    }

    public boolean isViewBbaPrice() {
        return viewBbaPrice;
    }

    public void setViewBbaPrice(boolean viewBbaPrice) {
        this.viewBbaPrice = viewBbaPrice;
    }

    /**
     * isFundCenter through isCdsApply have get-style twins further down that read the same fields.
     * Their setters sit beside those get-methods, not here.
     */
    public boolean isFundCenter() {
        return fundCenter;
    }

    public boolean isFundBusiness() {
        return fundBusiness;
    }

    public boolean isCdsCenter() {
        return cdsCenter;
    }

    public boolean isCdsBusiness() {
        return cdsBusiness;
    }

    public boolean isAssetsCenter() {
        return assetsCenter;
    }

    public boolean isAssetsBusiness() {
        return assetsBusiness;
    }

    public boolean isBillApply() {
        return billApply;
    }

    public boolean isBondApply() {
        return bondApply;
    }

    public boolean isFundApply() {
        return fundApply;
    }

    public boolean isCdsApply() {
        return cdsApply;
    }

    public boolean isCdsjApply() {
        return cdsjApply;
    }

    /**
     * Assigns the flag directly. Like every setter in the class, passing false revokes a
     * permission that was granted earlier.
     */
    public void setCdsjApply(boolean cdsjApply) {
        this.cdsjApply = cdsjApply;
    }

    public boolean isCdsBuy() {
        return cdsBuy;
    }

    public void setCdsBuy(boolean cdsBuy) {
        this.cdsBuy = cdsBuy;
    }

    public boolean isCdseBuy() {
        return cdseBuy;
    }

    public void setCdseBuy(boolean cdseBuy) {
        this.cdseBuy = cdseBuy;
    }

    public boolean isCdsjBuy() {
        return cdsjBuy;
    }

    public void setCdsjBuy(boolean cdsjBuy) {
        this.cdsjBuy = cdsjBuy;
    }

    /**
     * Returns the same field as getBondBusiness, so the two getters can never disagree.
     */
    public boolean isBondBusiness() {
        return bondBusiness;
    }

    /**
     * mobileShare and agentMobileShare are separate flags. Granting one does not grant the other.
     */
    public boolean isMobileShare() {
        return mobileShare;
    }

    public void setMobileShare(boolean mobileShare) {
        this.mobileShare = mobileShare;
    }

    public boolean isCdseApply() {
        return cdseApply;
    }

    public void setCdseApply(boolean cdseApply) {
        this.cdseApply = cdseApply;
    }

    public boolean isEbabuyBuy() {
        return ebabuyBuy;
    }

    public void setEbabuyBuy(boolean ebabuyBuy) {
        this.ebabuyBuy = ebabuyBuy;
    }

    public boolean isBbaBuy() {
        return bbaBuy;
    }

    public void setBbaBuy(boolean bbaBuy) {
        this.bbaBuy = bbaBuy;
    }

    /**
     * Same field as getBondCenter. setBondCenter, placed with the get-method, is the only setter
     * for it.
     */
    public boolean isBondCenter() {
        return bondCenter;
    }

    /**
     * This reads a field declared after the accessors. Java lets a method use any field of its
     * class wherever it is declared, so moving the declaration would change nothing.
     */
    public boolean isBbaTrace() {
        return bbaTrace;
    }

    public void setBbaTrace(boolean bbaTrace) {
        this.bbaTrace = bbaTrace;
    }

    public boolean isEbaTrace() {
        return ebaTrace;
    }

    /**
     * Stores the flag with no link to ebaSaleDeclare. Each trace flag is set independently of the
     * declare flag it sits beside.
     */
    public void setEbaTrace(boolean ebaTrace) {
        this.ebaTrace = ebaTrace;
    }

    //电票交易卖方追踪
    boolean bbaTrace;
    //电子交易卖方追踪
    boolean ebaTrace;


    //电票交易卖方
    public boolean isBbaDeclare() {
        return bbaDeclare;
    }

    /**
     * Only the seller-side flag for this ticket type lives here. The buyer-side counterpart is a
     * different field, bbaBuy, with its own setter.
     */
    public void setBbaDeclare(boolean bbaDeclare) {
        this.bbaDeclare = bbaDeclare;
    }

    //电子交易买方
    public boolean isEbaBuyDeclare() {
        return ebaBuyDeclare;
    }

    public void setEbaBuyDeclare(boolean ebaBuyDeclare) {
        this.ebaBuyDeclare = ebaBuyDeclare;
    }

    //电子交易卖方
    public boolean isEbaSaleDeclare() {
        return ebaSaleDeclare;
    }

    public void setEbaSaleDeclare(boolean ebaSaleDeclare) {
        this.ebaSaleDeclare = ebaSaleDeclare;
    }

    //电票交易大厅
    public boolean isBbaTradelobby() {
        return bbaTradelobby;
    }

    /**
     * This lobby flag is independent of the price-table flag viewBbaPrice. A user can hold one
     * without the other unless callers set both.
     */
    public void setBbaTradelobby(boolean bbaTradelobby) {
        this.bbaTradelobby = bbaTradelobby;
    }

    //纸票交易大厅
    public boolean isEbaTradelobby() {
        return ebaTradelobby;
    }

    public void setEbaTradelobby(boolean ebaTradelobby) {
        this.ebaTradelobby = ebaTradelobby;
    }

    /**
     * Get-style twin of isBondCenter. Both read bondCenter, so callers or tools that look up
     * either name see the same permission.
     */
    public boolean getBondCenter() {
        return bondCenter;
    }

    public void setBondCenter(boolean bondCenter) {
        this.bondCenter = bondCenter;
    }

    public boolean getBondBusiness() {
        return bondBusiness;
    }

    public void setBondBusiness(boolean bondBusiness) {
        this.bondBusiness = bondBusiness;
    }

    /**
     * Twin of isFundCenter. Because setFundCenter is the only setter, both getters always reflect
     * its last call.
     */
    public boolean getFundCenter() {
        return fundCenter;
    }

    public void setFundCenter(boolean fundCenter) {
        this.fundCenter = fundCenter;
    }

    public boolean getFundBusiness() {
        return fundBusiness;
    }

    public void setFundBusiness(boolean fundBusiness) {
        this.fundBusiness = fundBusiness;
    }

    /**
     * Same field as isCdsCenter. Callers may use either name.
     */
    public boolean getCdsCenter() {
        return cdsCenter;
    }

    public void setCdsCenter(boolean cdsCenter) {
        this.cdsCenter = cdsCenter;
    }

    public boolean getCdsBusiness() {
        return cdsBusiness;
    }

    public void setCdsBusiness(boolean cdsBusiness) {
        this.cdsBusiness = cdsBusiness;
    }

    /**
     * Twin of isCftCenter, which appears further down. Both read cftCenter.
     */
    public boolean getCftCenter() {
        return cftCenter;
    }

    public void setCftCenter(boolean cftCenter) {
        this.cftCenter = cftCenter;
    }

    public boolean getCftBusiness() {
        return cftBusiness;
    }

    public void setCftBusiness(boolean cftBusiness) {
        this.cftBusiness = cftBusiness;
    }

    public boolean getAssetsCenter() {
        return assetsCenter;
    }

    public void setAssetsCenter(boolean assetsCenter) {
        this.assetsCenter = assetsCenter;
    }

    public boolean getAssetsBusiness() {
        return assetsBusiness;
    }

    public void setAssetsBusiness(boolean assetsBusiness) {
        this.assetsBusiness = assetsBusiness;
    }

    /**
     * Twin of isBillApply. Like every getter in the class, it returns false until
     * setBillApply(true) is called.
     */
    public boolean getBillApply() {
        return billApply;
    }

    public void setBillApply(boolean billApply) {
        this.billApply = billApply;
    }

    public boolean getBondApply() {
        return bondApply;
    }

    public void setBondApply(boolean bondApply) {
        this.bondApply = bondApply;
    }

    public boolean getFundApply() {
        return fundApply;
    }

    public void setFundApply(boolean fundApply) {
        this.fundApply = fundApply;
    }

    public boolean getCdsApply() {
        return cdsApply;
    }

    public void setCdsApply(boolean cdsApply) {
        this.cdsApply = cdsApply;
    }

    /**
     * getCftApply and isCftApply below both return cftApply. setCftApply is its only setter.
     */
    public boolean getCftApply() {
        return cftApply;
    }

    public void setCftApply(boolean cftApply) {
        this.cftApply = cftApply;
    }

    public boolean isCftApply() {
        return cftApply;
    }

    /**
     * cfteApply and cftjApply have only is-getters, unlike cftApply, which also has a get-getter.
     */
    public boolean isCfteApply() {
        return cfteApply;
    }

    public void setCfteApply(boolean cfteApply) {
        this.cfteApply = cfteApply;
    }

    public boolean isCftjApply() {
        return cftjApply;
    }

    public void setCftjApply(boolean cftjApply) {
        this.cftjApply = cftjApply;
    }

    public boolean isCftCenter() {
        return cftCenter;
    }

    public boolean isCftBusiness() {
        return cftBusiness;
    }

    /**
     * The three cft buy flags each have one getter and one setter, and none of them changes any
     * apply flag.
     */
    public boolean isCftBuy() {
        return cftBuy;
    }

    public void setCftBuy(boolean cftBuy) {
        this.cftBuy = cftBuy;
    }

    public boolean isCfteBuy() {
        return cfteBuy;
    }

    public void setCfteBuy(boolean cfteBuy) {
        this.cfteBuy = cfteBuy;
    }

    public boolean isCftjBuy() {
        return cftjBuy;
    }

    public void setCftjBuy(boolean cftjBuy) {
        this.cftjBuy = cftjBuy;
    }

    /**
     * Because the factoring fields are private, these accessors are the only way for other classes
     * to read or change them.
     */
    public boolean isFactoringAccept() {
        return factoringAccept;
    }

    public void setFactoringAccept(boolean factoringAccept) {
        this.factoringAccept = factoringAccept;
    }

    public boolean isFactoringOrgEnterprise() {
        return factoringOrgEnterprise;
    }

    public void setFactoringOrgEnterprise(boolean factoringOrgEnterprise) {
        this.factoringOrgEnterprise = factoringOrgEnterprise;
    }

    /**
     * The accessor name repeats the field name factoringBorker as it is spelled, so callers must
     * use this exact spelling.
     */
    public boolean isFactoringBorker() {
        return factoringBorker;
    }

    public void setFactoringBorker(boolean factoringBorker) {
        this.factoringBorker = factoringBorker;
    }

    public boolean isFactoringBackground() {
        return factoringBackground;
    }

    public void setFactoringBackground(boolean factoringBackground) {
        this.factoringBackground = factoringBackground;
    }

    public boolean isFactoringApply() {
        return factoringApply;
    }

    public void setFactoringApply(boolean factoringApply) {
        this.factoringApply = factoringApply;
    }

    /**
     * The credit flags follow the same private-field pattern. Each setter replaces one flag and
     * touches nothing else.
     */
    public boolean isCreditquoteright() {
        return creditquoteright;
    }

    public void setCreditquoteright(boolean creditquoteright) {
        this.creditquoteright = creditquoteright;
    }

    public boolean isCreditexenterpriseright() {
        return creditexenterpriseright;
    }

    public void setCreditexenterpriseright(boolean creditexenterpriseright) {
        this.creditexenterpriseright = creditexenterpriseright;
    }

    public boolean isCreditexorgright() {
        return creditexorgright;
    }

    public void setCreditexorgright(boolean creditexorgright) {
        this.creditexorgright = creditexorgright;
    }

    public boolean isCreditexbrokerright() {
        return creditexbrokerright;
    }

    public void setCreditexbrokerright(boolean creditexbrokerright) {
        this.creditexbrokerright = creditexbrokerright;
    }

    public boolean isCreditworkflowprocessright() {
        return creditworkflowprocessright;
    }

    public void setCreditworkflowprocessright(boolean creditworkflowprocessright) {
        this.creditworkflowprocessright = creditworkflowprocessright;
    }

    public boolean isCreditworkflowapplyupdateright() {
        return creditworkflowapplyupdateright;
    }

    public void setCreditworkflowapplyupdateright(boolean creditworkflowapplyupdateright) {
        this.creditworkflowapplyupdateright = creditworkflowapplyupdateright;
    }

    /**
     * The asset workflow and quote/apply flags are likewise independent. Granting query-all here
     * does not set any other asset flag.
     */
    public boolean isAssetworkflowqueryallright() {
        return assetworkflowqueryallright;
    }

    public void setAssetworkflowqueryallright(boolean assetworkflowqueryallright) {
        this.assetworkflowqueryallright = assetworkflowqueryallright;
    }

    public boolean isAssetworkflowarrangeright() {
        return assetworkflowarrangeright;
    }

    public void setAssetworkflowarrangeright(boolean assetworkflowarrangeright) {
        this.assetworkflowarrangeright = assetworkflowarrangeright;
    }

    public boolean isAssetjjrquoteright() {
        return assetjjrquoteright;
    }

    public void setAssetjjrquoteright(boolean assetjjrquoteright) {
        this.assetjjrquoteright = assetjjrquoteright;
    }

    public boolean isAssetjgquoteright() {
        return assetjgquoteright;
    }

    public void setAssetjgquoteright(boolean assetjgquoteright) {
        this.assetjgquoteright = assetjgquoteright;
    }

    public boolean isAssetjjrapplyright() {
        return assetjjrapplyright;
    }

    public void setAssetjjrapplyright(boolean assetjjrapplyright) {
        this.assetjjrapplyright = assetjjrapplyright;
    }

    public boolean isAssetjgapplyright() {
        return assetjgapplyright;
    }

    public void setAssetjgapplyright(boolean assetjgapplyright) {
        this.assetjgapplyright = assetjgapplyright;
    }

    /**
     * Each ncd accessor pair reads or writes only its own field. Granting ncdCenter, for example,
     * does not grant ncdApply or ncdBuy.
     */
    public boolean isNcdApply() {
        return ncdApply;
    }

    public void setNcdApply(boolean ncdApply) {
        this.ncdApply = ncdApply;
    }

    public boolean isNcdBusiness() {
        return ncdBusiness;
    }

    public void setNcdBusiness(boolean ncdBusiness) {
        this.ncdBusiness = ncdBusiness;
    }

    public boolean isNcdBuy() {
        return ncdBuy;
    }

    public void setNcdBuy(boolean ncdBuy) {
        this.ncdBuy = ncdBuy;
    }

    public boolean isNcdCenter() {
        return ncdCenter;
    }

    public void setNcdCenter(boolean ncdCenter) {
        this.ncdCenter = ncdCenter;
    }
    /**
     * Exposes the underscore field under a camel-case name. Bean introspection derives the
     * property name mobileBrokerCommission from this method, and with no matching setter it sees
     * that property as read-only.
     */
    public boolean isMobileBrokerCommission() {
        return mobile_broker_commission;
    }
}
