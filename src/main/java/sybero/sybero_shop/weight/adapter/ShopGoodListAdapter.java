/*
 * Shows a list of shop goods in a RecyclerView, with an optional footer row and a single
 * empty-state row. notifyData replaces the list and records whether it was empty, addData appends
 * and refreshes, and setHasMore decides whether one footer row follows the items. getItemCount and
 * getItemViewType read the same two flags to map positions to item, footer or empty rows,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills only item rows with
 * image, title, prices and a post flag. Item clicks go to the listener set through
 * setOnItemClickListener and are then reported to the Sensors tracking helper.
 */
package sybero.sybero_shop.weight.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import sybero.sybero_shop.R;
import sybero.sybero_shop.R2;
import sybero.sybero_shop.entity.bean.ShopGoodsListBean;

public class ShopGoodListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<ShopGoodsListBean> mData = new ArrayList<>();
    private final Context mContext;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOTER = 2;
    private static final int TYPE_EMPTY = 3;
    /**
     * When true, getItemCount adds one footer row after the items; changing it does not refresh
     * the list by itself.
     */
    private boolean hasMore;
    /**
     * Set only by notifyData, from whether the incoming list was null or empty; addData leaves it
     * unchanged.
     */
    private boolean isEmpty;

    public ShopGoodListAdapter(Context context) {
        mContext = context;
        hasMore = false;
        isEmpty = false;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The view type comes from getItemViewType; any value other than footer or item, which
        // here means TYPE_EMPTY, gets the empty layout.
        if (i == TYPE_FOOTER) {
            View footer = LayoutInflater.from(mContext).inflate(R.layout.shop_list_footer, viewGroup, false);
            return new FooterViewHolder(footer);
        } else if (i == TYPE_ITEM) {
            View item = LayoutInflater.from(mContext).inflate(R.layout.shop_item_shop_good_list, viewGroup, false);
            return new ItemViewHolder(item);
        } else {
            View empty = LayoutInflater.from(mContext).inflate(R.layout.shop_layout_shop_empty, viewGroup, false);
            return new EmptyViewHolder(empty);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int i) {
        // Footer and empty rows have nothing to bind; for an item row the position indexes mData
        // directly, because item positions are below mData.size() and the footer sits at
        // mData.size().
        if (holder instanceof ItemViewHolder) {
            final ShopGoodsListBean bean = mData.get(i);
            ImageLoader.getInstance().displayImage(bean.getImgUrl(), ((ItemViewHolder) holder).shopGoodPreview);
            ((ItemViewHolder) holder).shopGoodTitle.setText(bean.getGoodsName());
            // With a promotion value, the main price line shows the promotion price and the
            // original price is shown as well, struck through by the holder; without one, the main
            // line shows the original price and the second line is hidden.
            if (!TextUtils.isEmpty(bean.getPromotionValue())) { // 促销信息
                ((ItemViewHolder) holder).shopGoodPromotionPrice.setText(getPromotionValueText(bean));
                ((ItemViewHolder) holder).shopGoodOriginalPrice.setText(getOriginalValueText(bean));
                ((ItemViewHolder) holder).shopGoodOriginalPrice.setVisibility(View.VISIBLE);
            } else {
                ((ItemViewHolder) holder).shopGoodPromotionPrice.setText(getOriginalValueText(bean));
                ((ItemViewHolder) holder).shopGoodOriginalPrice.setVisibility(View.GONE);
            }

            // The post flag is visible only when postType equals 1; every other value hides it,
            // which also resets recycled rows.
            if (bean.getPostType() == 1) {
                ((ItemViewHolder) holder).imgShopGoodPostFlag.setVisibility(View.VISIBLE);
            } else {
                ((ItemViewHolder) holder).imgShopGoodPostFlag.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Formats the original value with the rmb_price string and styles it in two sizes: all but the
     * last three characters at 17dip and the last three at 14dip. An unparsable value is shown as
     * 0. For a formatted text of 6 characters, characters 0 to 2 get 17dip and 3 to 5 get 14dip.
     * The text needs at least three characters, or setSpan gets a negative index and throws.
     */
    private SpannableString getOriginalValueText(ShopGoodsListBean bean) {
        float originalValue;
        try {
            originalValue = Float.parseFloat(bean.getOriginalValue());
        } catch (NumberFormatException e) {
            e.printStackTrace();
            originalValue = 0.0f;
        }
        final String priceText = mContext.getString(R.string.rmb_price, originalValue);
        final SpannableString originalPriceSpan = new SpannableString(priceText);
        int length = priceText.length();
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(17, true);
        originalPriceSpan.setSpan(sizeSpan, 0, length - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan sizeSpan2 = new AbsoluteSizeSpan(14, true);
        originalPriceSpan.setSpan(sizeSpan2, length - 3, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return originalPriceSpan;
    }

    /**
     * Same parsing and formatting as getOriginalValueText, but in three sizes: everything before
     * the last three characters at 13dip, the third-last character at 14dip and the last two at
     * 12dip. For a text of 6 characters that gives 0 to 2 at 13dip, 3 at 14dip and 4 to 5 at
     * 12dip.
     */
    private SpannableString getPromotionValueText(ShopGoodsListBean bean) {
        float promotionValue;
        try {
            promotionValue = Float.parseFloat(bean.getPromotionValue());
        } catch (NumberFormatException e) {
            e.printStackTrace();
            promotionValue = 0.0f;
        }
        final String priceText = mContext.getString(R.string.rmb_price, promotionValue);
        final SpannableString promotionPriceSpan = new SpannableString(priceText);
        int length = priceText.length();
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(13, true);
        promotionPriceSpan.setSpan(sizeSpan, 0, length - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan sizeSpan2 = new AbsoluteSizeSpan(14, true);
        promotionPriceSpan.setSpan(sizeSpan2, length - 3, length - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan sizeSpan3 = new AbsoluteSizeSpan(12, true);
        promotionPriceSpan.setSpan(sizeSpan3, length - 2, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return promotionPriceSpan;
    }

    @Override
    public int getItemCount() {
        // An empty list shows exactly one empty row and no footer, whatever hasMore is; otherwise
        // the footer adds one row. Example: 3 goods with hasMore true give 4 rows.
        if (isEmpty)
            return 1;
        else if (hasMore)
            return mData.size() + 1;
        else
            return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The empty check must come first, because with an empty list position 0 also equals
        // mData.size() and would otherwise be taken as the footer. Example: with 3 goods,
        // positions 0 to 2 are items and position 3 is the footer.
        if (position == 0 && isEmpty)
            return TYPE_EMPTY;
        else if (position == mData.size())
            return TYPE_FOOTER;
        else
            return TYPE_ITEM;
    }

    /**
     * Row holder for one good; ButterKnife.bind fills its fields from the annotated ids.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R2.id.shop_good_preview)
        ImageView shopGoodPreview;
        @BindView(R2.id.txt_shop_item_badge_content)
        TextView txtShopItemBadgeContent;
        @BindView(R2.id.lt_shop_item_badge)
        FrameLayout ltShopItemBadge;
        @BindView(R2.id.shop_good_title)
        TextView shopGoodTitle;
        @BindView(R2.id.img_shop_good_post_flag)
        TextView imgShopGoodPostFlag;
        @BindView(R2.id.shop_good_promotion_price)
        TextView shopGoodPromotionPrice;
        @BindView(R2.id.shop_good_original_price)
        TextView shopGoodOriginalPrice;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The strike-through is set once per holder, so every original price shown through
            // this holder is struck through.
            shopGoodOriginalPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The listener is called without a null check, so setOnItemClickListener must run
            // before the first item click. The position comes from getAdapterPosition, which may
            // be RecyclerView.NO_POSITION while the list is being updated.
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

    /**
     * Replaces all goods; isEmpty is computed from the incoming list before addData copies it and
     * refreshes every row.
     */
    public void notifyData(List<ShopGoodsListBean> data) {
        mData.clear();
        isEmpty = (data == null || data.isEmpty());
        addData(data);
    }

    /**
     * Appends goods and refreshes all rows; isEmpty keeps the value set by the last notifyData
     * call.
     */
    public void addData(List<ShopGoodsListBean> data) {
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Reads straight from mData, so a footer position or the empty-row position throws
     * IndexOutOfBoundsException.
     */
    public ShopGoodsListBean getItem(int position) {
        return mData.get(position);
    }
}
