/*
 * Lists news rows in a paged list and reports taps to a listener. Each row has a title, an
 * optional coloured sentiment tag and one of two footers. The sourceType given to the constructor
 * fixes the footer for every row of this adapter: 1 shows source and time only, and any other
 * value shows author, source and time. BillPubNewsEntity carries the row's strings, getViewHolder
 * inflates a row into BillPubNewsViewHolder, and its updateData maps entity fields onto views and
 * sets the click handler.
 */
package com.sybero.pbd.widget.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybero.pbd.R;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd_common.component.recycle_view.BaseListViewHolder;
import com.sybero.pbd_common.component.recycle_view.adapter.BasePaginationListAdapter;
import com.sybero.pbd_common.component.recycle_view.bean.BaseListAdapterItemProperty;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class BillPubNewsAdapter extends BasePaginationListAdapter<BillPubNewsAdapter.BillPubNewsEntity> {

    /**
     * Null means rows are bound without click handlers.
     */
    private RecycleOnClickListener<BillPubNewsEntity> listener;
    /**
     * Passed through to onItemClick, and stays null until bindRecycleView is called.
     */
    private RecyclerView recyclerView;
    private int sourceType;//1为只提供来源和时间的机构
    private final static int defaultViewType = 1;

    public static interface RecycleOnClickListener<T> {
        public void onItemClick(RecyclerView recyclerView, T model, int position);
    }

    /**
     * sourceType has no setter, so it holds for the adapter's whole lifetime.
     */
    public BillPubNewsAdapter(int sourceType, RecycleOnClickListener<BillPubNewsEntity> listener) {
        this.sourceType = sourceType;
        this.listener = listener;
    }

    public void bindRecycleView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public BaseListViewHolder getViewHolder(ViewGroup viewGroup, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout parameters
        // and leaves attaching the row to RecyclerView.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_bill_pub_news, viewGroup, false);
        return new BillPubNewsViewHolder(view);
    }

    public class BillPubNewsViewHolder extends BaseListViewHolder<BillPubNewsEntity> {
        @BindView(R.id.item_title)
        TextView itemTitle;
        @BindView(R.id.item_author)
        TextView itemAuthor;
        @BindView(R.id.item_source)
        TextView itemSource;
        @BindView(R.id.item_time)
        TextView itemTime;
        @BindView(R.id.item_bottom1)
        LinearLayout mItemBottom1;
        @BindView(R.id.item_source2)
        TextView mItemSource2;
        @BindView(R.id.item_time2)
        TextView mItemTime2;
        @BindView(R.id.item_bottom2)
        RelativeLayout mItemBottom2;

        View itemView;

        @BindView(R.id.item_property)
        TextView mItemProperty;

        public BillPubNewsViewHolder(View itemView) {
            super(itemView);
            // Binding throws if any of the nine ids is missing from the row layout.
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }

        @Override
        public void updateData(final BillPubNewsEntity content, BaseListAdapterItemProperty property, final int position) {
            // A null entry returns early, so the row keeps the texts and visibilities from its
            // previous binding.
            if (content == null) {
                return;
            }
            itemTitle.setText(CommonUtils.formatNull(content.getF6()));
            // Visibility is set in both branches because a recycled row may still show the tag
            // from an earlier entry that had one.
            if (CommonUtils.isBlank(content.getF10())) {
                mItemProperty.setVisibility(View.GONE);
            } else {
                mItemProperty.setVisibility(View.VISIBLE);
                mItemProperty.setText(CommonUtils.formatNull(content.getF10()));
                // The background follows the exact text: 正面 gives blue, 负面 gives red, and any
                // other non-blank text gives yellow.
                mItemProperty.setBackgroundResource("正面".equals(content.getF10()) ? R.drawable.radius_10_blue : "负面".equals(content.getF10()) ? R.drawable.radius_10_red : R.drawable.radius_10_yellow);
            }
            // 该类机构只传了来源和时间
            if (BillPubNewsAdapter.this.sourceType == 1) {
                // Both containers are set on every bind so that exactly one footer shows. F8 fills
                // the source and F5 fills the time in either footer.
                mItemBottom1.setVisibility(View.GONE);
                mItemBottom2.setVisibility(View.VISIBLE);
                mItemSource2.setText(CommonUtils.formatNull(content.getF8()));
                mItemTime2.setText(CommonUtils.formatNull(content.getF5()));

            } else { //其他机构,全都是作者来源时间
                mItemBottom1.setVisibility(View.VISIBLE);
                mItemBottom2.setVisibility(View.GONE);
                // F4, the author, is shown only in this footer.
                itemAuthor.setText(CommonUtils.formatNull(content.getF4()));
                itemSource.setText(CommonUtils.formatNull(content.getF8()));
                itemTime.setText(CommonUtils.formatNull(content.getF5()));
            }
            if (listener != null) {
                // The handler is replaced on every bind, so it captures this entry and position
                // rather than an earlier one.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // recyclerView is read when the tap happens, not when the row is bound.
                        listener.onItemClick(recyclerView, content, position);
                        //神策--点击标的item埋点
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            }

        }
    }

    /**
     * Holds the row's string fields. updateData reads F4, F5, F6, F8 and F10. F2, F3 and F9 are
     * only stored and exposed through their accessors.
     */
    public class BillPubNewsEntity {

        private String F10;
        private String F2;
        private String F3;
        private String F4;
        private String F5;
        private String F6;
        private String F8;
        private String F9;

        public String getF2() {
            return F2;
        }

        public void setF2(String F2) {
            this.F2 = F2;
        }

        public String getF3() {
            return F3;
        }

        public void setF3(String F3) {
            this.F3 = F3;
        }

        public String getF4() {
            return F4;
        }

        public void setF4(String F4) {
            this.F4 = F4;
        }

        public String getF5() {
            return F5;
        }

        public void setF5(String F5) {
            this.F5 = F5;
        }

        public String getF6() {
            return F6;
        }

        public void setF6(String F6) {
            this.F6 = F6;
        }

        public String getF8() {
            return F8;
        }

        public void setF8(String F8) {
            this.F8 = F8;
        }

        public String getF9() {
            return F9;
        }

        public void setF9(String F9) {
            this.F9 = F9;
        }

        public String getF10() {
            return F10;
        }

        public void setF10(String F10) {
            this.F10 = F10;
        }
    }
}
