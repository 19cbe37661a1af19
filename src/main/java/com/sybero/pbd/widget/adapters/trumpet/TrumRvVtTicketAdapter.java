/*
 * Feeds a vertical RecyclerView of ticket entries, and it can also show two extra rows: a single
 * empty-state view, or a loading footer after the last entry. getItemCount and getItemViewType
 * work together through the isEmpty and hasMore flags to decide which row goes at each position.
 * onCreateViewHolder inflates the layout for that row type, and onBindViewHolder fills only ticket
 * rows. notifyData sets isEmpty and replaces the data, addData appends and redraws, and setHasMore
 * must be followed by a refresh for the footer to appear or disappear.
 */
package com.sybero.pbd.widget.adapters.trumpet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sybero.pbd.R;
import com.sybero.pbd.entity.bean.TrumTicketBean;
import com.sybero.sybero_utils.util.ImageViewUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 垂直推荐票据
 */
public class TrumRvVtTicketAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<TrumTicketBean> mData = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    /**
     * When true, one footer row is counted after the data rows; nothing here sets it except
     * setHasMore.
     */
    private boolean hasMore;
    /**
     * Set only by notifyData; while true the list shows a single empty-state row no matter what
     * addData or setData later put into mData.
     */
    private boolean isEmpty;

    public TrumRvVtTicketAdapter(Context context){
        super();
        this.mContext = context;
        this.hasMore = false;
        this.isEmpty = false;
    }

    public TrumRvVtTicketAdapter(Context context, List<TrumTicketBean> mData){
        this.mContext = context;
        this.mData = mData;
        this.hasMore = false;
        this.isEmpty = false;
    }

    public TrumTicketBean getItem(int position){
        return this.mData.get(position);
    }

    //刷新数据
    public void notifyData(List<TrumTicketBean> list){
        mData.clear();
        // Worked case: notifyData(null) or notifyData(empty list) gives isEmpty = true, so
        // getItemCount returns 1 and position 0 becomes the empty view.
        isEmpty = list == null || list.isEmpty();
        addData(list);
    }

    //追加数据
    public void addData(List<TrumTicketBean> list){
        if (list!=null){
            mData.addAll(list);
        }
        // Full redraw each time, so the footer and empty rows are recomputed together with the
        // data rows.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View types come from getItemViewType; any value other than footer or item, which in
        // practice is ITEMTYPE_EMPTY, falls through to the empty-state layout.
        if (viewType == ITEMTYPE_FOOTER) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.shop_list_footer,parent,false);
            return new FooterViewHolder(view);
        } else if(viewType == ITEMTYPE_ITEM) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_trum_rv_vertical_ticket,parent,false);
            return new ItemViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.empy_trum_background, parent,false);
            return new EmptyViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Footer and empty holders carry no data, so only ticket rows are bound; this check also
        // keeps mData.get from being called for the footer position, which equals mData.size().
        if (holder instanceof ItemViewHolder) {
            TrumTicketBean itemBean = mData.get(position);
            ItemViewHolder itemHolder = (ItemViewHolder)holder;
            ImageViewUtils.setImg(itemBean.getImgUrl(),
                    R.drawable.ic_trum_default,
                    R.drawable.ic_trum_default,
                    R.drawable.ic_trum_default,
                    itemHolder.img);
            itemHolder.describes.setText(itemBean.getTitle());
            itemHolder.name.setText(itemBean.getName());
            itemHolder.time.setText("时间: "+itemBean.getShowTime());
            itemHolder.place.setText("场馆: "+itemBean.getAddress());
            // Hides the divider under the final ticket so the list does not end with a separator
            // line.
            if (position == mData.size()-1) {
                itemHolder.view_line.setVisibility(View.GONE);
            } else {
                itemHolder.view_line.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The empty check comes first because, with zero tickets, position 0 also equals
        // mData.size() and would otherwise be reported as a footer.
        if (position == 0 && isEmpty) {
            return ITEMTYPE_EMPTY;
        }
        // Example: with 3 tickets and hasMore true, getItemCount returns 4 and position 3 is the
        // footer.
        if (position == mData.size()) {
            return ITEMTYPE_FOOTER;
        }
        return ITEMTYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        // The empty state overrides hasMore, so no footer is shown under the empty view.
        if (isEmpty) {
            return 1;
        }

        if (hasMore) {
            return mData.size() + 1;
        } else {
            return mData.size();
        }
    }

    /**
     * Does not notify the RecyclerView; the row count changes only after the next refresh, such as
     * one from notifyData or addData.
     */
    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    /**
     * Arbitrary distinct view-type ids used by getItemViewType and onCreateViewHolder; they only
     * need to be different from each other.
     */
    private static final int ITEMTYPE_FOOTER = 2;
    private static final int ITEMTYPE_ITEM = 1;
    private static final int ITEMTYPE_EMPTY = 3;
    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private ImageView img;
        private TextView describes;
        private TextView name;
        private TextView time;
        private TextView place;
        private View view_line;

        public ItemViewHolder(View itemView) {
            super(itemView);
            img = (ImageView)itemView.findViewById(R.id.img);
            describes = (TextView)itemView.findViewById(R.id.tv_describes);
            name = (TextView)itemView.findViewById(R.id.tv_name);
            time = (TextView)itemView.findViewById(R.id.tv_time);
            place = (TextView)itemView.findViewById(R.id.tv_place);
            view_line = (View)itemView.findViewById(R.id.view_line);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Only ticket rows are clickable. The position matches mData because the footer
            // follows the data and the empty view replaces it. The analytics tracker records the
            // click after the listener returns.
            mOnItemClickListener.onItemClick((View) v.getParent(), v, getAdapterPosition());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Unlike notifyData, this leaves isEmpty unchanged, so a list set here stays hidden while the
     * empty state is active.
     */
    public void setData(List<TrumTicketBean> mData){
        this.mData = mData;
        notifyDataSetChanged();

    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener){
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View parent, View view, int position);
    }
}
