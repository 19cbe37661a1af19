/*
 * Binds price quotes (BillParPriceBean) to list rows and forwards row actions to three listener
 * interfaces set by the host. Each row shows the rate, interest, total, coupon button, accept
 * toggle and auth link. Each row's updateData reads its entity together with the adapter's shared
 * mData, the isVagueQuery flag and the curAccept index. Accepting is single choice: the accept
 * click clears the item at curAccept, stores the new position and calls notifyDataSetChanged so
 * every row redraws its icon. curAccept starts at -1, so an item already accepted in the data is
 * cleared by a later choice only if setAccept was called with its position.
 */
package com.sybero.pbd.ui.business.bill.bclink;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.sybero.pbd.R;
import com.sybero.pbd.databinding.ListItemBillBclinkConfirmPriceBinding;
import com.sybero.pbd.utils.DialogUtils;
import com.sybero.pbd.utils.NumberAddPointDelimiter;
import com.sybero.pbd.widget.adapters.BillBCLinkOfferInfoAdapter;
import com.sybero.pbd_common.component.recycle_view.BaseListViewHolder;
import com.sybero.pbd_common.component.recycle_view.adapter.BaseNoPaginationListAdapter;
import com.sybero.pbd_common.component.recycle_view.bean.BaseListAdapterItemProperty;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.sybero_utils.util.CommonUtils;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class BillBCLinkConfirmPriceAdapter extends BaseNoPaginationListAdapter<BillParPriceBean> {

    /**
     * bankType values passed to OnUseCouponClick, chosen in the coupon click handler from the
     * discount bank code, with BANK_TYPE_PING_AN also used for any other code.
     */
    public static final int BANK_TYPE_PING_AN = 1;
    public static final int BANK_TYPE_BAI_XIN = 2;

    /**
     * Compared with entity.getDiscountBankCode() to decide whether the coupon button can appear
     * and which bank type the coupon click reports.
     */
    public static final String BANK_CODE_PING_AN = "B0014H144030001";
    public static final String BANK_CODE_BAI_XIN = "B1659H111000001";

    private Context mContext;

    private OnAcceptClick mOnAcceptClick;
    private OnUseCouponClick mCouponClick;
    private OnGoAuthClick mOnGoAuthClick;
    private String acceptBankCode = "";
    /**
     * -1 means no row has been accepted in this adapter yet; the accept handler checks the index
     * against mData.size() before using it.
     */
    private int curAccept = -1;//记录最后一次接受报价的位置用于实现单选效果


    /**
     * When true, rows never show the accept toggle or the coupon button; only the tips text is
     * shown, if present.
     */
    private boolean isVagueQuery = false;

    public BillBCLinkConfirmPriceAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public BillBCLinkConfirmPriceAdapter(Context mContext,boolean isVagueQuery) {
        this.mContext = mContext;
        this.isVagueQuery = isVagueQuery;
    }

    public void setAcceptBankCode(String bankCode) {
        acceptBankCode = bankCode;
    }

    public String getAcceptBankCode() {
        return acceptBankCode;
    }

    /**
     * Only records the index so a later accept on another row clears that item; it neither changes
     * any item's accept flag nor refreshes rows.
     */
    public void setAccept(int position) {
        curAccept = position;
    }

    /**
     * True only when both strings parse and the origin is strictly greater, so equal rates count
     * as not lowered. A null originRate makes parseDouble throw NullPointerException, which this
     * catch does not handle, so the caller checks it is non-empty first.
     */
    private boolean isRateLowered(String originRate, String rate) {
        if (rate == null) {
            return false;
        }
        try {
            return Double.parseDouble(originRate) > Double.parseDouble(rate);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    protected void onDataSet() {
        super.onDataSet();

    }

    @Override
    public BaseListViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the list adds the row view itself; the parent is passed
        // only so the layout params are resolved.
        return new BillBCLinkConfirmPriceViewHolder(LayoutInflater.from(mContext).inflate(R.layout.list_item_bill_bclink_confirm_price, parent, false));
    }

    public void setOnAcceptClick(OnAcceptClick onAcceptClick) {
        mOnAcceptClick = onAcceptClick;
    }

    public void setCouponClick(OnUseCouponClick couponClick) {
        mCouponClick = couponClick;
    }

    public void setOnGoAuthClick(OnGoAuthClick onGoAuthClick) {
        mOnGoAuthClick = onGoAuthClick;
    }

    /**
     * isAccept true means a quote is chosen and complete; bankaccount holds the typed account
     * number only for rows with bank code "B1544H251010001" and is empty otherwise.
     */
    public interface OnAcceptClick {
        void onAccept(boolean isAccept, String bankaccount);
    }

    public interface OnUseCouponClick {
        /**
         * position is getAdapterPosition() at click time, and bankType is one of the BANK_TYPE
         * constants.
         */
        void onCouponClick(BillParPriceBean item, int position, int bankType);
    }

    public interface OnGoAuthClick {
        /**
         * Receives the entity's auth URL, URL type, bank name and discount bank code, and is
         * called only after the cached user checks in the auth click handler pass.
         */
        void goAuth(String url,String urlType, String bankName, String bankCode);
    }

    public class BillBCLinkConfirmPriceViewHolder extends BaseListViewHolder<BillParPriceBean> {
        ListItemBillBclinkConfirmPriceBinding mBinding;
        Context mContext;
        /**
         * Kept so that a recycled row can remove the watcher from its previous bind before adding
         * a new one; otherwise watchers from older binds would stack and write into other items.
         */
        TextWatcher mBankNumberWatcher;

        public BillBCLinkConfirmPriceViewHolder(View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
            mContext = itemView.getContext();
        }

        @Override
        public void updateData(BillParPriceBean entity, BaseListAdapterItemProperty properties, int position) {
            // A null entity returns before any view is touched, so a recycled row keeps whatever
            // it last showed.
            if (entity == null) {
                return;
            } else if (position == 0) {
                mBinding.tvBasePriceTips.setVisibility(View.VISIBLE);
                mBinding.itemRate.setTextColor(mContext.getResources().getColor(R.color.color_fc6a6a));
            } else {
                mBinding.tvBasePriceTips.setVisibility(View.GONE);
                mBinding.itemRate.setTextColor(mContext.getResources().getColor(R.color.color_6c6d6d));
            }
            // The formatted name is written back into the entity, so it stays in mData and is what
            // setPriceBean binds.
            entity.setBankName(CommonUtils.formatNull(entity.getBankName(), "--"));
            if (!TextUtils.isEmpty(entity.getOriginRate())) {

                // Both strings are parsed as numbers here. A missing or non-numeric rate, such as
                // the placeholder, counts as not lowered. The rate is still its raw value,
                // because "--" is substituted only afterwards. With origin "3.20" and rate "3.05",
                // 3.20 is shown struck through and the rate is highlighted.
                if (isRateLowered(entity.getOriginRate(), entity.getRate())) {
                    mBinding.itemOriginRate.setPaintFlags(mBinding.itemOriginRate.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    mBinding.itemRate.setTextColor(mContext.getResources().getColor(R.color.color_fc6a6a));
                    mBinding.itemOriginRate.setVisibility(View.VISIBLE);
                } else {
                    mBinding.itemOriginRate.setVisibility(View.GONE);
                    if(position == 0) {
                        mBinding.itemRate.setTextColor(mContext.getResources().getColor(R.color.color_fc6a6a));
                    }else {
                        mBinding.itemRate.setTextColor(mContext.getResources().getColor(R.color.color_6c6d6d));
                    }
                }

            } else {
                mBinding.itemOriginRate.setVisibility(View.GONE);
            }
            entity.setRate(CommonUtils.formatNull(entity.getRate(), "--"));
            // Bound after the name and rate are rewritten, so the layout bindings see the
            // formatted values.
            mBinding.setPriceBean(entity);

            // These visibilities are provisional: the block after the accept area sets both money
            // rows again from the interest value alone.
            if(entity.getInterest100thousand() == null){
                mBinding.moneyLl1.setVisibility(View.GONE);
            }else {
                mBinding.moneyLl1.setVisibility(View.VISIBLE);
                mBinding.itemInstant.setText(CommonUtils.formatNull(NumberAddPointDelimiter.formatStr(entity.getInterest100thousand()), "--") + " 元");
            }

            if(entity.getTotal() == null){
                mBinding.moneyLl2.setVisibility(View.GONE);
            }else {
                mBinding.moneyLl2.setVisibility(View.VISIBLE);
                mBinding.itemTotal.setText(CommonUtils.formatNull(NumberAddPointDelimiter.formatStr(entity.getTotal()), "--") + " 元");
            }

            //是否显示接受报价
            if (isVagueQuery) {
                if (!StringUtils.isEmpty(entity.getTips())) {
                    mBinding.itemAcceptLayout.setVisibility(View.GONE);
                    mBinding.itemAcceptMsg.setVisibility(View.VISIBLE);
                    mBinding.itemAcceptMsg2.setVisibility(View.GONE);
                    mBinding.itemAcceptMsg.setText(entity.getTips());
                } else {
                    mBinding.itemAcceptLayout.setVisibility(View.GONE);
                    mBinding.itemAcceptMsg.setVisibility(View.GONE);
                    mBinding.itemAcceptMsg2.setVisibility(View.GONE);
                }

            } else {
                if (entity.isCanAccept()) {
                    mBinding.itemAcceptLayout.setVisibility(View.VISIBLE);
                    mBinding.itemAcceptMsg.setVisibility(View.GONE);
                    mBinding.itemAcceptMsg2.setVisibility(View.GONE);
                } else {
                    mBinding.itemAcceptLayout.setVisibility(View.GONE);
                    mBinding.itemAcceptMsg.setVisibility(View.VISIBLE);
                    mBinding.itemAcceptMsg2.setVisibility(View.VISIBLE);
                    mBinding.itemAcceptMsg.setText(entity.getMessage1());
                    mBinding.itemAcceptMsg2.setText(entity.getMessage2());
                }
            }
            //数据格式异常时，隐藏利息信息
            if ("--".equals(CommonUtils.formatNull(NumberAddPointDelimiter.formatStr(entity.getInterest100thousand()), "--"))) {
                mBinding.moneyLl1.setVisibility(View.GONE);
                mBinding.moneyLl2.setVisibility(View.GONE);
            } else {
                mBinding.moneyLl1.setVisibility(View.VISIBLE);
                mBinding.moneyLl2.setVisibility(View.VISIBLE);
                mBinding.itemTotal.setText(CommonUtils.formatNull(NumberAddPointDelimiter.formatStr(entity.getTotal()), "--") + " 元");
                mBinding.itemInstant.setText(CommonUtils.formatNull(NumberAddPointDelimiter.formatStr(entity.getInterest100thousand()), "--") + " 元");
            }


            // The coupon button can appear only for the two known bank codes, with canCoupon "1"
            // and no message3, and never in vague query. itemUnacceptLayout set here is set again
            // by the canAccept check below.
            if (BANK_CODE_PING_AN.equals(entity.getDiscountBankCode()) && "1".equals(entity.getCanCoupon()) && StringUtils.isEmpty(entity.getMessage3())) {
                //平安可以使用优惠券
                if (isVagueQuery) {
                    mBinding.tvUseCoupon.setVisibility(View.GONE);
                } else {
                    mBinding.tvUseCoupon.setVisibility(View.VISIBLE);
                }
                mBinding.tvUseCoupon.setText("使用优惠券");
                mBinding.itemUnacceptLayout.setVisibility(View.GONE);

            } else if (BANK_CODE_BAI_XIN.equals(entity.getDiscountBankCode()) && "1".equals(entity.getCanCoupon()) && StringUtils.isEmpty(entity.getMessage3())) {
                //百信可以使用优惠券
                if (isVagueQuery) {
                    mBinding.tvUseCoupon.setVisibility(View.GONE);
                } else {
                    mBinding.tvUseCoupon.setVisibility(View.VISIBLE);
                }
                mBinding.tvUseCoupon.setText("使用优惠券");
                mBinding.itemUnacceptLayout.setVisibility(View.GONE);
            } else {
                mBinding.tvUseCoupon.setVisibility(View.GONE);
                mBinding.itemUnacceptLayout.setVisibility(View.VISIBLE);
            }
            //优惠券金额
            if (CommonUtils.isNotBlank(entity.getCouponBP())) {
                mBinding.moneyLl3.setVisibility(View.VISIBLE);
                mBinding.tvItemCouponAmount.setText(String.format("-%sBP", StringUtils.checkNull(entity.getCouponBP())));
            } else {
                mBinding.moneyLl3.setVisibility(View.GONE);
            }

            // Set again on every bind so the lambda captures this row's entity rather than one
            // from an earlier bind of the recycled view.
            mBinding.tvUseCoupon.setOnClickListener(view -> {
                if (mCouponClick != null) {
                    int bankType;
                    if (BANK_CODE_PING_AN.equals(entity.getDiscountBankCode())) {
                        bankType = BANK_TYPE_PING_AN;
                    } else if (BANK_CODE_BAI_XIN.equals(entity.getDiscountBankCode())) {
                        bankType = BANK_TYPE_BAI_XIN;
                    } else {
                        bankType = BANK_TYPE_PING_AN;
                    }
                    mCouponClick.onCouponClick(entity, getAdapterPosition(), bankType);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            // The account field is visible only for an accepted item with bank code
            // "B1544H251010001"; the accept click below shows or hides it without a rebind.
            if(mData.get(position).getData().isAccept()&&"B1544H251010001".equals(mData.get(position).getData().getDiscountBankCode())){
                mBinding.itemBankNumberEt.setVisibility(View.VISIBLE);
            }else {
                mBinding.itemBankNumberEt.setVisibility(View.GONE);
            }
            // Removed before the new watcher is added so only one watcher is attached to the field
            // at a time.
            if (mBankNumberWatcher != null) {
                mBinding.itemBankNumberEt.removeTextChangedListener(mBankNumberWatcher);
            }
            mBankNumberWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }


                @Override
                public void afterTextChanged(Editable s) {
                    // Acts only while this item has bank code "B1544H251010001" and is accepted.
                    // Reaching 16 or more characters reports acceptance with the text. Text
                    // shorter than the stored applicantAcctNo is a deletion and reports not
                    // accepted. For example, deleting one of 16 stored digits gives 15 < 16, which
                    // reports false, while typing up from empty reports nothing until 16.
                    if("B1544H251010001".equals(mData.get(position).getData().getDiscountBankCode())&&mData.get(position).getData().isAccept()){
                        if(s.toString() != null && s.toString().length() >=16){
                            if(mOnAcceptClick != null){
                                mOnAcceptClick.onAccept(true,s.toString());
                            }
                        }else if(mData.get(position).getData().getApplicantAcctNo()!=null&&mData.get(position).getData().getApplicantAcctNo().length()>0&&s.toString().length()<mData.get(position).getData().getApplicantAcctNo().length()&& mData.get(position).getData().isAccept()){
                            if(mOnAcceptClick != null){
                                mOnAcceptClick.onAccept(false,"");
                            }
                        }
                        // Stored after the checks so the next change compares against the previous
                        // text.
                        mData.get(position).getData().setApplicantAcctNo(""+s.toString());
                    }
                }

            };
            mBinding.itemBankNumberEt.addTextChangedListener(mBankNumberWatcher);
            //是否可接受报价状态
            if (entity.isCanAccept()) {
                mBinding.itemUnacceptLayout.setVisibility(View.GONE);
                // The icon is taken from the item's accept flag, so after notifyDataSetChanged
                // every row reflects the single current choice.
                mBinding.itemAccept.setImageResource(entity.isAccept() ? R.mipmap.icon_selected_bill_par_price : R.mipmap.icon_unselected_bill_par_price);
                mBinding.itemAccept.setOnClickListener(view -> {
                    //选择接受报价
                    if (mData.get(position).getData().isAccept()) {
                        mData.get(position).getData().setAccept(false);
                        mBinding.itemBankNumberEt.setVisibility(View.GONE);
                        if(mOnAcceptClick != null){
                            mOnAcceptClick.onAccept(false,"");
                        }

                    } else {
                        mData.get(position).getData().setAccept(true);
                        if("B1544H251010001".equals(mData.get(position).getData().getDiscountBankCode())){
                            mBinding.itemBankNumberEt.setVisibility(View.VISIBLE);
                        }
                        // Clears the previously accepted item so only one stays selected; the
                        // bounds check skips a stale index left after the data shrank.
                        if (curAccept != position && curAccept >= 0 && curAccept < mData.size()) {
                            mData.get(curAccept).getData().setAccept(false);
                        }
                        curAccept = position;

                        // For bank code "B1544H251010001", acceptance counts only once the account
                        // field holds at least 16 characters, so with fewer the host gets false.
                        // Other banks report true with an empty account.
                        if("B1544H251010001".equals(mData.get(position).getData().getDiscountBankCode())&&mBinding.itemBankNumberEt.getText().toString().length()<16){
                            //没有填账号
                            if(mOnAcceptClick != null){
                                mOnAcceptClick.onAccept(false,"");
                            }
                        }else if("B1544H251010001".equals(mData.get(position).getData().getDiscountBankCode())){
                            if(mOnAcceptClick != null){
                                mOnAcceptClick.onAccept(true,mBinding.itemBankNumberEt.getText().toString());
                            }
                        }else {
                            if (mOnAcceptClick != null) {
                                mOnAcceptClick.onAccept(true,"");
                            }
                        }

                    }
                    // Redraws every row so the item cleared above shows the unselected icon and
                    // the account field visibility follows the new flags.
                    notifyDataSetChanged();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
            } else {
                // An unacceptable quote shows message3 as plain detail text or as a clickable auth
                // link; with no message3, both are hidden.
                mBinding.itemUnacceptLayout.setVisibility(View.VISIBLE);
                if (!StringUtils.isEmpty(entity.getMessage3())) {
                    mBinding.itemAcceptDetail.setText(entity.getMessage3());
                    mBinding.itemAcceptGoAuth.setText(entity.getMessage3());
                    mBinding.itemAcceptGoAuth.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (mOnGoAuthClick != null) {
                                // goAuth runs only when the listener is set, the cached userType
                                // contains none of "3", "4" or "8", formalAccountStatus is "1",
                                // and the cached orgId equals the entity's discounterId; each
                                // failed check shows a toast instead.
                                if (SPUtils.readStringFromCache("userType").contains("3") ||
                                    SPUtils.readStringFromCache("userType").contains("4") ||
                                        SPUtils.readStringFromCache("userType").contains("8")) {
                                    ToastUtils.getInstance().showMessage("请引导企业登录金融村，完成认证");
                                }else {
                                    if("1".equals(SPUtils.readStringFromCache("formalAccountStatus"))) {
                                        if (SPUtils.readStringFromCache("orgId").equals(entity.getDiscounterId())) {
                                            mOnGoAuthClick.goAuth(entity.getAuthUrl(),entity.getUrlType(), entity.getBankName(), entity.getDiscountBankCode());
                                        }else {
                                            ToastUtils.getInstance().showMessage("暂不支持为关联企业认证");
                                        }
                                    }else {
                                        ToastUtils.getInstance().showMessage("实名认证正在审核中，请稍后再试");
                                    }
                                }
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });

                    // A non-empty URL type makes message3 clickable to start auth; otherwise it is
                    // shown as plain detail text.
                    if (!StringUtils.isEmpty(entity.getUrlType())) {
                        mBinding.itemAcceptDetail.setVisibility(View.GONE);
                        mBinding.itemAcceptGoAuth.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.itemAcceptDetail.setVisibility(View.VISIBLE);
                        mBinding.itemAcceptGoAuth.setVisibility(View.GONE);
                    }
                } else {
                    mBinding.itemAcceptDetail.setVisibility(View.GONE);
                    mBinding.itemAcceptGoAuth.setVisibility(View.GONE);
                }

            }
            // The activity list gets a new adapter on each bind, built from this entity's activity
            // info array.
            if (entity.getActivityInfo() == null || entity.getActivityInfo().length == 0) {
                mBinding.mylistview.setVisibility(View.GONE);
            } else {
                mBinding.mylistview.setVisibility(View.VISIBLE);
                BillBCLinkOfferInfoAdapter billBCLinkOfferInfoAdapter = new BillBCLinkOfferInfoAdapter(mContext, entity.getActivityInfo());
                mBinding.mylistview.setAdapter(billBCLinkOfferInfoAdapter);
            }

            // The bill tips row appears only for discount bank code "B1611H211000001"; its click
            // opens the detail dialog for that code through DialogUtils.
            boolean discountBankCodeFlag = false;
            if(entity.getDiscountBankCode() != null){
                discountBankCodeFlag = entity.getDiscountBankCode().equals("B1611H211000001");
            }
            if (discountBankCodeFlag){
                mBinding.billTips.setVisibility(View.VISIBLE);
                mBinding.billTipsLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!BANK_CODE_BAI_XIN.equals(entity.getDiscountBankCode())) {
                            DialogUtils.showMyBillDialogDetial(entity.getDiscountBankCode(),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                        }
                                    });
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }else{
                mBinding.billTips.setVisibility(View.GONE);
            }
            // The business time button is shown only when the time array is present and non-empty,
            // and its click handler relies on that.
            if(entity.getBussinessTimeArray() != null){
                if (entity.getBussinessTimeArray().size() > 0) {
                    mBinding.itemAcceptTime.setVisibility(View.VISIBLE);
                } else {
                    mBinding.itemAcceptTime.setVisibility(View.GONE);
                }
            }else {
                mBinding.itemAcceptTime.setVisibility(View.GONE);
            }

            mBinding.itemAcceptTime.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Builds an HTML message with one line per time slot giving the from-to times
                    // and the maximum face amount. Type "001" maps to workdays and any other type
                    // to weekends and holidays. A heading is added only when the type differs from
                    // the previous slot, so types 001, 001, 002 give a workday heading over two
                    // lines, then a weekend heading.
                    int size = entity.getBussinessTimeArray().size();
                    String msg = "";
                    if (size > 0) {
                        String temTimeType = "";
                        String timeType = "";
                        for (int i = 0; i < size; i++) {
                            if (entity.getBussinessTimeArray().get(i).getTimeType().equals("001")) {
                                timeType = "工作日";
                            } else {
                                timeType = "周末及节假日";
                            }
                            // 同一时间类型只显示一次标题
                            String timeTitle;
                            if (timeType.equals(temTimeType)) {
                                timeTitle = "";
                            } else {
                                timeTitle = "<br/><font color= \"#000000\"><big>" + timeType + " </big></font><br/>";
                            }
                            String timeType1 = "<font color= \"#565656\">" + entity.getBussinessTimeArray().get(i).getFromTiem() + "-" + entity.getBussinessTimeArray().get(i).getToTime() + "   最大票面金额" + entity.getBussinessTimeArray().get(i).getLimitAmount() + "万</font>";
                            msg = msg + timeTitle + timeType1 + "<br/>";

                            temTimeType = timeType;
                        }
                        // The dialog is shown only when at least one slot exists; the click is
                        // tracked in either case.
                        DialogManager.showHtmlDialog(mContext, msg, "好的，我知道了", true).show();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }
}
