/*
 * Fills one row of a bill listing and handles that row's subscribe button. The constructor binds
 * the views by id and converts three dp text sizes to pixels. The list then calls updateModelData
 * for each row; the generic updateData leaves the row untouched. updateModelData reads a
 * BillHallChoiceBean, derives four flags and the bill type from its string codes, writes the text
 * fields, computes the remaining-amount percentage, and shows or hides nine detail rows for each
 * bill type. The same flags, the login state and the user's permissions set the button's selected
 * state and, when it is clicked, decide whether a post-buy, post-sale or re-post subscription
 * screen opens through BillCommonUtils.
 */
package com.sybero.pbd.widget.viewholder;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybero.pbd.R;
import com.sybero.pbd.entity.bean.BillHallChoiceBean;
import com.sybero.pbd.entity.bean.BillHallPostBean;
import com.sybero.pbd.entity.bean.BillHallRePostBean;
import com.sybero.pbd.ui.business.bill.BillCommonUtils;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.utils.DialogUtils;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sybero.pbd.widget.view.ProgressLineView;
import com.sybero.pbd_common.utils.CommonUserTypeUtil;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.utils.UserInfoUtil;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.sybero_utils.util.CharSequenceUtils;
import com.sybero.sybero_utils.util.DensityUtils;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.util.ToastUtils;

import org.json.JSONObject;

public class BillHallChoice1ViewHolder extends RecycleViewHolderFactory.AbstractRecyleViewHolder<JSONObject> {

    /**
     * Kept for the click handler, which passes it to the profile check and to each BillCommonUtils
     * navigation call.
     */
    private Context mContext;

    /**
     * Bound views are package-private because BillHallChoice1ViewHolder_ViewBinding assigns them
     * directly from the same package.
     */
    @BindView(R.id.item_name)
    TextView itemName;
    @BindView(R.id.item_amt)
    TextView itemAmt;
    @BindView(R.id.item_rate)
    TextView itemRate;
    @BindView(R.id.item_deal_date)
    TextView itemDealDate;
    @BindView(R.id.item_surplus)
    TextView itemSurplus;
    @BindView(R.id.item_progress)
    ProgressLineView itemProgress;
    @BindView(R.id.item_subscribe)
    TextView itemSubscribe;
    /**
     * Its listener is replaced on every bind, so a recycled row never acts on an earlier model.
     */
    @BindView(R.id.item_subscribe_click)
    LinearLayout itemSubscribeClick;
    @BindView(R.id.item_no)
    TextView itemNo;
    @BindView(R.id.item_accept_bank)
    TextView itemAcceptBank;
    /**
     * Each Row layout wraps one detail line. updateModelData fills every value view first and then
     * toggles only these rows.
     */
    @BindView(R.id.item_accept_bank_row)
    LinearLayout itemAcceptBankRow;
    @BindView(R.id.item_accept_person)
    TextView itemAcceptPerson;
    @BindView(R.id.item_accept_person_row)
    LinearLayout itemAcceptPersonRow;
    @BindView(R.id.item_draft_date)
    TextView itemDraftDate;
    @BindView(R.id.item_draft_date_row)
    LinearLayout itemDraftDateRow;
    @BindView(R.id.item_expire_date)
    TextView itemExpireDate;
    @BindView(R.id.item_expire_date_row)
    LinearLayout itemExpireDateRow;
    @BindView(R.id.item_limit)
    TextView itemLimit;
    @BindView(R.id.item_limit_row)
    LinearLayout itemLimitRow;
    @BindView(R.id.item_credit)
    TextView itemCredit;
    @BindView(R.id.item_credit_row)
    LinearLayout itemCreditRow;
    @BindView(R.id.item_deal_type)
    TextView itemDealType;
    @BindView(R.id.item_deal_type_row)
    LinearLayout itemDealTypeRow;
    @BindView(R.id.item_deal_place)
    TextView itemDealPlace;
    @BindView(R.id.item_deal_place_row)
    LinearLayout itemDealPlaceRow;
    @BindView(R.id.item_deal_opp)
    TextView itemDealOpp;
    @BindView(R.id.item_deal_opp_row)
    LinearLayout itemDealOppRow;
    @BindView(R.id.item_update_time)
    TextView itemUpdateTime;
    /**
     * Visible only when the computed progress is 0.
     */
    @BindView(R.id.item_sell_out)
    ImageView itemSellOut;

