/*
 * Shows a paged list of quote collection rows in four layouts chosen by each entity's type: 1 a
 * header with tappable half-year and full-year rate cells, 2 a plain header, 4 a load-more footer,
 * and 3 or any other value a maker row with two rates. getItemViewType picks the row type,
 * getViewHolder inflates the matching layout and holder, and each holder's updateData fills the
 * row from its entity. Taps on header cells and on the footer go to the OnViewClick given to the
 * constructor, and each tap is also tracked for analytics. mData and mPageNo come from the
 * pagination base class.
 */
package com.sybero.pbd.widget.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybero.pbd.R;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd_common.component.recycle_view.BaseListViewHolder;
import com.sybero.pbd_common.component.recycle_view.adapter.BasePaginationListAdapter;
import com.sybero.pbd_common.component.recycle_view.bean.BaseListAdapterItemProperty;
import com.sybero.sybero_utils.util.DensityUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class BillPubQuoteCollectAdapter extends BasePaginationListAdapter<BillPubQuoteCollectAdapter.BillPubQuoteCollectEntity> {
    /**
     * Row view types; any value other than 1, 2 or 4 reaching getViewHolder gets the maker row
     * layout.
     */
    private static final int TYPE_HEAD_LAYOUT = 1;
    private static final int TYPE_HEAD = 2;
    private static final int TYPE_BODY = 3;
    private static final int TYPE_BOTTOM = 4;
    private Context context;
    /**
     * Holds 3 dp in pixels, used as top and bottom padding for every text in a header cell.
     */
    private int dp5;
    /**
     * May be null; every click handler checks it before calling back and still tracks the click.
     */
    private OnViewClick onViewClick;

    public BillPubQuoteCollectAdapter(Context context, OnViewClick onViewClick) {
        this.context = context;
        dp5 = DensityUtils.dp2px(context, 3);
        this.onViewClick = onViewClick;
    }

    /**
     * Moves the base class page counter forward by one; nothing in this adapter calls it, so the
     * caller decides when a page counts as loaded.
     */
    public void addPageNo() {
        mPageNo.incrementAndGet();
    }

    @Override
    public int getItemViewType(int position) {
        // Positions with no item behind them, including every position of an empty list, keep the
        // base class type.
        if (mData != null && mData.size() > 0 && position < mData.size()) {
            // Entity types 1 to 4 map one to one onto the row types; an entity of type 7, for
            // example, is shown as a maker row.
            if (mData.get(position).getData().getType() == 1) {
                return TYPE_HEAD_LAYOUT;
            }
            if (mData.get(position).getData().getType() == 2) {
                return TYPE_HEAD;
            }
            if (mData.get(position).getData().getType() == 3) {
                return TYPE_BODY;
            }
            if (mData.get(position).getData().getType() == 4) {
                return TYPE_BOTTOM;
            }
            return TYPE_BODY;
        }
        return super.getItemViewType(position);
    }

    @Override
    public BaseListViewHolder getViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEAD_LAYOUT) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_head_bill_pub_quote_collect, parent, false);
            return new BillPubQuoteCollectHeadViewHolder(view);
        } else if (viewType == TYPE_HEAD) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_head2_bill_pub_quote_collect, parent, false);
            return new BillPubQuoteCollectHead2ViewHolder(view);
        } else if (viewType == TYPE_BOTTOM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_bottom_bill_pub_quote_collect, parent, false);
            return new BillPubQuoteCollectBottomViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_bill_pub_quote_collect, parent, false);
            return new BillPubQuoteCollectViewHolder(view);
        }
    }

    private RecyclerView recyclerView;

    public void bindRecycleView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * Receives row taps: onHeadItemClick gets the header title, the period label 半年 (half year) or
     * 足年 (full year), and the tapped cell's title and body text; onLoadMoreClick fires when the
     * footer row is tapped.
     */
    public interface OnViewClick {
        void onHeadItemClick(String maker, String period, String bankName, String acceptRate);

        void onLoadMoreClick();
    }

    /**
     * Maker row: one quoting party with its half-year and full-year rates.
     */
    public class BillPubQuoteCollectViewHolder extends BaseListViewHolder<BillPubQuoteCollectEntity> {
        @BindView(R.id.item_maker)
        TextView itemMaker;
        @BindView(R.id.item_half_rate)
        TextView itemHalfRate;
        @BindView(R.id.item_whole_rate)
        TextView itemWholeRate;

        public BillPubQuoteCollectViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void updateData(BillPubQuoteCollectEntity data, BaseListAdapterItemProperty itemProperty, int index) {
            // A null entity leaves the row showing whatever text it last held.
            if (data == null) {
                return;
            }
            // The label prefixes mean quoting party, half year and full year; "--" is passed as
            // formatNull's fallback.
            itemMaker.setText("报价方：" + CommonUtils.formatNull(data.getMaker(), "--"));
            itemHalfRate.setText("半年：" + CommonUtils.formatNull(data.getHalfRate(), "--"));
            itemWholeRate.setText("足年：" + CommonUtils.formatNull(data.getWholeRate(), "--"));
        }

    }

    /**
     * Header row with a title and two horizontal strips of rate cells, one strip per period.
     */
    public class BillPubQuoteCollectHeadViewHolder extends BaseListViewHolder<BillPubQuoteCollectEntity> {

        @BindView(R.id.item_head)
        TextView itemHead;
        @BindView(R.id.item_half_layout)
        LinearLayout itemHalfLayout;
        @BindView(R.id.item_whole_layout)
        LinearLayout itemWholeLayout;

        public BillPubQuoteCollectHeadViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void updateData(BillPubQuoteCollectEntity content, BaseListAdapterItemProperty itemProperty, int index) {
            if (content == null) {
                return;
            }
            // The title gets a percent unit suffix, so a title X shows as X(%).
            itemHead.setText(CommonUtils.formatNull(content.getTitle(), "--") + "(%)");
            // Holders are reused for other rows, so the old cells must go before new ones are
            // added, or cells of the previous entity would pile up in the strips.
            itemHalfLayout.removeAllViews();
            itemWholeLayout.removeAllViews();
            // A null or empty list leaves its strip empty; each TitleBody becomes one cell, in
            // list order.
            if (content.getHalfList() != null && content.getHalfList().size() > 0) {
                for (int i = 0; i < content.getHalfList().size(); i++) {
                    BillPubQuoteCollectEntity.TitleBody titleBody = content.getHalfList().get(i);
                    LinearLayout bodyLayout = getBodyLayout(titleBody);
                    // The listener captures this entity and this cell, so a tap reports the header
                    // title as the maker argument and the cell title and body as bank name and
                    // rate.
                    bodyLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onViewClick != null) {
                                onViewClick.onHeadItemClick(content.getTitle(), "半年", titleBody.getTitle(), titleBody.getBody());
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    itemHalfLayout.addView(bodyLayout);
                }
            }
            if (content.getWholeList() != null && content.getWholeList().size() > 0) {
                for (int i = 0; i < content.getWholeList().size(); i++) {
                    BillPubQuoteCollectEntity.TitleBody titleBody = content.getWholeList().get(i);
                    LinearLayout bodyLayout = getBodyLayout(titleBody);
                    // Same as the half-year strip, but the reported period is 足年.
                    bodyLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onViewClick != null) {
                                onViewClick.onHeadItemClick(content.getTitle(), "足年", titleBody.getTitle(), titleBody.getBody());
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    itemWholeLayout.addView(bodyLayout);
                }
            }
        }

        /**
         * Builds one cell: a vertical layout with the title above the body value, both centred.
         * Width 0 with weight 1 splits the strip evenly, so four cells each take a quarter of it.
         */
        private LinearLayout getBodyLayout(BillPubQuoteCollectEntity.TitleBody titleBody) {
            LinearLayout linearLayout = new LinearLayout(context);
            LinearLayout.LayoutParams linearlayoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            linearlayoutParams.weight = 1;
            linearLayout.setLayoutParams(linearlayoutParams);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.setGravity(Gravity.CENTER);
            TextView title = new TextView(context);
            title.setText(CommonUtils.formatNull(titleBody.getTitle(), "--"));
            title.setTextSize(15);
            title.setTextColor(Color.parseColor("#333333"));
            title.setPadding(0, dp5, 0, dp5);
            title.setGravity(Gravity.CENTER);
            linearLayout.addView(title);
            TextView body = new TextView(context);
            body.setText(CommonUtils.formatNull(titleBody.getBody(), "--"));
            body.setTextSize(18);
            // "0" is neutral, "-1" is a fall (green), anything else a rise (red)
            int color = Color.parseColor("#D72929");
            // Any code besides "0" and "-1", null included, keeps the red default.
            if ("0".equals(titleBody.getColor())) {
                color = Color.parseColor("#333333");
            } else if ("-1".equals(titleBody.getColor())) {
                color = Color.parseColor("#168A1E");
            }
            body.setTextColor(color);
            body.setPadding(0, dp5, 0, dp5);
            body.setGravity(Gravity.CENTER);
            linearLayout.addView(body);
            return linearLayout;
        }
    }

    /**
     * Plain header row showing only the title with the percent suffix; unlike the other header it
     * calls the single-argument formatNull.
     */
    public class BillPubQuoteCollectHead2ViewHolder extends BaseListViewHolder<BillPubQuoteCollectEntity> {
        @BindView(R.id.item_head)
        TextView itemHead;

        public BillPubQuoteCollectHead2ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void updateData(BillPubQuoteCollectEntity data, BaseListAdapterItemProperty itemProperty, int index) {
            if (data == null) {
                return;
            }
            itemHead.setText(CommonUtils.formatNull(data.getTitle()) + "(%)");
        }
    }

    /**
     * Footer row that asks for more data when tapped.
     */
    public class BillPubQuoteCollectBottomViewHolder extends BaseListViewHolder<BillPubQuoteCollectEntity> {

        /**
         * Keeps its own reference to the row view for setting the click listener in updateData.
         */
        private View itemView;

        public BillPubQuoteCollectBottomViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }

        @Override
        public void updateData(BillPubQuoteCollectEntity data, BaseListAdapterItemProperty itemProperty, int index) {
            if (data == null) {
                return;
            }
            // The listener is set again on every bind; a null entity returns before this, so the
            // row keeps any listener from an earlier bind.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onViewClick != null) {
                        onViewClick.onLoadMoreClick();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

    }

    /**
     * One row's data: type picks the layout, title and the two cell lists feed the header rows,
     * and maker with the two rates feeds the maker row. Fields a row's layout does not use are
     * ignored.
     */
    public static class BillPubQuoteCollectEntity {
        private int type;
        private String title;
        private List<TitleBody> halfList;
        private List<TitleBody> wholeList;
        private String maker;
        private String halfRate;
        private String wholeRate;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<TitleBody> getHalfList() {
            return halfList;
        }

        public void setHalfList(List<TitleBody> halfList) {
            this.halfList = halfList;
        }

        public List<TitleBody> getWholeList() {
            return wholeList;
        }

        public void setWholeList(List<TitleBody> wholeList) {
            this.wholeList = wholeList;
        }

        public String getMaker() {
            return maker;
        }

        public void setMaker(String maker) {
            this.maker = maker;
        }

        public String getHalfRate() {
            return halfRate;
        }

        public void setHalfRate(String halfRate) {
            this.halfRate = halfRate;
        }

        public String getWholeRate() {
            return wholeRate;
        }

        public void setWholeRate(String wholeRate) {
            this.wholeRate = wholeRate;
        }

        /**
         * One header cell: title is the caption, body the shown value, and color the code that
         * picks the value's colour in getBodyLayout.
         */
        public static class TitleBody {
            String body;
            String title;

            String color;

            public TitleBody() {

            }

            public TitleBody(String title, String body, String color) {
                this.title = title;
                this.body = body;
                this.color = color;
            }

            public String getColor() {
                return color;
            }

            public void setColor(String color) {
                this.color = color;
            }


            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getBody() {
                return body;
            }

            public void setBody(String body) {
                this.body = body;
            }
        }
    }
}
