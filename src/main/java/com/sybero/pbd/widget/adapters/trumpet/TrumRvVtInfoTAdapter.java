/*
 * Feeds a RecyclerView of news rows using three view types: item, a trailing footer and a lone
 * empty placeholder. isEmpty and hasMore together set the count and each position's type. Empty
 * mode shows only the placeholder; otherwise the items appear, plus a footer at index mData.size()
 * when hasMore is set. notifyData replaces the contents and sets isEmpty, while addData appends;
 * both refresh. Item clicks go through ItemViewHolder to OnItemClickListener with the adapter
 * position.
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
import com.sybero.pbd.entity.bean.TrumInfoBean;
import com.sybero.sybero_utils.util.ImageViewUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class TrumRvVtInfoTAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_ITEM = 1;       //普通Item View
    private static final int TYPE_FOOTER = 2;     //底部FootView
    private static final int TYPE_EMPTY = 3;      //空白View

    private Context mContext;
    private List<TrumInfoBean> mData = new ArrayList<>();//显示的数据

    private OnItemClickListener mOnItemClickListener;
    private boolean hasMore;
    /**
     * Set only by notifyData. addData and setData leave it unchanged, so appending after an empty
     * notifyData still shows only the placeholder.
     */
    private boolean isEmpty;

    public interface OnItemClickListener {
        void onItemClick(View parent, View view, int position);
    }


    public TrumRvVtInfoTAdapter(Context mContext) {
        this.mContext = mContext;
        hasMore = false;
        isEmpty = false;
    }

    public TrumInfoBean getItem(int i) {
        return mData.get(i);
    }

    /**
     * Clears the list in place, then enters empty mode if data is null or empty, then appends
     * through addData.
     */
    public void notifyData(List<TrumInfoBean> data){
        mData.clear();
        isEmpty = (data == null) || data.isEmpty();
        addData(data);
    }

    /**
     * A null list adds nothing but still refreshes.
     */
    public void addData(List<TrumInfoBean> data){
        if(null!=data){
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Any type other than footer or item gets the empty placeholder layout.
        if (viewType == TYPE_FOOTER) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.shop_list_footer, parent, false);
            holder = new FooterViewHolder(view);
        } else if (viewType == TYPE_ITEM){
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_trum_rv_vertical_info, parent, false);
            holder = new ItemViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.empy_trum_background, parent, false);
            holder = new EmptyViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only item rows are bound; the footer and placeholder are static layouts.
        if(holder instanceof  ItemViewHolder){
            TrumInfoBean info = mData.get(position);
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
           ImageViewUtils.setImg(info.getNewsPosterPath(), R.drawable.ic_trum_default, R.drawable.ic_trum_default, R.drawable.ic_trum_default, itemHolder.img);
            itemHolder.describes.setText(info.getNewsName());
            itemHolder.source.setText(info.getSource());
            itemHolder.time.setText(info.getDifferenceTime());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 5 items and hasMore set, the count is 6, positions 0-4 are items and 5 is
        // the footer. Without hasMore the count is 5, so position 5 is never requested.
        if (position == 0 && isEmpty)
            return TYPE_EMPTY;
        else if (position == mData.size())
            return TYPE_FOOTER;
        else
            return TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        if(isEmpty) return  1;
        if(hasMore){
            return mData.size() + 1;
        }else{
            return mData.size();
        }
    }

    /**
     * Does not refresh the list; a footer change shows on the next notify, such as from addData.
     */
    public void setHasMore(boolean hasMore){
        this.hasMore = hasMore;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    /**
     * Replaces the list reference; isEmpty keeps its previous value.
     */
    public void setData(List<TrumInfoBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();//刷新
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        private ImageView img;
        private TextView describes,source,time;
        private View view_line;

        public ItemViewHolder(View view) {
            super(view);
            img = (ImageView) view.findViewById(R.id.img);
            describes = (TextView) view.findViewById(R.id.tv_describes);
            source = (TextView) view.findViewById(R.id.tv_source);
            time = (TextView) view.findViewById(R.id.tv_time);
            view_line = (View) view.findViewById(R.id.view_line);
            view.setOnClickListener(this);
        }

        /**
         * A listener must be set before the first click, since it is called without a null check.
         * The first argument is the item view's parent.
         */
        @Override
        public void onClick(View v) {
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


}
