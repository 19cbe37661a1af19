/*
 * Shows a list of project topics, with at most one extra row. A footer row follows the items when
 * hasMore is set, or a single empty-state row replaces everything when the last notifyData got no
 * items. getItemCount and getItemViewType must agree: the count adds the footer slot at index
 * mData.size(), and the type lookup labels that index as the footer. Only item rows are bound with
 * data, and item clicks go to the registered listener and to the analytics tracker.
 */
package sybero.sybero_shop.weight.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import sybero.sybero_shop.R;
import sybero.sybero_shop.R2;
import sybero.sybero_shop.entity.bean.ShopProjectListsBean;

public class ShopProjectListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOTER = 2;
    private static final int TYPE_EMPTY = 3;
    private final Context mContext;
    private final List<ShopProjectListsBean> mData = new ArrayList<>();
    /**
     * When true, getItemCount reserves one extra position after the items for the footer.
     */
    private boolean hasMore;
    /**
     * When true, the list shows one empty row no matter what mData holds; only notifyData sets it.
     */
    private boolean isEmpty;
    private OnItemClickListener mOnItemClickListener;


    public ShopProjectListAdapter(Context context) {
        mContext = context;
        hasMore = false;
        isEmpty = false;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.shop_list_footer, parent, false);
            return new FooterViewHolder(itemView);
        } else if (viewType == TYPE_ITEM) {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.shop_item_shop_project_list, parent, false);
            return new ItemViewHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.shop_layout_empty_project, parent, false);
            return new EmptyViewHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            // Item rows sit at positions 0 to mData.size() - 1, so the position indexes mData
            // directly.
            ShopProjectListsBean shopProjectListsBean = mData.get(position);
            ImageLoader.getInstance().displayImage(shopProjectListsBean.getImgUrl(), ((ItemViewHolder) holder).shopProjectImg);
            ((ItemViewHolder) holder).shopProjectMinPrice.setText(String.valueOf(Math.floor(shopProjectListsBean.getMinPrice()))
                    .replace(".0", "") + "元起");
            ((ItemViewHolder) holder).shopProjectDescribe.setText(shopProjectListsBean.getSpecialTopicDesc());
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0 && isEmpty) {
            return TYPE_EMPTY;
        } else {
            // Index mData.size() is the footer slot; it is only requested when hasMore adds it to
            // the count.
            if (position == mData.size()) {
                return TYPE_FOOTER;
            }
        }
        return TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        if (isEmpty) {
            return 1;
        } else {
            if (hasMore) {
                return mData.size() + 1;
            } else {
                return mData.size();
            }
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R2.id.shop_project_img)
        ImageView shopProjectImg;
        @BindView(R2.id.shop_project_describe)
        TextView shopProjectDescribe;
        @BindView(R2.id.shop_project_min_price)
        TextView shopProjectMinPrice;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // A listener must be set before any item is clicked. It receives the row's parent
            // RecyclerView, the row itself and its adapter position.
            mOnItemClickListener.onItemClick((View) view.getParent(), view, getAdapterPosition());
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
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


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setHasMore(boolean hasMore) {
        // Only stores the flag; the footer appears or disappears on the next refresh from
        // notifyData or addData.
        this.hasMore = hasMore;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public interface OnItemClickListener {
        void onItemClick(View adapterview, View view, int position);
    }

    public void notifyData(List<ShopProjectListsBean> listBeans) {
        mData.clear();
        // isEmpty is set only here, so later addData calls append to mData without changing it.
        isEmpty = listBeans == null || listBeans.isEmpty();
        addData(listBeans);
    }

    public void addData(List<ShopProjectListsBean> listBeans) {
        if (listBeans != null) {
            mData.addAll(listBeans);
        }
        // Refreshes the whole list after each append rather than only the inserted range.
        notifyDataSetChanged();
    }

    public ShopProjectListsBean getItem(int position) {
        // Valid only for item positions; the footer and empty-row positions lie outside mData.
        return mData.get(position);
    }


}
