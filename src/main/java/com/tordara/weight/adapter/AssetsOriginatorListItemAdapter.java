/*
 * Shows a flat list of child entries, where each row gives the entry's name and a selected or
 * unselected check icon. notifyData replaces the list and addData appends to it, and both redraw
 * every row. A row click turns its position into the entry and passes the entry's name, the view
 * and the position to the registered listener, then reports the click to analytics.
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

public class AssetsOriginatorListItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * getItemViewType only ever returns TYPE_ITEM.
     */
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOTER = 2;
    private static final int TYPE_EMPTY = 3;
    private final Context mContext;

    private boolean hasMore;
    /**
     * Set by notifyData when the new list is null or empty.
     */
    private boolean isEmpty;
    /**
     * Final, so notifyData and addData change its contents in place rather than swapping in a new
     * list.
     */
    private final List<AssetsOriginatorBean.AssetsOriginatorItemBean.DataBean> mData = new ArrayList<>();
    private OnListItemClickListener mOnListItemClickListener;


    public AssetsOriginatorListItemAdapter(Context context) {
        mContext = context;
        this.hasMore = false;
        this.isEmpty = false;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(mContext).inflate(R.layout.assets_item_assets_originator_list_item, parent, false);
        return new ItemViewHolder(layout);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            // Positions map one to one onto mData, because every row is an entry.
            AssetsOriginatorBean.AssetsOriginatorItemBean.DataBean data = mData.get(position);
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            itemViewHolder.item_title.setText(data.getName());
            // The icon mirrors the entry's isChoose flag, so changing a selection means updating
            // the bean and then refreshing the row.
            if (data.isIsChoose()) {
                itemViewHolder.item_ischoose.setImageResource(R.drawable.common_radio_button_selected_gou);
            } else {
                itemViewHolder.item_ischoose.setImageResource(R.drawable.common_radio_button_unselect);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_ITEM;
    }

    public void setOnListItemClickListener(OnListItemClickListener onItemClickListener) {
        mOnListItemClickListener = onItemClickListener;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public boolean isHasMore() {
        return hasMore;
    }



    public void notifyData(List<AssetsOriginatorBean.AssetsOriginatorItemBean.DataBean> data) {
        mData.clear();
        // Computed before addData, so a null list counts as empty and the redraw still happens.
        isEmpty = (data == null) || data.isEmpty();
        addData(data);
    }

    public void addData(List<AssetsOriginatorBean.AssetsOriginatorItemBean.DataBean> data) {
        // A null list adds nothing but still triggers notifyDataSetChanged.
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }


    public interface OnListItemClickListener {
        void onItemClick(String type, View v, int position);
    }

    public  class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.item_title)
        TextView item_title;
        @BindView(R.id.item_ischoose)
        ImageView item_ischoose;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // NO_POSITION comes back when the holder is no longer tied to a row, such as during
            // removal, and indexing mData with it would throw.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // setOnListItemClickListener must be called first; the clicked entry's name is passed
            // as type.
            mOnListItemClickListener.onItemClick(mData.get(position).getName(), v, position);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * Takes an adapter position, which here is the same as an index into mData.
     */
    public AssetsOriginatorBean.AssetsOriginatorItemBean.DataBean getItem(int position) {
        return mData.get(position);
    }

}
