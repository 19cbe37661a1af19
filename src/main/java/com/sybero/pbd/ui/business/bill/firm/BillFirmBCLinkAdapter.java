/*
 * Fills each row of a paged list of bill records with summary fields, a status label and badge,
 * and buttons that depend on the status. It sends button taps to a BCLinkFirmClick set by the
 * caller, or straight to BillBCLinkConfirmPriceActivity. getViewHolder inflates the row layout,
 * and the holder's updateData runs on each bind. updateData sets the texts, picks which views show
 * from the mobile status, and installs fresh click listeners. Expansion is stored on each bean and
 * tracked by currExpand, so tapping one row open collapses the row tapped before it.
 */
package com.sybero.pbd.ui.business.bill.firm;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.sybero.pbd.R;
import com.sybero.pbd.databinding.ListItemBillFirmBcLinkBinding;
import com.sybero.pbd.ui.business.bill.bclink.BillBCLinkConfirmPriceActivity;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.utils.NumberAddPointDelimiter;
import com.sybero.pbd_common.component.recycle_view.BaseListViewHolder;
import com.sybero.pbd_common.component.recycle_view.adapter.BasePaginationListAdapter;
import com.sybero.pbd_common.component.recycle_view.bean.BaseListAdapterItemProperty;

public class BillFirmBCLinkAdapter extends BasePaginationListAdapter<BillFirmBCLinkVm.BillFirmBCLinkBean> {

    private Context mContext;
    /**
     * Position of the row most recently tapped, open or closed, or -1 before any tap. The tap
     * handler uses it to collapse that row when a different one opens.
     */
    private int currExpand = -1;
    /**
     * May stay null; every listener checks it when tapped, so setClick can come before or after
     * rows are bound.
     */
    private BCLinkFirmClick mClick;

    public BillFirmBCLinkAdapter(Context context) {
        mContext = context;
    }

    public void setClick(BCLinkFirmClick click) {
        mClick = click;
    }

