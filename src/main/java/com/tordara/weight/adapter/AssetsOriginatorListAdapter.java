/*
 * Shows a two-level selection list flattened into one RecyclerView, where each group becomes a
 * header row followed by one row per child entry. Adapter positions are mapped back to groups by
 * walking mData and adding each group's child count plus one. onBindViewHolder and the holder's
 * click handler both repeat this walk, so both must stay in step with getItemCount. Every row uses
 * the same layout, and binding toggles the title, name, background label and bottom line to turn
 * it into a header or a child. notifyData replaces the groups and addData appends to them, and
 * both redraw the whole list.
 */
package com.tordara.weight.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordara.R;
import com.tordara.local_data.AssetsOriginatorBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class AssetsOriginatorListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType; onCreateViewHolder inflates the same layout
     * whatever the code.
     */
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOTER = 2;
    private static final int TYPE_EMPTY = 3;
    private final Context mContext;

    /**
     * Stored through setHasMore and read back by isHasMore.
     */
    private boolean hasMore;
    /**
     * Set by notifyData when the new list is null or empty; it makes position 0 report TYPE_EMPTY.
     */
    private boolean isEmpty;
    private List<AssetsOriginatorBean.AssetsOriginatorItemBean> mData = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    /**
     * Display mode passed in as from; the value "bottomAssets" switches on the position-based
     * background and separator rules in onBindViewHolder.
     */
    private String what;

    public AssetsOriginatorListAdapter(Context context, String from) {
        mContext = context;
        this.hasMore = false;
        this.isEmpty = false;
        what = from;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not consulted, so header and child rows share one layout and one holder
        // class.
        View layout = LayoutInflater.from(mContext).inflate(R.layout.assets_item_assets_originator_list, parent, false);
        return new ItemViewHolder(layout);

    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            // num is the flat position of the current group's header. Example: group A with two
            // children and group B with one give positions 0 A, 1 and 2 for A's children, 3 B, and
            // 4 for B's child. For position 4 the walk skips A (range 0–2), sets num to 3, and
            // binds child index 4 - 3 - 1 = 0 of B.
            int num = 0;
            for (int i = 0; i < mData.size(); i++) {
                if (position == num) {
                    AssetsOriginatorBean.AssetsOriginatorItemBean assetsOriginatorItemBean = mData.get(i);

                    // In bottomAssets mode the background label appears only on the first row, and
                    // the separator is hidden when the position equals the group count minus one.
                    if ("bottomAssets".equals(what)){
                        if (position == 0){
                            itemViewHolder.item_bg.setVisibility(View.VISIBLE);
                        }else {
                            itemViewHolder.item_bg.setVisibility(View.GONE);
                        }

                        if (position == mData.size()-1){
                            itemViewHolder.bottomLine.setVisibility(View.GONE);
                        }else {
                            itemViewHolder.bottomLine.setVisibility(View.VISIBLE);
                        }
                    }else {
                        // In any other mode, every header shows the background label.
                        itemViewHolder.item_bg.setVisibility(View.VISIBLE);
                        if (mData.get(i).getData().size() == 0){ //如果为0  则说明是最后一层
                            itemViewHolder.bottomLine.setVisibility(View.GONE);
                        }else {
                            itemViewHolder.bottomLine.setVisibility(View.VISIBLE);
                        }
                    }

                    itemViewHolder.item_title.setVisibility(View.VISIBLE);
                    itemViewHolder.item_name.setVisibility(View.GONE);
                    itemViewHolder.item_title.setText(assetsOriginatorItemBean.getTitle());
                    if (assetsOriginatorItemBean.isIstitleChoose()) {
                        itemViewHolder.item_ischoose.setImageResource(R.drawable.common_radio_button_selected_gou);
                    } else {
                        itemViewHolder.item_ischoose.setImageResource(R.drawable.common_radio_button_unselect);
                    }
                }
                // This loop runs only for a group with at least one child. A header of an empty
                // group is therefore bound above without returning, and later groups cannot match
                // because num only grows.
                for (int j = 0; j < mData.get(i).getData().size(); j++) {
                    // The range num..num+size covers the header and its children. A hit ends the
                    // search, either after binding a child or, for position num, after the header
                    // binding above.
                    if (position >= num && position <= mData.get(i).getData().size() + num) {
                        if (position != num) {
                            AssetsOriginatorBean.AssetsOriginatorItemBean.DataBean dataBean = mData.get(i).getData().get(position - num - 1);

                            // Child rows hide the header's title and background and show the name
                            // instead, because the holder may be reused from a header.
                            itemViewHolder.item_bg.setVisibility(View.GONE);
                            itemViewHolder.item_title.setVisibility(View.GONE);
                            itemViewHolder.item_name.setVisibility(View.VISIBLE);
                            itemViewHolder.item_name.setText(dataBean.getName());
                            if (dataBean.isIsChoose()) {
                                itemViewHolder.item_ischoose.setImageResource(R.drawable.common_radio_button_selected_gou);
                            } else {
                                itemViewHolder.item_ischoose.setImageResource(R.drawable.common_radio_button_unselect);
                            }
                            if (position == (num + mData.get(i).getData().size())){ //最后一个
                                itemViewHolder.bottomLine.setVisibility(View.GONE);
                            }else {
                                itemViewHolder.bottomLine.setVisibility(View.VISIBLE);
                            }
                        }
                        return;
                    }
                }
                // Moves num past this group's header and children to the next header's position.
                num += mData.get(i).getData().size() + 1;
            }
        }
    }

    @Override
    public int getItemCount() {
        // Total rows are one header per group plus all children; groups with 2 and 1 children give
        // 3 + 2 = 5.
        int num = 0;
        for (int i = 0; i < mData.size(); i++) {
            num = num + mData.get(i).getData().size(); //子集数量
        }
        return num + mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position==0 && isEmpty) {
            return TYPE_EMPTY;
        }
        // Compares against the group count, not the flat row count; the returned type has no
        // effect on which layout is inflated.
        if (position==mData.size()){
            return TYPE_FOOTER;
        }

        return TYPE_ITEM;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public boolean isHasMore() {
        return hasMore;
    }



    /**
     * Replaces all groups. isEmpty is computed before addData, so a null list counts as empty and
     * still triggers a redraw.
     */
    public void notifyData(List<AssetsOriginatorBean.AssetsOriginatorItemBean> data) {
        mData.clear();
        isEmpty = (data == null) || data.isEmpty();
        addData(data);
    }

    /**
     * A null list adds nothing but still calls notifyDataSetChanged.
     */
    public void addData(List<AssetsOriginatorBean.AssetsOriginatorItemBean> data) {
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }


    public interface OnItemClickListener {
        /**
         * type is the header title or child name of the clicked row.
         */
        void onItemClick(String type,View v, int position);
    }

    public  class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.item_title)
        TextView item_title;
        @BindView(R.id.item_name)
        TextView item_name;
        @BindView(R.id.item_bg)
        TextView item_bg;
        @BindView(R.id.item_ischoose)
        ImageView item_ischoose;
        @BindView(R.id.bottom_line)
        View bottomLine;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Repeats the position walk from onBindViewHolder to find the text of the clicked row;
            // a position that matches nothing leaves type empty.
            int position = getAdapterPosition();
            String type = "";
            int num = 0;
            for (int i = 0; i < mData.size(); i++) {
                if (position == num) {
                    type = mData.get(i).getTitle();
                }
                for (int j = 0; j < mData.get(i).getData().size(); j++) {
                    if (position >= num && position <= mData.get(i).getData().size() + num) {
                        if (position != num) {
                            AssetsOriginatorBean.AssetsOriginatorItemBean.DataBean dataBean = mData.get(i).getData().get(position - num - 1);
                            type = dataBean.getName();
                        }
                    }
                }
                num += mData.get(i).getData().size() + 1;
            }

            // setOnItemClickListener must be called before any row is clicked, because the
            // listener is invoked directly.
            mOnItemClickListener.onItemClick(type, v, getAdapterPosition());
            // Reports the click to the Sensors Data analytics SDK after the listener runs.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * Takes a group index into mData, not a flat adapter position.
     */
    public AssetsOriginatorBean.AssetsOriginatorItemBean getItem(int position) {
        return mData.get(position);
    }

}