    /**
     * Pixel sizes from 15, 13 and 11 dp, passed to CharSequenceUtils.changeWithPoint. For example,
     * at density 2.0 they come to about 30, 26 and 22 px.
     */
    private int bigSize, middleSize, smallSize;
    private Dialog loadingDialog;


    /**
     * ButterKnife.bind must run before updateModelData, which writes to the bound views.
     */
    public BillHallChoice1ViewHolder(Context context, View itemView) {
        super(itemView);
        mContext = context;
        ButterKnife.bind(this, itemView);

        bigSize = DensityUtils.dp2px(context, 15);
        middleSize = DensityUtils.dp2px(context, 13);
        smallSize = DensityUtils.dp2px(context, 11);
    }


    /**
     * Row content comes only through updateModelData, so a call here leaves whatever the row last
     * showed.
     */
    @Override
    public void updateData(JSONObject data, int position) {

    }

    /**
     * A null model returns before any view is touched, so a recycled row keeps its previous
     * content. Every branch below sets the visibility of all nine detail rows, so no stale
     * visibility carries over from an earlier bind.
     */
    public void updateModelData(final BillHallChoiceBean model, final int position) {
        if (model == null) {
            return;
        }

        // Codes are compared as exact strings. A null or any other value makes the flag false, so
        // an unknown direction counts as not buying.
        final boolean isPost = "0".equals(model.getBillClass());
        final boolean isPaper = "纸票".equals(model.getBillMedia());
        final boolean isBuy = "0".equals(model.getDirection());
        final boolean isEnterprise = "企业".equals(model.getBankType());
        // Selects the row layout below: "银票", "商票", or any other value, including null, which
        // takes the last branch.
        final String billType = model.getBillType();


        // For "银票", post or selling listings show the drawee bank and buying re-posts show the
        // drawee bank type name. Other bill types show the short name. Missing text shows "--".
        if ("银票".equals(billType)) {
            if (isPost || !isBuy) {
                itemName.setText(CommonUtils.formatNull(model.getDraweeBank(), "--"));
            } else {
                itemName.setText(CommonUtils.formatNull(model.getDraweeBankTypeName(), "--"));
            }
        } else {
            itemName.setText(CommonUtils.formatNull(model.getShortName(), "--"));
        }


        itemAmt.setText(CharSequenceUtils.changeWithPoint(CommonUtils.formatNull(model.getAmountM(), "--"), bigSize, middleSize, middleSize));
        // The rate is visible for post listings, or for a logged-in bank or bill-agent user.
        // Anyone else sees "**".
        if (isPost || (LoginStateUtil.isLogin() && !isPost && (CommonUserTypeUtil.isBank() || CommonUserTypeUtil.isBillAgent()))) {
            itemRate.setText(CharSequenceUtils.changeWithPoint(CommonUtils.formatNull(model.getDisplayRate(), "--"), bigSize, middleSize, middleSize));
        } else {
            itemRate.setText("**");
        }


        // Each "-" starts a new line. For example, "30-90" shows "30" above "-90".
        String dealDate = CommonUtils.formatNull(model.getDealDateM());
        if (dealDate.contains("-")) {
            dealDate = dealDate.replace("-", "\n-");
        }
        itemDealDate.setText(dealDate);

        // The unit suffix follows the listing class: "万" for post and "亿" otherwise.
        itemSurplus.setText(CharSequenceUtils.changeWithPoint(
                "剩余金额：" + CommonUtils.formatNull(model.getRemainAmountM(), "--") + (isPost ? "万" : "亿"),
                middleSize, middleSize, smallSize));

        int progressLen = 0;
        try {
            // Remaining share of the total as a whole percent. For example, 30 remaining of 120
            // gives 30*100/120 = 25, and 0.004 of 100 rounds to 0, then the next check raises it
            // to 1. Text that is missing or does not parse leaves it at 0, and a zero total gives
            // NaN (rounds to 0) or Infinity rather than an exception.
            progressLen = Math.round(Float.parseFloat(model.getRemainAmountM()) * 100 / Float.parseFloat(model.getAmountM()));
        } catch (NumberFormatException | NullPointerException e) {
        }
        // A non-zero remainder always shows at least 1%
        if (progressLen == 0 && !"0".equals(model.getRemainAmountM())) {
            // Only the exact text "0" keeps the value at 0. "0.00", or a remaining amount that is
            // missing, ends up as 1.
            progressLen = 1;
        }
        itemProgress.setProgress(progressLen);

        // A progress of 0 also unselects the subscribe button and makes a click show "已告罄".
        if (progressLen == 0) {
            itemSellOut.setVisibility(View.VISIBLE);
            itemSurplus.setTextColor(Color.parseColor("#747474"));
        } else {
            itemSellOut.setVisibility(View.GONE);
            itemSurplus.setTextColor(Color.parseColor("#e9565c"));
        }

        //票据编号
        itemNo.setText(CommonUtils.formatNull(model.getBatchid()));
        //承兑行
        itemAcceptBank.setText(CommonUtils.formatNull(model.getDraweeBankTypeName()));
        //承兑人
        itemAcceptPerson.setText(CommonUtils.formatNull(model.getDraweeBank(), "--"));
        //出票日
        itemDraftDate.setText(CommonUtils.formatNull(model.getIssueDateM()).replaceAll("-", "/"));
        //到期日
        itemExpireDate.setText(CommonUtils.formatNull(model.getMaturityDateM()));


        // A missing day count shows "--天".
        itemLimit.setText(CommonUtils.formatNull(model.getDays(), "--") + "天");
        //信用等级
        itemCredit.setText(CommonUtils.formatNull(model.getDraweeBankTypeName()));

        //最后更新时间
        itemUpdateTime.setText("更新时间：" + CommonUtils.formatNull(model.getUpdateTime()));
        //交易平台
        itemDealType.setText(CommonUtils.formatNull(model.getTradeType()));
        //区域
        itemDealPlace.setText(CommonUtils.formatNull(model.getAreaNameM()));
        //交易对手
        itemDealOpp.setText(CommonUtils.formatNull(model.getOpponent()));


        // Direction "0" labels the button "卖出"; any other direction labels it "买入".
        itemSubscribe.setText(CommonUtils.formatNull("0".equals(model.getDirection()) ? "卖出" : "买入"));


        if ("银票".equals(billType)) {

            itemAcceptBankRow.setVisibility(View.GONE);
            itemAcceptPersonRow.setVisibility(View.GONE);

            // The issue and expiry date rows are hidden for enterprise, paper or buy listings.
            // Otherwise expiry is shown, and the issue date is shown only for post listings.
            if (isEnterprise || isPaper || isBuy) {
                itemDraftDateRow.setVisibility(View.GONE);
                itemExpireDateRow.setVisibility(View.GONE);
            } else {
                if (isPost) {
                    itemDraftDateRow.setVisibility(View.VISIBLE);
                } else {
                    itemDraftDateRow.setVisibility(View.GONE);
                }
                itemExpireDateRow.setVisibility(View.VISIBLE);
            }
            itemLimitRow.setVisibility(View.VISIBLE);
            itemCreditRow.setVisibility(View.GONE);
            // The deal-type row is shown only for non-paper, non-enterprise re-posts.
            if (isPaper || isEnterprise || isPost) {
                itemDealTypeRow.setVisibility(View.GONE);
            } else {
                itemDealTypeRow.setVisibility(View.VISIBLE);
            }
            // The deal-place row is shown only for paper bills.
            if (!isPaper) {
                itemDealPlaceRow.setVisibility(View.GONE);
            } else {
                itemDealPlaceRow.setVisibility(View.VISIBLE);
            }

            // The opponent row is hidden only for post listings that are buying. This rule is
            // shared by all three branches.
            if (isPost && isBuy) {
                itemDealOppRow.setVisibility(View.GONE);
            } else {
                itemDealOppRow.setVisibility(View.VISIBLE);
            }
        } else if ("商票".equals(billType)) {

            itemAcceptBankRow.setVisibility(View.GONE);
            // Unlike "银票", the acceptor row is visible here.
            itemAcceptPersonRow.setVisibility(View.VISIBLE);

            if (isBuy) {
                itemDraftDateRow.setVisibility(View.GONE);
                itemExpireDateRow.setVisibility(View.GONE);
            } else {
                if (isPost) {
                    itemDraftDateRow.setVisibility(View.VISIBLE);
                } else {
                    itemDraftDateRow.setVisibility(View.GONE);
                }
                itemExpireDateRow.setVisibility(View.VISIBLE);
            }
            itemLimitRow.setVisibility(View.VISIBLE);

            // For example, a non-enterprise re-post that is buying is the only case that hides the
            // credit row.
            if (isEnterprise || isPost || !isBuy) {
                itemCreditRow.setVisibility(View.VISIBLE);
            } else {
                itemCreditRow.setVisibility(View.GONE);
            }

            if (isPaper || isEnterprise || isPost) {
                itemDealTypeRow.setVisibility(View.GONE);
            } else {
                itemDealTypeRow.setVisibility(View.VISIBLE);
            }
            // A paper bill shows its place unless it is an enterprise listing that is selling.
            if (!isPaper || (isEnterprise && !isBuy)) {
                itemDealPlaceRow.setVisibility(View.GONE);
            } else {
                itemDealPlaceRow.setVisibility(View.VISIBLE);
            }
            if (isPost && isBuy) {
                itemDealOppRow.setVisibility(View.GONE);
            } else {
                itemDealOppRow.setVisibility(View.VISIBLE);
            }
        } else {
            // Any other bill type never shows credit or place. Here the deal type ignores the
            // paper flag.
            itemAcceptBankRow.setVisibility(View.GONE);
            itemAcceptPersonRow.setVisibility(View.VISIBLE);

            if (isBuy) {
                itemDraftDateRow.setVisibility(View.GONE);
                itemExpireDateRow.setVisibility(View.GONE);
            } else {
                if (isPost) {
                    itemDraftDateRow.setVisibility(View.VISIBLE);
                } else {
                    itemDraftDateRow.setVisibility(View.GONE);
                }
                itemExpireDateRow.setVisibility(View.VISIBLE);
            }
            itemLimitRow.setVisibility(View.VISIBLE);
            itemCreditRow.setVisibility(View.GONE);
            if (isEnterprise || isPost) {
                itemDealTypeRow.setVisibility(View.GONE);
            } else {
                itemDealTypeRow.setVisibility(View.VISIBLE);
            }
            itemDealPlaceRow.setVisibility(View.GONE);

            if (isPost && isBuy) {
                itemDealOppRow.setVisibility(View.GONE);
            } else {
                itemDealOppRow.setVisibility(View.VISIBLE);
            }
        }


        // The selected state applies the same permission rules the click handler checks. A post
        // buy needs isEbaSaleBuy, a non-bank user and stock. A post sell needs isEbabuyBuy and
        // stock. A re-post needs isBbaBuy, a non-company user and stock.
        if (!LoginStateUtil.isLogin()) {
            itemSubscribe.setSelected(false);
        } else {
            if (isPost) {
                if (isBuy && PermissionHelper.getUserPermission().isEbaSaleBuy() && !CommonUserTypeUtil.isBank() && progressLen != 0) {
                    itemSubscribe.setSelected(true);
                } else if (!isBuy && PermissionHelper.getUserPermission().isEbabuyBuy() && progressLen != 0) {
                    itemSubscribe.setSelected(true);
                } else {
                    itemSubscribe.setSelected(false);
                }
            } else {
                if (PermissionHelper.getUserPermission().isBbaBuy() && !CommonUserTypeUtil.isCompany() && progressLen != 0) {
                    itemSubscribe.setSelected(true);
                } else {
                    itemSubscribe.setSelected(false);
                }
            }
        }

        // Effectively final copy so the anonymous listener can capture it.
        final int finalProgressLen = progressLen;
        itemSubscribeClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A false result stops the click here.
                if (!LoginStateUtil.isLoginAndLogin()) {
                    return;
                }
                // An incomplete user profile opens the verify dialog instead of subscribing.
                if (!UserInfoUtil.getInstance().getUserPerfectType(mContext)) {
                    DialogManager.showVerifyDialog();
                    return;
                }

                // Checked again at click time, so the login state and permissions at that moment
                // decide, not those when the row was bound.
                if (!LoginStateUtil.isLogin()
                        || (!isPost && CommonUserTypeUtil.isCompany())
                        || (isPost && isBuy && CommonUserTypeUtil.isBank())
                        || (!isPost && !PermissionHelper.getUserPermission().isBbaBuy())
                        || (isPost && isBuy && !PermissionHelper.getUserPermission().isEbaSaleBuy())
                        || (isPost && !isBuy && !PermissionHelper.getUserPermission().isEbabuyBuy())) {
                    return;
                }
                // Subscribing to a listing from the user's own organisation, matched by exact name
                // against the cached "orgName", is refused with a toast.
                if (SPUtils.readStringFromCache("orgName").equals(model.getOrgName())) {
                    ToastUtils.getInstance().showMessage("您不能申购贵公司的申报单！");
                    return;
                }
                if (finalProgressLen == 0) {
                    ToastUtils.getInstance().showMessage("已告罄");
                    return;
                }

                if (isPost) {
                    final BillHallPostBean postBean = model.getPostBean();
                    // The surplus amount is copied in before getJson, so the next screen receives
                    // it.
                    postBean.setSurplus_amount(model.getSurplus_amount());
                    if ("电票".equals(postBean.getBillMedia())) {
                        String oppName;
                        if (isBuy) {
                            // Buying: the opponent comes from the post type with text replaced.
                            // For example, type "银行" becomes "机构".
                            oppName = CommonUtils.formatNull(postBean.getType()).replaceAll("银行", "机构").replaceAll("保理", "企业");
                        } else {
                            oppName = postBean.getOpponent();
                        }
                        if (isBuy) {
                            //电票买入，直接进入申购
                            postBean.setOppNew(oppName);
                            BillCommonUtils.goPostBuySubcribe(mContext, postBean.getJson());
                        } else {
                            // Selling: the opponent label depends on the user type. Any other user
                            // type leaves oppNew unchanged.
                            if (CommonUserTypeUtil.isBank()) {//银行卖出电票
                                postBean.setOppNew("机构");

                            } else if (CommonUserTypeUtil.isCompany()) {//企业卖出电票

                                // A company seller facing "机构" or "银行" gets a notice dialog and
                                // stays on the list; nothing is opened.
                                if ("机构".equals(oppName) || "银行".equals(oppName)) {
                                    DialogUtils.showMDialog("提示", "对方尚未完成见证通认证", "确定", "", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    });
                                    return;
                                } else {
                                    postBean.setOppNew("企业");
                                }

                            } else if (CommonUserTypeUtil.isBillAgent()) {//票据经纪人卖出电票
                                postBean.setOppNew(oppName);
                            }

                            BillCommonUtils.goPostSaleSubcribe(mContext, postBean.getJson());
                        }
                    } else {
                        //纸票
                        if (isBuy) {
                            BillCommonUtils.goPostBuySubcribe(mContext, postBean.getJson());
                        } else {
                            BillCommonUtils.goPostSaleSubcribe(mContext, postBean.getJson());
                        }
                    }
                } else {
                    // Re-posts use a separate bean and screen, whatever the direction or media.
                    BillHallRePostBean postBean = model.getRePostBean();
                    BillCommonUtils.goRePostSubcribe(mContext, postBean.getJson());
                }
            }
        });
    }
}
