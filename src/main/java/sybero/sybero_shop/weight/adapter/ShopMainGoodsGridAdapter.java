/*
 * Drives a RecyclerView of goods cards, plus two extra row kinds: one empty-state row and one
 * trailing load-more footer. Row count and view types depend on two flags. isEmpty is set by
 * notifyData when it gets a null or empty list, and hasMore is set by the caller through
 * setHasMore. onCreateViewHolder inflates one layout per type, and onBindViewHolder fills only
 * goods rows. A row with a promotion shows the promotion price plus the struck-through original
 * price; otherwise it shows the original price alone. Card clicks go to the listener from
 * setOnItemClickListener and are then reported to the Sensors Analytics SDK.
 */
package sybero.sybero_shop.weight.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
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
import sybero.sybero_shop.entity.bean.ShopGoodsListBean;

public class ShopMainGoodsGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids: getItemViewType returns them and onCreateViewHolder switches on them, with
     * any value other than footer or item giving the empty row.
     */
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOTER = 2;
    private static final int TYPE_EMPTY = 3;

    /**
     * Final and changed in place: notifyData clears it and addData appends to it, so the list
     * object stays the same.
     */
    private final List<ShopGoodsListBean> mData = new ArrayList<>();
    private final Context mContext;
    /**
     * onClick calls this listener directly, so it must be set before any card can be clicked.
     */
    private ShopGoodListAdapter.OnItemClickListener mOnItemClickListener;
    /**
     是否有更多
     */
    private boolean hasMore;
    /**
     * 是否为空
     */
    private boolean isEmpty;

    public ShopMainGoodsGridAdapter(Context context) {
        this.mContext = context;
        hasMore = false;
        isEmpty = false;
    }

    /**
     * imgUrls is not read; both flags keep their default false, as with the other constructor.
     */
    public ShopMainGoodsGridAdapter(Context context, ArrayList<String> imgUrls) {
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;
        if (viewType == TYPE_FOOTER) {
            // Inflated against parent with attachToRoot false, so the layout params fit the
            // RecyclerView while RecyclerView adds the view itself.
            view = LayoutInflater.from(mContext).inflate(R.layout.shop_list_footer, parent, false);
            holder = new FooterViewHolder(view);
        } else if (viewType == TYPE_ITEM) {
            view = LayoutInflater.from(mContext).inflate(R.layout.shop_item_shop_main_good_gridlist, parent, false);
            holder = new ItemViewHolder(view);
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.shop_layout_shop_empty, parent, false);
            holder = new EmptyViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer and empty rows show static layouts and need no binding.
        if (holder instanceof ItemViewHolder) {
            // Reached only for goods rows, whose positions are below mData.size().
            ShopGoodsListBean shopGoodsBean = mData.get(position);

            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

            // The corner radius is dp2px of 0, so 0 pixels.
            ImageViewUtils.setRoundedImage(shopGoodsBean.getImgUrl(), DensityUtils.dp2px(mContext, 0), 15, R.drawable.ic_shop_ic_default, itemViewHolder.shopGoodPreview);
            itemViewHolder.shopGoodTitle.setText(shopGoodsBean.getGoodsName());
            // With a promotion, the large line shows the promotion value and the second line the
            // original value. Without one, the large line shows the original value, and the second
            // line is cleared so a recycled card does not keep an old price.
            if (!TextUtils.isEmpty(shopGoodsBean.getPromotionValue())) {
                itemViewHolder.shopGoodPromotionPrice.setText(getPromotionValueText(shopGoodsBean));
                itemViewHolder.shopGoodOriginalPrice.setText(getOriginalValueText(shopGoodsBean));
            } else {
                itemViewHolder.shopGoodPromotionPrice.setText(getOriginalValueText(shopGoodsBean));
                itemViewHolder.shopGoodOriginalPrice.setText("");
            }

        }
    }

    @Override
    public int getItemViewType(int position) {
        // The empty check runs first, so while isEmpty is true position 0 is the empty row
        // whatever hasMore says.
        if (position == 0 && isEmpty) {
            return TYPE_EMPTY;
        }
        // position 等于数据集大小时返回 TYPE_FOOTER
        if (position == mData.size()) {
            // Reached only when hasMore adds an extra position; with 5 goods and hasMore set,
            // getItemCount is 6 and position 5 is the footer.
            return TYPE_FOOTER;
        }
        return TYPE_ITEM;
    }

    //获取原价的价格显示格式
    private SpannableString getOriginalValueText(ShopGoodsListBean bean) {
        float price = 0;
        try {
            price = Float.parseFloat(bean.getOriginalValue());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        String priceTxt = mContext.getString(R.string.rmb_price, price);
        SpannableString spannableString = new SpannableString(priceTxt);
        int index = priceTxt.length();
        // The layout depends on whether a promotion exists, because this text is either the main
        // price or the second, struck-through line.
        if (TextUtils.isEmpty(bean.getPromotionValue())) {
            AbsoluteSizeSpan absoluteSizeSpanTop = new AbsoluteSizeSpan(14, true);
            // Main-price layout: the first character at 14sp, the middle at 18sp and the last
            // three characters at 14sp; a 7-character text splits 0–1, 1–4 and 4–7.
            spannableString.setSpan(absoluteSizeSpanTop, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            AbsoluteSizeSpan absoluteSizeSpanBig = new AbsoluteSizeSpan(18, true);
            // "+ 1" is a unary plus and equals 1.
            spannableString.setSpan(absoluteSizeSpanBig, + 1, index - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            AbsoluteSizeSpan absoluteSizeSpanBottom = new AbsoluteSizeSpan(14, true);
            spannableString.setSpan(absoluteSizeSpanBottom, index - 3, index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            // Second-line layout: for a 7-character text, 0–4 and 4–5 are 12sp and the last two
            // characters, 5–7, are 10sp.
            AbsoluteSizeSpan absoluteSizeSpanBig = new AbsoluteSizeSpan(12, true);
            spannableString.setSpan(absoluteSizeSpanBig, 0, index - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            AbsoluteSizeSpan absoluteSizeSpan_minus = new AbsoluteSizeSpan(12, true);
            spannableString.setSpan(absoluteSizeSpan_minus, index - 3, index - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            AbsoluteSizeSpan absoluteSizeSpanBottom = new AbsoluteSizeSpan(10, true);
            spannableString.setSpan(absoluteSizeSpanBottom, index - 2, index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    //获取促销价格的显示格式
    private SpannableString getPromotionValueText(ShopGoodsListBean bean) {
        // A value that does not parse is logged and shows as a price of 0.
        float price = 0;
        try {
            price = Float.parseFloat(bean.getPromotionValue());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        String priceTxt = mContext.getString(R.string.rmb_price, price);
        SpannableString spannableString = new SpannableString(priceTxt);
        int index = priceTxt.length();
        // Same three spans as the main layout in getOriginalValueText: first character 14sp,
        // middle 18sp, last three 14sp.
        AbsoluteSizeSpan absoluteSizeSpanTop = new AbsoluteSizeSpan(14, true);
        spannableString.setSpan(absoluteSizeSpanTop, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan absoluteSizeSpanBig = new AbsoluteSizeSpan(18, true);
        spannableString.setSpan(absoluteSizeSpanBig, 1, index - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan absoluteSizeSpanBottom = new AbsoluteSizeSpan(14, true);
        spannableString.setSpan(absoluteSizeSpanBottom, index - 3, index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    // 计算有多少个Items
    @Override
    public int getItemCount() {
        // 还是空的情况下
        if (isEmpty){
            return 1; // 占位1个 为了显示Empty页面
        }
        // setHasMore does not notify, so a change to the footer count shows only on the next
        // refresh.
        if (hasMore == true) {
            // 有上拉加载更多的时候增加1个
            return mData.size() + 1;
        } else {
            return mData.size();
        }
    }

    public void setOnItemClickListener(ShopGoodListAdapter.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void notifyData(List<ShopGoodsListBean> data){
        mData.clear();
        // isEmpty is recomputed only here, and addData leaves it alone. After an empty notifyData,
        // getItemCount stays 1 until notifyData is called with items.
        isEmpty = data == null || data.isEmpty();
        addData(data);
    }

    public void addData(List<ShopGoodsListBean> data) {
        if (data != null){
            // Appends to the current rows; a null list appends nothing but still refreshes the
            // whole list.
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    public ShopGoodsListBean getItem(int position) {
        // position must be a goods row index; footer and empty positions have no bean.
        return mData.get(position);
    }


    // 当没有数据的时候
    public class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.shop_good_preview)
        ImageView shopGoodPreview;

        @BindView(R.id.txt_shop_item_badge_content)
        TextView txtShopItemBadgeContent;

        @BindView(R.id.lt_shop_item_badge)
        FrameLayout ltShopItemBadge;

        @BindView(R.id.shop_good_title)
        TextView shopGoodTitle;

        @BindView(R.id.img_shop_good_post_flag)
        TextView imgShopGoodPostFlag;

        @BindView(R.id.shop_good_promotion_price)
        TextView shopGoodPromotionPrice;

        @BindView(R.id.shop_good_original_price)
        TextView shopGoodOriginalPrice;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the ViewBinding class; this must run before
            // shopGoodOriginalPrice is used on the next line.
            ButterKnife.bind(this, itemView);
            // setPaintFlags replaces all paint flags. The original price is drawn struck through, with
            // dithering and anti-aliasing.
            shopGoodOriginalPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.DITHER_FLAG | Paint.ANTI_ALIAS_FLAG);
            // The whole card is the click target.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Passes the card's parent and the holder's current adapter position, which can be
            // RecyclerView.NO_POSITION while the adapter is updating.
            mOnItemClickListener.onItemClick((View) v.getParent(), v, getAdapterPosition());
            // The click is reported to the analytics SDK after the listener returns.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View parent, View view, int position); //点击item
    }
}