    @Override
    public BaseListViewHolder getViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.list_item_bill_firm_bc_link, parent, false);
        return new BBillFirmBCLinkViewHolder(itemView);
    }

    public class BBillFirmBCLinkViewHolder extends BaseListViewHolder<BillFirmBCLinkVm.BillFirmBCLinkBean> {

        ListItemBillFirmBcLinkBinding mBinding;

        public BBillFirmBCLinkViewHolder(View itemView) {
            super(itemView);
            // Attaches the generated binding to the inflated row, so the row layout must be a
            // data-binding layout.
            mBinding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void updateData(BillFirmBCLinkVm.BillFirmBCLinkBean data, BaseListAdapterItemProperty property, int position) {
            // A null bean returns before anything is set, so a reused holder keeps showing its
            // previous row.
            if (data == null) return;
            mBinding.itemTitle1.setText(CommonUtils.formatNull(data.getOrgName(), "--"));
            mBinding.itemTitle2.setText(CommonUtils.formatNull(data.getAmt(), "--"));
            mBinding.itemTitle3.setText(CommonUtils.formatNull(data.getDays(), "--"));
            mBinding.itemTitle4.setText(CommonUtils.formatNull(data.getRate(), "--"));

            mBinding.itemBodyBillType.setText(CommonUtils.formatNull(data.getBillType(), "--"));
            mBinding.itemBodyDiscounter.setText(CommonUtils.formatNull(data.getDiscounter(), "--"));
            mBinding.itemBodyStates.setText(getStates(CommonUtils.formatNull(data.getMobileStatus())));
            // An amount that checkTextNull treats as empty shows "--"; otherwise the yuan unit 元
            // is appended to the formatted number.
            String text = NumberAddPointDelimiter.formatNumber(data.getAmtDetail());
            if(CommonUtils.checkTextNull(text)){
                mBinding.itemBodyAmt.setText("--");
            }else {
                mBinding.itemBodyAmt.setText(text + "元");
            }
            // Commercial bills (商票) show the acceptor's account bank under a label set in code at
            // size 12. Other types show the publisher number under the string resource at size 13.
            // Both branches set text and size because holders are reused across rows.
            if ("商票".equals(data.getBillType())) {
                mBinding.itemBodyPublisherNo.setText(CommonUtils.formatNull(data.getAccountBank(), "--"));
                mBinding.itemNumTitle.setText("承兑人开户行：");
                mBinding.itemNumTitle.setTextSize(12);
            } else {
                mBinding.itemBodyPublisherNo.setText(CommonUtils.formatNull(data.getPublisherNo(), "--"));
                mBinding.itemNumTitle.setText(mContext.getResources().getString(R.string.bill_accept_bank_num));
                mBinding.itemNumTitle.setTextSize(13);
            }
            mBinding.itemBodyDealDate.setText(CommonUtils.formatNull(data.getDealDate(), "--"));
            mBinding.itemBodyExpireDate.setText(CommonUtils.formatNull(data.getExpireDate(), "--"));

            mBinding.itemBodyNo.setText(CommonUtils.formatNull(data.getBatchId(), "--"));
            mBinding.itemBodyDeclareTime.setText(CommonUtils.formatNull(data.getDeclareTime(), "--"));
            mBinding.itemBodyReason.setText(CommonUtils.formatNull(data.getCancelReason(), "--"));

            // Each case sets visibilities explicitly, since a reused holder would otherwise keep
            // the last row's state. The codes follow the inline notes: 1 awaiting confirmation, 2
            // ready to present, 3 traded and 4 given up. Any other code hides the badge and
            // buttons.
            switch (CommonUtils.formatNull(data.getMobileStatus())) {
                // Replaces the org name and rate titles set above. The button bar shows only when
                // changeFlag is "yes", and its action opens the quote.
                case "1":
                    // 待确认
                    mBinding.itemTitle1.setText("待确认");
                    mBinding.itemTitle4.setText("待确认");
                    mBinding.itemTitleStates.setVisibility(View.INVISIBLE);
                    mBinding.itemBtns.setVisibility("yes".equals(data.getChangeFlag()) ? View.VISIBLE : View.GONE);
                    mBinding.itemActionText.setText("查看报价");
                    mBinding.itemConfirm.setVisibility(View.GONE);
                    mBinding.itemBtnHelperView.setVisibility(View.GONE);
                    mBinding.itemLayoutReason.setVisibility(View.GONE);
                    mBinding.itemLinkOtherBankDv.setVisibility(View.GONE);
                    mBinding.itemLinkOtherBank.setVisibility(View.GONE);
                    break;
                case "3":
                    // 已交易
                    mBinding.itemTitleStates.setVisibility(View.VISIBLE);
                    mBinding.itemTitleStates.setImageResource(R.mipmap.app_icon_bc_firm_did);
                    mBinding.itemBtns.setVisibility(View.GONE);
                    mBinding.itemLayoutReason.setVisibility(View.GONE);
                    mBinding.itemLinkOtherBankDv.setVisibility(View.GONE);
                    mBinding.itemLinkOtherBank.setVisibility(View.GONE);
                    break;
                case "4":
                    // When both org name and rate are empty by checkTextNull, both titles read
                    // "未接受" instead of "--".
                    if(CommonUtils.checkTextNull(data.getOrgName()) &&
                            CommonUtils.checkTextNull(data.getRate())){
                        mBinding.itemTitle1.setText("未接受");
                        mBinding.itemTitle4.setText("未接受");
                    }
                    // 已放弃
                    mBinding.itemTitleStates.setVisibility(View.VISIBLE);
                    mBinding.itemTitleStates.setImageResource(R.mipmap.app_icon_bc_firm_give_up);
                    mBinding.itemBtns.setVisibility(View.GONE);
                    // Shows the row that holds cancelReason, which is filled above for every
                    // status.
                    mBinding.itemLayoutReason.setVisibility(View.VISIBLE);
                    mBinding.itemLinkOtherBankDv.setVisibility(View.GONE);
                    mBinding.itemLinkOtherBank.setVisibility(View.GONE);
                    break;
                // The only status that shows the confirm button, the helper view and the
                // link-other-bank entry.
                case "2":
                    // 准备提票
                    mBinding.itemTitleStates.setVisibility(View.VISIBLE);
                    mBinding.itemTitleStates.setImageResource(R.mipmap.app_icon_bc_firm_allow);
                    mBinding.itemBtns.setVisibility("yes".equals(data.getChangeFlag()) ? View.VISIBLE : View.GONE);
                    mBinding.itemActionText.setText("提票方法");
                    mBinding.itemConfirm.setVisibility(View.VISIBLE);
                    mBinding.itemBtnHelperView.setVisibility(View.VISIBLE);
                    mBinding.itemLayoutReason.setVisibility(View.GONE);
                    mBinding.itemLinkOtherBankDv.setVisibility(View.VISIBLE);
                    mBinding.itemLinkOtherBank.setVisibility(View.VISIBLE);
                    break;

                default:
                    mBinding.itemTitleStates.setVisibility(View.INVISIBLE);
                    mBinding.itemBtns.setVisibility(View.GONE);
                    mBinding.itemConfirm.setVisibility(View.GONE);
                    mBinding.itemBtnHelperView.setVisibility(View.GONE);
                    mBinding.itemLayoutReason.setVisibility(View.GONE);
                    mBinding.itemLinkOtherBankDv.setVisibility(View.GONE);
                    mBinding.itemLinkOtherBank.setVisibility(View.GONE);
                    break;
            }

            // Visibility follows the bean's flag, so expansion survives rebinding and scrolling.
            mBinding.itemChildLayout.setVisibility(data.isExpand() ? View.VISIBLE : View.GONE);
            // currState is true when the row was collapsed and is now opening. Example: row 2 is
            // open and currExpand is 2. Tapping row 5 sets row 5 true and row 2 false, refreshes
            // both, and currExpand becomes 5. Tapping row 5 again sets it false and refreshes only
            // row 5. position is the value captured at bind time.
            mBinding.layout.setOnClickListener(v -> {
                boolean currState = mBinding.itemChildLayout.getVisibility() == View.GONE;
                mData.get(position).getData().setExpand(currState);
                if (currState && position != currExpand) {
                    // The bounds check covers the initial -1 and an index left past the end after
                    // the data shrinks.
                    if (currExpand >= 0 && currExpand < mData.size()) {
                        mData.get(currExpand).getData().setExpand(false);
                    }
                }
                notifyItemChanged(position);
                if (position != currExpand) {
                    notifyItemChanged(currExpand);
                    currExpand = position;
                }

            });
            mBinding.itemCancel.setOnClickListener(v -> {
                if(mClick != null){
                    mClick.onGiveUpClick(data, position);
                }
            });
            // In status "1" the action opens the quote screen with the batch id. In other statuses
            // it is passed to the callback.
            mBinding.itemAction.setOnClickListener(v -> {
                if("1".equals(data.getMobileStatus())){
                    Intent intent = new Intent(mContext, BillBCLinkConfirmPriceActivity.class);
                    intent.putExtra("batchId", data.getBatchId());
                    mContext.startActivity(intent);
                }else {
                    if (mClick != null) {
                        mClick.onActionClick(data, position);
                    }
                }
            });
            mBinding.itemConfirm.setOnClickListener(v -> {
                if(mClick != null){
                    mClick.onConfirmClick(data, position);
                }
            });
            // The callback is notified first, and then the quote screen always opens with
            // linkOtherPrice set to true, even when no callback is set.
            mBinding.itemLinkOtherBank.setOnClickListener(v -> {
                if(mClick != null){
                    mClick.onLinkOtherBankClick(data, position);
                }

                Intent intent = new Intent(mContext, BillBCLinkConfirmPriceActivity.class);
                intent.putExtra("batchId", data.getBatchId());
                intent.putExtra("linkOtherPrice", true);
                mContext.startActivity(intent);
            });
        }
    }

    /**
     * Each method receives the bean and the adapter position captured when the row was bound.
     */
    public interface BCLinkFirmClick {

        void onConfirmClick(BillFirmBCLinkVm.BillFirmBCLinkBean bean, int position);

        void onLinkOtherBankClick(BillFirmBCLinkVm.BillFirmBCLinkBean bean, int position);

        void onGiveUpClick(BillFirmBCLinkVm.BillFirmBCLinkBean bean, int position);

        void onActionClick(BillFirmBCLinkVm.BillFirmBCLinkBean bean, int position);

    }

    /**
     * Maps a status code to its label, and unknown codes fall back to "报价查看", the same as "1".
     * states must not be null, because switching on a null String throws NullPointerException.
     */
    public String getStates(String states) {
        String text = "报价查看";
        switch (states) {
            case "1":
                //待确认
                text = "报价查看";
                break;
            case "2":
                //准备提票
                text = "准备提票";
                break;
            case "3":
                //已交易
                text = "已交易";
                break;
            case "4":
                //已放弃
                text = "放弃";
                break;
        }
        return text;
    }
}
