/*
 * Shows shop goods in a RecyclerView, each row with an image, a title and a price. The price is
 * either a large promotion price over a smaller struck-through original, or the original alone at
 * the large size. notifyData replaces the list and decides whether a single empty placeholder row
 * stands in for the goods; addData appends, and setHasMore adds one footer row after the goods.
 * getItemCount and getItemViewType read the same isEmpty and hasMore flags, so the count and the
 * position-to-type mapping stay in step.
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
import sybero.sybero_shop.entity.bean.ShopGoodsListBean;

public class ShopGoodsGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOTER = 2;
    private static final int TYPE_EMPTY = 3;//暂无下列内容
    private final List<ShopGoodsListBean> mData = new ArrayList<>();
    private final Context mContext;
    private ShopGoodListAdapter.OnItemClickListener mOnItemClickListener;
    /**
     * When true, one footer position follows the last good, unless isEmpty is set, which takes
     * precedence.
     */
    private boolean hasMore;
    /**
     * When true, the adapter reports exactly one row, the empty placeholder, whatever mData or
     * hasMore hold.
     */
    private boolean isEmpty;

    public ShopGoodsGridAdapter(Context context) {

        mContext = context;
        hasMore = false;
        isEmpty = false;
    }

    public ShopGoodsGridAdapter(Context context, ArrayList<String> list) {

        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type values come from getItemViewType; anything that is neither footer nor item, which
        // here means TYPE_EMPTY, gets the empty layout.
        if (viewType == TYPE_FOOTER) {
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.shop_list_footer, parent, false);
            return new FooterViewHolder(inflate);
        }
        if (viewType == TYPE_ITEM) {
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.shop_item_shop_good_gridlist, parent, false);
            return new ItemViewHolder(inflate);
        }
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.shop_layout_shop_empty, parent, false);
        return new EmptyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer and empty holders carry no data, so only item rows are bound; position indexes
        // mData directly because no footer or empty row ever sits before a good.
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            ShopGoodsListBean goodsListBean = mData.get(position);
            ImageViewUtils.setRoundedImage(goodsListBean.getImgUrl(), DensityUtils.dp2px(mContext,0), 15, R.drawable.ic_shop_ic_default, itemViewHolder.shopGoodPreview);
            itemViewHolder.shopGoodTitle.setText(goodsListBean.getGoodsName());
            //只有第一行、第二行显示view_44
            if (position == 0 || position == 1) {
                itemViewHolder.view_44.setVisibility(View.VISIBLE);
            } else {
                // Resetting to GONE is needed because a recycled holder last bound at position 0
                // or 1 would otherwise keep the view visible.
                itemViewHolder.view_44.setVisibility(View.GONE);
            }
            //价格
            if (!TextUtils.isEmpty(goodsListBean.getPromotionValue())) {
                itemViewHolder.shopGoodPromotionPrice.setText(getPromotionValueText(goodsListBean));
                itemViewHolder.shopGoodOriginalPrice.setText(getOriginalValueText(goodsListBean));

                // Shown here and hidden in the else branch so a recycled holder matches the
                // current good. The next line's setFlags replaces the paint's whole flag set, so
                // the underline flag from the holder constructor gives way to strike-through with
                // anti-aliasing.
                itemViewHolder.shopGoodOriginalPrice.setVisibility(View.VISIBLE);//原价
                //设置原价的删除线
                itemViewHolder.shopGoodOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            } else {
                // getOriginalValueText sees the empty promotion value and applies the large
                // 14/18/14 sizes, so the original price reads as the main price.
                itemViewHolder.shopGoodPromotionPrice.setText(getOriginalValueText(goodsListBean));
                itemViewHolder.shopGoodOriginalPrice.setVisibility(View.GONE);//原价
            }
        }

    }

    @Override
    public int getItemViewType(int position) {
        // With isEmpty set the count is 1, so only position 0 is asked about. Otherwise the
        // position just past the last good is the footer: with 5 goods and hasMore, the count is 6
        // and position 5 maps to TYPE_FOOTER.
        if (position == 0 && isEmpty) {
            return TYPE_EMPTY;
        }
        return position == mData.size() ? TYPE_FOOTER : TYPE_ITEM;
    }

    /**
     * Formats the original price with rmb_price and sizes the parts in sp (the true flag of
     * AbsoluteSizeSpan). An unparseable value is logged and 0 is formatted. The spans treat the
     * last three characters as the point and two decimals, so the text must be at least three
     * characters long.
     */
    private SpannableString getOriginalValueText(ShopGoodsListBean goodsListBean) {
        float value = 0f;

        try {
            value = Float.parseFloat(goodsListBean.getOriginalValue());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        String text = mContext.getString(R.string.rmb_price, value);
        SpannableString spannableString = new SpannableString(text);
        int length = text.length();

        // An empty promotion value makes this the main price: a 6-character result gets 14 on
        // index 0, 18 on indices 1–2 and 14 on indices 3–5.
        if (TextUtils.isEmpty(goodsListBean.getPromotionValue())) {
            spannableString.setSpan(new AbsoluteSizeSpan((int) (14), true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan((int) (18), true), 1, length - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            //设置小数点和后面的字体大小
            spannableString.setSpan(new AbsoluteSizeSpan((int) (14), true), length - 3, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            // As the secondary price beside a promotion, everything through the point is 12 and
            // the two decimals are 10.
            spannableString.setSpan(new AbsoluteSizeSpan((int) (12), true), 0, length - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            //设置小数点字体大小
            spannableString.setSpan(new AbsoluteSizeSpan((int) (12), true), length - 3, length - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            //设置小数点后的字体大小
            spannableString.setSpan(new AbsoluteSizeSpan((int) (10), true), length - 2, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * Same parse-and-format steps as the original price, always at the large 14/18/14 sizes,
     * because the promotion price is the main one whenever it is shown.
     */
    private SpannableString getPromotionValueText(ShopGoodsListBean goodsListBean) {
        float value = 0f;

        try {
            value = Float.parseFloat(goodsListBean.getPromotionValue());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        String text = mContext.getString(R.string.rmb_price, value);
        SpannableString spannableString = new SpannableString(text);
        int length = text.length();

        spannableString.setSpan(new AbsoluteSizeSpan((int) (14), true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan((int) (18), true), 1, length - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置小数点和后面的字体大小
        spannableString.setSpan(new AbsoluteSizeSpan((int) (14), true), length - 3, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }


    @Override
    public int getItemCount() {
        if (isEmpty) {
            return 1;
        }
        if (hasMore) {
            return mData.size() + 1;
        }
        return mData.size();
    }

    public void setOnItemClickListener(ShopGoodListAdapter.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    /**
     * isEmpty is computed only here, from the incoming list, and addData leaves it unchanged. A
     * null or empty list still clears mData and refreshes every row through addData.
     */
    public void notifyData(List<ShopGoodsListBean> data) {
        mData.clear();
        isEmpty = (data == null || data.isEmpty());
        addData(data);
    }

    /**
     * A null list only skips the append; notifyDataSetChanged runs either way.
     */
    public void addData(List<ShopGoodsListBean> data) {
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    public ShopGoodsListBean getItem(int position) {
        return mData.get(position);
    }

    public interface OnItemClickListener {
        void onItemClick(View group, View view, int position);
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R2.id.shop_good_preview)
        ImageView shopGoodPreview;
        @BindView(R2.id.txt_shop_item_badge_content)
        TextView txtShopItemBadgeContent;
        @BindView(R2.id.lt_shop_item_badge)
        FrameLayout ltShopItemBadge;
        @BindView(R2.id.shop_good_title)
        TextView shopGoodTitle;
        @BindView(R2.id.view_44)
        View view_44;
        @BindView(R2.id.shop_good_promotion_price)
        TextView shopGoodPromotionPrice;
        @BindView(R2.id.shop_good_original_price)
        TextView shopGoodOriginalPrice;
        @BindView(R2.id.img_shop_good_post_flag)
        TextView imgShopGoodPostFlag;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            shopGoodOriginalPrice.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.DITHER_FLAG | Paint.ANTI_ALIAS_FLAG);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Reports the row's parent, the row itself and its current adapter position, then
            // passes the click to the analytics tracker.
            mOnItemClickListener.onItemClick((View) v.getParent(), v, getAdapterPosition());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    public class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
