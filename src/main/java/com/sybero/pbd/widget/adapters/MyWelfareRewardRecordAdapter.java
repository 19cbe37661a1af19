/*
 * Shows a list of reward records, or a single empty-state row when the data is empty. Each record
 * row shows time, reason and amount, plus a status label whose text, color and underline follow
 * the status code. Tapping a pending status opens a centered popup with the cash-out tips and dims
 * the activity window until the popup closes. The tips come from setCashOutTips and are read at
 * tap time, and the popup needs the constructor's context to be an Activity.
 */
package com.sybero.pbd.widget.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.sybero.pbd.R;
import com.sybero.pbd.databinding.ItemMyWelfareRewardDetailBinding;
import com.sybero.pbd.entity.mywelfare.WelfareHBaoRecordBean;
import com.sybero.pbd_common.component.recycle_view.BaseListViewHolder;
import com.sybero.pbd_common.component.recycle_view.adapter.BaseNoPaginationListAdapter;
import com.sybero.pbd_common.component.recycle_view.bean.BaseListAdapterItemProperty;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class MyWelfareRewardRecordAdapter extends BaseNoPaginationListAdapter<WelfareHBaoRecordBean> {
    private Context mContext;
    /**
     * View type for record rows.
     */
    private static final int type_data = 1;
    /**
     * View type for the empty-state row.
     */
    private static final int type_no_data = 2;
    /**
     * Message shown in the popup; while it is null or empty, tapping a pending status opens
     * nothing.
     */
    private String cashOutTips;

    public MyWelfareRewardRecordAdapter(Context context) {
        mContext = context;
    }

    @Override
    public boolean isCompleteViewEnabled() {
        return false;
    }

    @Override
    public BaseListViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // The view type picks the holder: type_no_data gets the empty layout, and every other type
        // gets a record row bound through data binding.
        return type_no_data == viewType ? new MyEmptyBackgroundViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_welfare_reward_detail_empty, parent, false)) :
                new RewardListViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_welfare_reward_detail, parent, false), parent.getContext());
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether the data is empty, not on the position, so all rows
        // share one type.
        if (getAdapterData().size() == 0) {
            return type_no_data;
        } else if (getAdapterData().size() > 0) {
            return type_data;
        }
        return super.getItemViewType(position);
    }

    /**
     * Empty-state row that shows its inflated layout and binds no data.
     */
    public class MyEmptyBackgroundViewHolder extends BaseListViewHolder<String> {

        private View container;

        public MyEmptyBackgroundViewHolder(View itemView) {
            super(itemView);
            container = itemView.getRootView();
        }

        @Override
        public void updateData(String s, BaseListAdapterItemProperty property, int position) {

        }
    }

    class RewardListViewHolder extends BaseListViewHolder<WelfareHBaoRecordBean> {
        private ItemMyWelfareRewardDetailBinding mBinding;
        public RewardListViewHolder(View itemView, Context context) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void updateData(WelfareHBaoRecordBean bean, BaseListAdapterItemProperty property, int position) {
            // A null record is replaced with a new bean so the getters below can run.
            if (bean == null) {
                bean = new WelfareHBaoRecordBean();
            }
            mBinding.tvCreateTime.setText(bean.getCreateTime());
            mBinding.tvRewardReason.setText(bean.getRewardReason());
            // The amount gets a plus sign and the yuan unit, so "5" shows as "+5元".
            mBinding.tvCashAmount.setText("+" + bean.getCashAmount() + "元");
            // A copy is needed because bean may be reassigned above, and the click lambda requires
            // an effectively final variable.
            WelfareHBaoRecordBean finalBean = bean;
            // Clears any underline left by a pending-status row that used this holder earlier.
            mBinding.cashSendStatus.getPaint().setUnderlineText(false);
            if ("101".equals(bean.getCashSendStatus())){
                // 101:待提现   102:已提现 103:已失效
                setText("待提现",mContext.getResources().getColor(R.color.color_e70026));
                // setFlags replaces every paint flag, which also drops anti-aliasing, so the next
                // line turns it back on.
                mBinding.cashSendStatus.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                mBinding.cashSendStatus.getPaint().setAntiAlias(true);//抗锯齿
            } else if ("102".equals(bean.getCashSendStatus())){
                setText("已提现",mContext.getResources().getColor(R.color.color_999999));
            } else if ("103".equals(bean.getCashSendStatus())) {
                setText("已失效",mContext.getResources().getColor(R.color.color_999999));
            }
            mBinding.cashSendStatus.setOnClickListener(v -> {
                // Status and tips are checked when tapped, so tips set after binding still apply.
                if ("101".equals(finalBean.getCashSendStatus()) && !TextUtils.isEmpty(cashOutTips)) {
                    showPop(cashOutTips);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        /**
         * Always sets the label text, and sets its color only when mContext is non-null.
         */
        private void setText(String content, int color) {
            mBinding.cashSendStatus.setText(content);
            if (mContext == null) return;
            mBinding.cashSendStatus.setTextColor(color);
        }
    }

    /**
     * Builds a focusable popup with the message, shows it centered, and dims the host window to
     * half opacity while it is open.
     */
    private void showPop(String message) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_welfare_reward, null);
        TextView tv = view.findViewById(R.id.btn_welfare_ensure);
        ((TextView) view.findViewById(R.id.tv_desc)).setText(message);
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);// 设置PopupWindow可触摸
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        // The cast requires mContext to be an Activity; any other Context throws
        // ClassCastException here.
        WindowManager.LayoutParams layoutParams = ((Activity) mContext).getWindow().getAttributes();
        layoutParams.alpha = 0.5f;
        ((Activity) mContext).getWindow().setAttributes(layoutParams);
        // Restores full opacity on every dismissal, whether it comes from the button or an outside
        // touch.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
                lp.alpha = 1f; // 设置透明度为1，即不透明
                ((Activity) mContext).getWindow().setAttributes(lp);
            }
        });
        // The confirm button dismisses the popup, which runs the dismiss listener above and undoes
        // the dimming.
        tv.setOnClickListener(v->{
            popupWindow.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Stores the tips that record rows read when their pending status is tapped.
     */
    public void setCashOutTips(String cashOutTips) {
        this.cashOutTips = cashOutTips;
    }
}
