/*
 * Binds one red-envelope welfare activity card: a status icon and background, four amounts in
 * yuan, a feedback-area background, and one action button. The activity status, skip URL, unsent
 * amount and tips together decide what the button does. It can open the activity's link in a web
 * screen, open a popup with cash-out tips, or be hidden. skip2Next attaches the click handler, and
 * showPop builds the popup and dims the window, casting the context to Activity.
 */
package com.sybero.pbd.widget.viewholder.factoring;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.sybero.pbd.databinding.ItemMyWelfareCardHbaoBinding;
import com.sybero.pbd.entity.mywelfare.WelfareHBaoBean;
import com.sybero.pbd.utils.FastClickUtil;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sybero.pbd_common.weight.webview.AdvertiseNewActivity;
import com.sybero.sybero_utils.util.StringUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashSet;
import java.util.Set;

public class MyWelfareHBaoViewHolder extends RecycleViewHolderFactory.AbstractRecyleViewHolder<WelfareHBaoBean> {
    private Set<Integer> clickSet = new HashSet<>();

    private Context ctx;

    private boolean isExpand;

    private int expandPosition = -1;

    private ItemMyWelfareCardHbaoBinding mBinding;

    public MyWelfareHBaoViewHolder(Context context, View itemView) {
        super(itemView);
        ctx = context;
        mBinding = DataBindingUtil.bind(itemView);
    }

    @Override
    public void updateData(WelfareHBaoBean welfare, int position) {
        if (welfare == null) {
            return;
        }
        //正在进行
        if ("1".equals(welfare.getActivityStatus())) {
            mBinding.ivActivityStatus.setImageResource(R.mipmap.welfare_processing);
            mBinding.bg.setBackgroundResource(R.drawable.bg_gradient_h_faa673_f43f4a);
        } else {//已结束
            mBinding.ivActivityStatus.setImageResource(R.mipmap.welfare_finshed);
            mBinding.bg.setBackgroundResource(R.drawable.bg_gradient_h_dadada_bdbdbd);
        }
        //正在进行且skipUrl不为空时可立即参加
        mBinding.tvJoin.setVisibility(View.VISIBLE);
        // notNull2 returns true for values it treats as empty, so the negation means a usable URL
        // is present. A URL of "0" or "null" counts as absent.
        if (("1".equals(welfare.getActivityStatus())) && (!notNull2(welfare.getSkipUrl()))) {
            mBinding.tvJoin.setText("立即参加");
            mBinding.tvJoin.setEnabled(true);
            mBinding.tvJoin.setBackgroundResource(R.drawable.welfare_join_shape);
            skip2Next(welfare);
        }
        //查看奖励
        else if (!notNull2(welfare.getNoSendAomunt()) && !TextUtils.isEmpty(welfare.getCashOutTips())) {
            mBinding.tvJoin.setText("提现方法");
            mBinding.tvJoin.setEnabled(true);
            mBinding.tvJoin.setBackgroundResource(R.drawable.welfare_reward_shape);
            skip2Next(welfare);
        } else {
            // INVISIBLE keeps the button's space in the layout. Disabling it stops any click
            // handler left from an earlier bind from firing.
            mBinding.tvJoin.setVisibility(View.INVISIBLE);
            mBinding.tvJoin.setEnabled(false);
        }

        mBinding.tvActivityName.setText(notNull(welfare.getActivityName()));
        mBinding.tvActivityTime.setText(notNull(welfare.getActivityDate()));
        // Each amount gets a 元 suffix; for example, a total of "100" shows as "100元".
        mBinding.tvTotalAmount.setText(String.format("%s元", StringUtils.checkNull(welfare.getTotalAmount())));
        mBinding.tvHasSendAmount.setText(String.format("%s元", StringUtils.checkNull(welfare.getHasSendAomunt())));
        mBinding.tvNoSendAmount.setText(String.format("%s元", StringUtils.checkNull(welfare.getNoSendAomunt())));
        mBinding.tvIgnoreSendAmount.setText(String.format("%s元", StringUtils.checkNull(welfare.getIgnoreSendAomunt())));

        // Only the exact text "0" selects the first background; any other value, such as "0.00",
        // selects the second.
        if("0".equals(welfare.getTotalAmount())){
            mBinding.layoutHbFeedback.setBackground(ctx.getResources().getDrawable(R.drawable.welfare_item_submit_bg_3));
        }else{
            mBinding.layoutHbFeedback.setBackground(ctx.getResources().getDrawable(R.drawable.welfare_item_submit_bg_4));
        }
    }

    // 参加活动打开链接，否则弹出提现方法
    private void skip2Next(WelfareHBaoBean welfare) {
        // The click re-checks the bind-time condition against the captured bean, so the action
        // matches the label chosen in updateData.
        mBinding.tvJoin.setOnClickListener( view -> {
            if ("1".equals(welfare.getActivityStatus()) && (!notNull2(welfare.getSkipUrl()))) {
                //url
                if (!FastClickUtil.isFastDoubleClick()) {
                    Intent intent = new Intent(ctx, AdvertiseNewActivity.class);
                    // The link is passed to the web screen under the extra key "url".
                    intent.putExtra("url", welfare.getSkipUrl());
                    ctx.startActivity(intent);
                }
            } else {//领取奖励
                showPop(welfare.getCashOutTips());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } );
    }

    /**
     * 提现方法弹窗
     */
    private void showPop(String tips) {

        View v = LayoutInflater.from(ctx).inflate(R.layout.dialog_welfare_reward, null);
        TextView btnEnsure = v.findViewById(R.id.btn_welfare_ensure);
        TextView tvDesc = v.findViewById(R.id.tv_desc);
        tvDesc.setText(tips);

        // Builds a focusable popup sized to its content and centres it in the window that holds
        // the action button.
        PopupWindow popWnd = new PopupWindow(v, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popWnd.setFocusable(true);
        popWnd.setTouchable(true);
        popWnd.setOutsideTouchable(true);
        popWnd.showAtLocation(mBinding.tvJoin, Gravity.CENTER, 0, 0);
        popWnd.setBackgroundDrawable(new ColorDrawable(0));
        // Dims the host window to half opacity while the popup shows; the dismiss listener
        // restores full opacity on any close.
        WindowManager.LayoutParams lp = ((Activity) ctx).getWindow().getAttributes();
        lp.alpha = 0.5f;
        ((Activity) ctx).getWindow().setAttributes(lp);
        popWnd.setOnDismissListener( new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = ((Activity) ctx).getWindow().getAttributes();
                lp.alpha = 1f;
                ((Activity) ctx).getWindow().setAttributes(lp);
            }
        } );
        // The confirm button only dismisses the popup, which triggers the opacity restore above.
        btnEnsure.setOnClickListener( view -> {
            popWnd.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } );
    }

    //对比特殊符
    private String notNull(String str) {
        if (str == null || "null".equals("" + str)) {
            return "";
        }
        return str;
    }

    /**
     * 过滤空数据
     */
    private boolean notNull2(String str) {
        // Returns true for null, the text "null", "0" or an empty string. The final length check
        // gives the same result as the empty-string comparison.
        return str == null || "null".equals("" + str)
                || "0".equals(str) || "".equals(str) || str.length() == 0;
    }
}
