/*
 * Lists fund topic rows in a paged list, showing a bank name and three rates per row, and reports
 * taps to a listener supplied by the caller. getViewHolder inflates a row layout and wraps it in
 * BillPubFncTopicViewHolder. That holder's updateData fills the four text views from an entity and
 * installs the click handler. bindRecycleView must be called before any tap for the listener to
 * receive a non-null RecyclerView.
 */
package com.sybero.pbd.widget.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybero.pbd.R;
import com.sybero.pbd.ui.main.riskmanager.BillPubFncDataUtil;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd_common.component.recycle_view.BaseListViewHolder;
import com.sybero.pbd_common.component.recycle_view.adapter.BasePaginationListAdapter;
import com.sybero.pbd_common.component.recycle_view.bean.BaseListAdapterItemProperty;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class BillPubFncTopicAdapter extends BasePaginationListAdapter<BillPubFncDataUtil.BillPubFncTopicEntity> {

    /**
     * May be null, and then updateData gives rows no click handler.
     */
    private RecycleOnClickListener<BillPubFncDataUtil.BillPubFncTopicEntity> listener;
    private RecyclerView recyclerView;

    /**
     * Called with the bound list, the row's entity and the position the row had when it was last
     * bound.
     */
    public static interface RecycleOnClickListener<T> {
        public void onItemClick(RecyclerView recyclerView, T model, int position);
    }

    public BillPubFncTopicAdapter(RecycleOnClickListener<BillPubFncDataUtil.BillPubFncTopicEntity> listener){
        this.listener = listener;
    }

    public void bindRecycleView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public BaseListViewHolder getViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_bill_pub_fnc_topic, null);
        return new BillPubFncTopicViewHolder(view);
    }

    /**
     * As an inner class, its click handler reads the adapter's listener and recyclerView fields
     * when the tap happens.
     */
    public class BillPubFncTopicViewHolder extends BaseListViewHolder<BillPubFncDataUtil.BillPubFncTopicEntity>{
        @BindView(R.id.item_bank)
        TextView itemBank;
        @BindView(R.id.item_rate1)
        TextView itemRate1;
        @BindView(R.id.item_rate2)
        TextView itemRate2;
        @BindView(R.id.item_rate3)
        TextView itemRate3;
        View itemView;

        public BillPubFncTopicViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching binding class, which throws if a
            // bound id is missing from the row layout.
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }

        @Override
        public void updateData(final BillPubFncDataUtil.BillPubFncTopicEntity content, BaseListAdapterItemProperty property, final int position) {
            // A null entry returns early, so the row keeps showing whatever an earlier entry put
            // there.
            if (content == null) {
                return;
            }
            itemBank.setText(CommonUtils.formatNull(content.getBankName()));
            itemRate1.setText(CommonUtils.formatNull(content.getRate1()));
            itemRate2.setText(CommonUtils.formatNull(content.getRate2()));
            itemRate3.setText(CommonUtils.formatNull(content.getRate3()));
            if(listener != null){
                // Each bind replaces the previous handler, so a recycled row reports its newest
                // entity and position.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // recyclerView is null here unless bindRecycleView was called first.
                        listener.onItemClick(recyclerView, content, position);
                        //神策--点击标的item埋点
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            }

        }
    }
}
