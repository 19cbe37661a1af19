/*
 * Renders the footer row of a reward-detail list that switches between expanded and collapsed.
 * Each bind sets the toggle text and arrow from the bean's expand flag, then wires a click
 * handler. The handler either collapses the row in place or asks the registered listener to fetch
 * details. Clicks do nothing until setExpandClickListener has supplied a listener.
 */
package com.sybero.pbd.widget.viewholder.factoring;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sybero.pbd.R;
import com.sybero.pbd.databinding.ItemMyWelfareRewardDetailMoreBinding;
import com.sybero.pbd.entity.mywelfare.WelfareHBaoBean;
import com.sybero.pbd.utils.FastClickUtil;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class HBRewardRecordListMoreHolder extends RecycleViewHolderFactory.AbstractRecyleViewHolder<WelfareHBaoBean> {

    private ItemMyWelfareRewardDetailMoreBinding mBinding;
    private Context mContext;
    private String cashOutTips;

    public interface OnRequestResult {
        void onResult();
    }

    /**
     * Contract with the hosting screen. onExpandRequestData gets the bean's activity code, cash
     * status and current adapter position so it can load details. onExpandClose gets the position
     * and the bean after its flag has already been cleared.
     */
    public interface OnExpandClickListener {
        void onExpandRequestData(String activityCode, String cashSendStatus, int mPosition);

        void onExpandClose(int mPosition, WelfareHBaoBean data);
    }

    private OnExpandClickListener mExpandClickListener;

    public HBRewardRecordListMoreHolder(Context ctx, View itemView) {
        super(itemView);
        mBinding = DataBindingUtil.bind(itemView);
        mContext = ctx;
    }

    @Override
    public void updateData(WelfareHBaoBean data, int position) {
        if (data.isExpand()) {
            setTextExpand("收起奖励明细", R.mipmap.arrow_gray_up);
        } else {
            setTextExpand("展开奖励明细", R.mipmap.arrow_gray_down);
        }
        // The handler reads the flag when clicked, not when bound. Collapsing sets the flag to
        // false before notifying the listener. Expanding never sets it to true here, so the
        // expanded label appears only after something else sets the flag and the row is rebound.
        mBinding.tvWhetherExpand.setOnClickListener( view -> {
            if (data.isExpand()) {
                if (mExpandClickListener != null) {
                    data.setExpand(false);
                    mExpandClickListener.onExpandClose(getAdapterPosition(), data);
                }
            } else {
                // Fast double taps are ignored only on the expand path, so a burst of taps cannot
                // fire several data requests; collapsing has no such guard.
                if(mExpandClickListener!=null &&!FastClickUtil.isFastDoubleClick())
                mExpandClickListener.onExpandRequestData(data.getActivityCode(), data.getCashSendStatus(),getAdapterPosition());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } );
    }

    private void setTextExpand(String tips, int res) {
        mBinding.tvWhetherExpand.setText(tips);
        Drawable drawable = mContext.getResources().getDrawable(res);
        // setCompoundDrawables draws nothing without explicit bounds, so the drawable's minimum
        // size is used to show the arrow at its natural size to the right of the text.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mBinding.tvWhetherExpand.setCompoundDrawables(null, null, drawable, null);
    }

    public void setExpandClickListener(OnExpandClickListener mExpandClickListener) {
        this.mExpandClickListener = mExpandClickListener;
    }
}
