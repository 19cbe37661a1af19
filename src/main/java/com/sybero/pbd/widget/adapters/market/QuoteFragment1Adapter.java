/*
 * A non-paginated list of buy and sell quotes in which one row at a time is highlighted. The
 * highlighted position is held in clickPos; setItemClick changes it and redraws the list. A row
 * tap only reports the bean and position to OnItemClick, so the highlight moves only when
 * setItemClick is called. Each bind also picks arrow icons and text colours for the buy and sell
 * prices from the price flag strings.
 */
package com.sybero.pbd.widget.adapters.market;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.sybero.pbd.R;
import com.sybero.pbd.databinding.ItemQuoteFragment1Binding;
import com.sybero.pbd.ui.main.market.entity.PriceEveryTimeBean;
import com.sybero.pbd_common.component.recycle_view.BaseListViewHolder;
import com.sybero.pbd_common.component.recycle_view.adapter.BaseNoPaginationListAdapter;
import com.sybero.pbd_common.component.recycle_view.bean.BaseListAdapterItemProperty;
import com.sybero.sybero_utils.util.StringUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

//行情 买入/卖出报价
public class QuoteFragment1Adapter extends BaseNoPaginationListAdapter<PriceEveryTimeBean> {

    private OnItemClick mOnItemClick;
    private boolean isFirst;
    /**
     * Defaults to 0, so the first row is highlighted before any setItemClick call.
     */
    private int clickPos;

    public QuoteFragment1Adapter(OnItemClick onItemClick) {
        this.mOnItemClick = onItemClick;
    }

    @Override
    public BaseListViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new QViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quote_fragment1, parent, false));
    }

    /**
     * Stores the new highlighted position, then redraws all rows through the base adapter's
     * notifyDataSetChangedSafely, so the old row loses its highlight.
     */
    public void setItemClick(int position) {
        clickPos = position;
        notifyDataSetChangedSafely();
    }

    @Override
    public boolean isCompleteViewEnabled() {
        return false;
    }

    class QViewHolder extends BaseListViewHolder<PriceEveryTimeBean> {

        private ItemQuoteFragment1Binding mBinding;
        private Context mContext;

        public QViewHolder(View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
            mContext = itemView.getContext();
        }


        @Override
        public void updateData(PriceEveryTimeBean bean, BaseListAdapterItemProperty itemProperty, int position) {
            mBinding.tvType.setText(StringUtils.checkNull(bean.getAcceptType()));
            mBinding.tvDataLine.setText(StringUtils.checkNull(bean.getDeadLine()));
            // A percent sign is added after the checked value, so both prices always end in "%".
            mBinding.tvBuy.setText(StringUtils.checkNull(bean.getPriceIn()) + "%");
            mBinding.tvSale.setText(StringUtils.checkNull(bean.getPriceOut()) + "%");

            if (isFirst) {
                //选中
                mBinding.itemBg.setBackgroundColor(mContext.getResources().getColor(R.color.color_f5f5f5));
                isFirst = false;
            }

            // Both branches set a colour, so a recycled row never keeps the highlight from an
            // earlier position.
            if (clickPos == position) {
                //选中
                mBinding.itemBg.setBackgroundColor(mContext.getResources().getColor(R.color.color_f5f5f5));
            } else {
                mBinding.itemBg.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            }

            // The listener receives the bean and the position captured when this row was bound.
            mBinding.root.setOnClickListener(v -> {
                if (mOnItemClick != null) {
                    mOnItemClick.onItemClick(bean, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            //如果正数 显示图 红色，如果负数显示图 绿色
            if (TextUtils.isEmpty(bean.getPriceInFlag()) || bean.getPriceInFlag().startsWith("0") || bean.getPriceInFlag().contains("-")) {
                if (!TextUtils.isEmpty(bean.getPriceInFlag()) && bean.getPriceInFlag().contains("-")) {
                    mBinding.ivArrow.setImageResource(R.mipmap.quote_icon10);
                    mBinding.ivArrow.setVisibility(View.VISIBLE);
                    mBinding.tvBuy.setTextColor(mContext.getResources().getColor(R.color.color_33B27D));
                } else {
                    mBinding.ivArrow.setVisibility(View.GONE);
                    mBinding.tvBuy.setTextColor(mContext.getResources().getColor(R.color.color_6c6d6d));
                }

            } else {
                mBinding.ivArrow.setImageResource(R.mipmap.quote_icon11);
                mBinding.ivArrow.setVisibility(View.VISIBLE);
                mBinding.tvBuy.setTextColor(mContext.getResources().getColor(R.color.color_ff2e2e));
            }
            if ("0".equals(bean.getPriceOutFlag())) {
                mBinding.tvSale.setTextColor(mContext.getResources().getColor(R.color.color_6c6d6d));
            }

            //如果正数 显示图 红色，如果负数显示图 绿色
            if (TextUtils.isEmpty(bean.getPriceOutFlag()) || bean.getPriceOutFlag().startsWith("0") || bean.getPriceOutFlag().contains("-")) {
                if (!TextUtils.isEmpty(bean.getPriceOutFlag()) && bean.getPriceOutFlag().contains("-")) {
                    mBinding.ivArrow2.setImageResource(R.mipmap.quote_icon10);
                    mBinding.ivArrow2.setVisibility(View.VISIBLE);
                    mBinding.tvSale.setTextColor(mContext.getResources().getColor(R.color.color_33B27D));
                } else {
                    mBinding.ivArrow2.setVisibility(View.GONE);
                    mBinding.tvSale.setTextColor(mContext.getResources().getColor(R.color.color_6c6d6d));
                }

            } else {
                mBinding.ivArrow2.setImageResource(R.mipmap.quote_icon11);
                mBinding.ivArrow2.setVisibility(View.VISIBLE);
                mBinding.tvSale.setTextColor(mContext.getResources().getColor(R.color.color_ff2e2e));
            }
        }
    }

    /**
     * Callback for row taps; the position is the one the row was bound with.
     */
    public interface OnItemClick {
        void onItemClick(PriceEveryTimeBean displayBoardBean, int position);
    }
}
