/*
 * Binds one reward record row: creation time, reason, the amount with a plus sign and yuan suffix,
 * and a cash-status label. The label's text, colour and underline depend on a status code. Tapping
 * the label when the status is 101 and tips are present opens a centred popup with those tips and
 * dims the host window until it closes. The popup path casts the stored context to Activity, so
 * that context has to be an Activity.
 */
package com.sybero.pbd.widget.viewholder.factoring;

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
import com.sybero.pbd.entity.mywelfare.WelfareHBaoBean;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class HBRewardRecordListViewHolder extends RecycleViewHolderFactory.AbstractRecyleViewHolder<WelfareHBaoBean> {

    private ItemMyWelfareRewardDetailBinding mBinding;
    private Context mContext;

    public HBRewardRecordListViewHolder(Context ctx,View itemView) {
        super(itemView);
        mBinding = DataBindingUtil.bind(itemView);
        mContext = ctx;
    }

    @Override
    public void updateData(WelfareHBaoBean data, int position) {
        // A null bean is replaced by an empty one so the getters below can be called without
        // separate null checks.
        if (data == null) {
            data = new WelfareHBaoBean();
        }
        mBinding.tvCreateTime.setText(data.getCreateTime());
        mBinding.tvRewardReason.setText(data.getRewardReason());
        // Example: a cash amount of "5.00" is shown as "+5.00元".
        mBinding.tvCashAmount.setText(String.format("+%s元", data.getCashAmount()));

        // Paint flags are cleared first because the view is recycled. Without this, the underline
        // set for a 101 row would stay on a later row with another status.
        mBinding.cashSendStatus.getPaint().setFlags(0);
        if ("101".equals(data.getCashSendStatus()) ) {
            setText("待提现", mContext.getResources().getColor(R.color.color_e70026));
            mBinding.cashSendStatus.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        } else if ("102".equals(data.getCashSendStatus())) {
            setText("已提现", mContext.getResources().getColor(R.color.color_999999));
        } else if ("103".equals(data.getCashSendStatus())) {
            setText("已失效", mContext.getResources().getColor(R.color.color_999999));
        } else {
            // Unknown or missing codes clear the text but still apply grey, so no red from an
            // earlier bind remains.
            setText("", mContext.getResources().getColor(R.color.color_999999));
        }
        // The lambda needs an effectively final variable, and data itself was reassigned above.
        final WelfareHBaoBean clickData = data;
        mBinding.cashSendStatus.setOnClickListener( view -> {
            if ("101".equals(clickData.getCashSendStatus()) && !TextUtils.isEmpty(clickData.getCashOutTips())) {
                showPop(clickData.getCashOutTips());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } );

        // Anti-aliasing is turned back on because setFlags(0) above cleared every paint flag,
        // including anti-aliasing.
        mBinding.cashSendStatus.getPaint().setAntiAlias(true);
    }

    private void setText(String tip, int color) {
        mBinding.cashSendStatus.setText(tip);
        // The status text is always set; only the colour step is skipped when there is no context.
        if (mContext == null) return;
        mBinding.cashSendStatus.setTextColor(color);
    }

    private void showPop(String tips) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.dialog_welfare_reward, null);
        TextView btnEnsure = v.findViewById(R.id.btn_welfare_ensure);
        TextView tvDesc = v.findViewById(R.id.tv_desc);
        tvDesc.setText(tips);

        // Builds a focusable popup sized to its content and centres it in the window that holds
        // the status label.
        PopupWindow popWnd = new PopupWindow(v, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popWnd.setFocusable(true);
        popWnd.setTouchable(true);
        popWnd.setOutsideTouchable(true);
        popWnd.showAtLocation(mBinding.cashSendStatus, Gravity.CENTER, 0, 0);
        popWnd.setBackgroundDrawable(new ColorDrawable(0));
        // Dims the host window to half opacity while the popup shows. The dismiss listener below
        // restores full opacity whichever way the popup is closed.
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = 0.5f;
        ((Activity) mContext).getWindow().setAttributes(lp);
        popWnd.setOnDismissListener( new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
                lp.alpha = 1f;
                ((Activity) mContext).getWindow().setAttributes(lp);
            }
        } );
        // The confirm button only dismisses the popup, which in turn triggers the opacity restore.
        btnEnsure.setOnClickListener( view -> {
            popWnd.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } );
    }
}
