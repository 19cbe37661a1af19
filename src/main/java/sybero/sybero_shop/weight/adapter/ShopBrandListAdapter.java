/*
 * Feeds a RecyclerView list of brands. Each row shows a logo, a name, an entry area that opens the
 * brand's goods list, and a nested grid of up to four goods. Rows come from mData: hasMore appends
 * a footer slot after them, and isEmpty replaces everything with a single empty-state row. Callers
 * load a first page with notifyData and append later pages with addData, and they set hasMore to
 * decide whether the footer appears.
 */
package sybero.sybero_shop.weight.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybero.sybero_utils.util.DensityUtils;
import com.sybero.sybero_utils.util.ImageViewUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import sybero.sybero_shop.R;
import sybero.sybero_shop.R2;
import sybero.sybero_shop.entity.bean.ShopBrandsListBean;
import sybero.sybero_shop.ui.shop.ShopGoodListActivity;
import com.sybero.sybero_utils.views.MyGridView;

public class ShopBrandListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These view type codes are returned by getItemViewType and read by onCreateViewHolder to pick
     * a layout.
     */
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOTER = 2;
    private static final int TYPE_EMPTY = 3;

    private final Context mContext;
    private final List<ShopBrandsListBean.DataBean> mData = new ArrayList<>();
    /**
     * When true, a footer slot is added at position mData.size().
     */
    private boolean hasMore;
    /**
     * Only notifyData sets this. While true, the adapter shows one empty row whatever mData and
     * hasMore hold.
     */
    private boolean isEmpty;

    public ShopBrandListAdapter(Context context) {
        mContext = context;
        hasMore = false;
        isEmpty = false;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == TYPE_FOOTER) {
            View v = LayoutInflater.from(mContext).inflate(R.layout.shop_list_footer, viewGroup, false);
            return new FooterViewHolder(v);
        } else if (viewType == TYPE_ITEM) {
            View v = LayoutInflater.from(mContext).inflate(R.layout.shop_item_shop_brand_list, viewGroup, false);
            return new ItemViewHolder(v);
        } else {
            View v = LayoutInflater.from(mContext).inflate(R.layout.shop_layout_shop_empty, viewGroup, false);
            return new EmptyViewHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Footer and empty holders have nothing to bind. getItemViewType gives TYPE_ITEM only to
        // positions below mData.size(), so the get below stays in range.
        if (viewHolder instanceof ItemViewHolder) {

            ShopBrandsListBean.DataBean bean = mData.get(position);

            final ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;

            //显示分割线
            if (position == mData.size() - 1) {
                itemViewHolder.viewLine.setVisibility(View.GONE);
            } else {
                itemViewHolder.viewLine.setVisibility(View.VISIBLE);
            }

            //初始化页面
            ImageViewUtils.setRoundedImage(bean.getBrandLogo(), DensityUtils.dp2px(mContext, 5), 15, R.drawable.ic_shop_default_brand_logo, itemViewHolder.imgLogo);
            itemViewHolder.tvName.setText(bean.getBrandName());

            // At click time mData is read again at the bound position, and the brand's name and
            // code are passed to the goods list screen as typeName and paramValueCode.
            itemViewHolder.rlEnter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, ShopGoodListActivity.class);
                    intent.putExtra("typeName", mData.get(position).getBrandName());
                    intent.putExtra("paramValueCode", mData.get(position).getBrandCode());
                    mContext.startActivity(intent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            // A new grid adapter is built on every bind, so a recycled row never keeps the
            // previous brand's goods.
            ShopBrandItemGVAdapter gvAdapter = new ShopBrandItemGVAdapter(mContext, mData.get(position).getGoodsListFour());
            itemViewHolder.gridView.setAdapter(gvAdapter);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The empty state takes position 0. Otherwise the slot just past the data is the footer:
        // with 3 brands and hasMore set, position 3 is the footer.
        if (position == 0 && isEmpty)
            return TYPE_EMPTY;
        return position == mData.size() ? TYPE_FOOTER : TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        // With 10 brands the count is 11 if hasMore is set and 10 if it is not. In the empty state
        // the count is always 1.
        if (isEmpty) {
            return 1;
        }
        return hasMore ? mData.size() + 1 : mData.size();
    }

    /**
     * This does not notify the adapter. The footer changes on the next notifyData or addData call.
     */
    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void notifyData(List<ShopBrandsListBean.DataBean> list) {
        // Clearing first turns addData's append into a replace. A null or empty list turns the
        // empty state on, and a non-empty list turns it off.
        mData.clear();
        isEmpty = list == null || list.isEmpty();
        addData(list);
    }

    /**
     * Appends a page without touching isEmpty, so an append after an empty notifyData still shows
     * only the empty row. A null list only refreshes.
     */
    public void addData(List<ShopBrandsListBean.DataBean> list) {
        if (list != null) {
            mData.addAll(list);
        }
        notifyDataSetChanged();
    }

    public ShopBrandsListBean.DataBean getItem(int position) {
        // Throws IndexOutOfBoundsException for footer or empty positions, because those positions
        // have no entry in mData.
        return mData.get(position);
    }

    public interface OnItemClickListener {
        void onItemClick(View parent, View view, int position);
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View view) {
            super(view);
        }
    }

    public class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(View view) {
            super(view);
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.view_line)
        View viewLine;
        @BindView(R2.id.img_logo)
        ImageView imgLogo;
        @BindView(R2.id.tv_name)
        TextView tvName;
        @BindView(R2.id.rl_enter)
        RelativeLayout rlEnter;
        @BindView(R2.id.gv_brand)
        MyGridView gridView;
        public ItemViewHolder(View view) {
            super(view);
            // ButterKnife fills the @BindView fields from this view, using the R2 ids.
            ButterKnife.bind(this, view);
        }
    }
}
