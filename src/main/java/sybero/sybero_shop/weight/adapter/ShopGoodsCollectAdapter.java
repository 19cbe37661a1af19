/*
 * Shows collected goods in a swipe-menu list, using the same empty-row and footer position rules
 * as ShopGoodListAdapter. onCreateContentView inflates the row layout and onCompatCreateViewHolder
 * wraps the given view in an ItemViewHolder for every view type, so empty and footer positions
 * reuse the goods row. onBindViewHolder fills only item positions with image, name and a plain
 * price text. notifyData, addData and setHasMore drive the row count, and item clicks go to the
 * registered listener before being reported to Sensors tracking.
 */
package sybero.sybero_shop.weight.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sybero.pbd_common.weight.view.recyclerview_swipe.SwipeMenuAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import sybero.sybero_shop.R;
import sybero.sybero_shop.R2;
import sybero.sybero_shop.entity.bean.ShopGoodsListBean;

public class ShopGoodsCollectAdapter extends SwipeMenuAdapter<ShopGoodsCollectAdapter.ItemViewHolder> {
    private final List<ShopGoodsListBean> mData = new ArrayList<>();
    private final Context mContext;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOTER = 2;
    private static final int TYPE_EMPTY = 3;
    private boolean hasMore;
    private boolean isEmpty;

    public ShopGoodsCollectAdapter(Context context) {
        mContext = context;
        hasMore = false;
        isEmpty = false;
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row, including empty and footer positions, gets this
        // layout.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.shop_item_collect_goods_list, parent, false);
    }

    @Override
    public ItemViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return new ItemViewHolder(realContentView);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int i) {
        // Non-item positions keep the layout unbound; without this return, the footer position
        // equal to mData.size() would throw in mData.get.
        if (getItemViewType(i) != TYPE_ITEM) {
            return;
        }
        final ShopGoodsListBean bean = mData.get(i);
        ImageLoader.getInstance().displayImage(bean.getImgUrl(), holder.img);
        float originalValue;
        try {
            originalValue = Float.parseFloat(bean.getOriginalValue());
        } catch (NumberFormatException e) {
            e.printStackTrace();
            originalValue = 0.0f;
        }
        // The price is the formatted text without size spans; an unparsable original value is
        // shown as 0.
        final String priceText = mContext.getString(R.string.rmb_price, originalValue);
        holder.originalPrice.setText(priceText);
        holder.goodsName.setText(bean.getGoodsName());
    }

    @Override
    public int getItemViewType(int position) {
        // The empty check must come first, since with no goods position 0 also equals
        // mData.size(). Example: 2 goods with hasMore true give positions 0 and 1 as items and 2
        // as the footer.
        if (position == 0 && isEmpty)
            return TYPE_EMPTY;
        else if (position == mData.size())
            return TYPE_FOOTER;
        else
            return TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        // An empty list yields one row whatever hasMore is; otherwise hasMore adds a footer row.
        if (isEmpty)
            return 1;
        else if (hasMore)
            return mData.size() + 1;
        else
            return mData.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R2.id.goods_img)
        ImageView img;
        @BindView(R2.id.goods_describe)
        TextView goodsName;
        @BindView(R2.id.goods_price)
        TextView originalPrice;
        @BindView(R2.id.content_list)
        LinearLayout contentList;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Called without a null check, so the listener must be set before the first click; the
            // position may be RecyclerView.NO_POSITION during list updates.
            mOnItemClickListener.onItemClick((View) v.getParent(), v, this.getAdapterPosition());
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

    //点击事件
    public interface OnItemClickListener {
        void onItemClick(View parent, View view, int position);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void notifyData(List<ShopGoodsListBean> data) {
        mData.clear();
        // isEmpty is taken from the incoming list before addData copies it and refreshes all rows;
        // addData alone leaves isEmpty as it was.
        isEmpty = (data == null || data.isEmpty());
        addData(data);
    }

    public void addData(List<ShopGoodsListBean> data) {
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * A footer or empty-row position is outside mData and throws IndexOutOfBoundsException.
     */
    public ShopGoodsListBean getItem(int position) {
        return mData.get(position);
    }
}
