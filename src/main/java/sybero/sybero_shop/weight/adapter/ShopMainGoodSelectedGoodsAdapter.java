/*
 * Feeds an AdapterView with rows for a list of selected goods, each with a rounded cover image, a
 * name and one price. getView reuses each row through a ViewHolder kept in the row's tag. It shows
 * the promotion price when the bean has a non-empty promotion value and the original price
 * otherwise. Both price helpers parse the string to a float, format it with the rmb_price string
 * resource and wrap it in size spans. addData swaps in the caller's list itself, not a copy of it,
 * and then refreshes the view.
 */
package sybero.sybero_shop.weight.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sybero.sybero_utils.util.DensityUtils;
import com.sybero.sybero_utils.util.ImageViewUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import sybero.sybero_shop.R;
import sybero.sybero_shop.entity.bean.ShopGoodSelectedGoodsBean;

public class ShopMainGoodSelectedGoodsAdapter extends BaseAdapter {

    /**
     * 要展示的集合
     */
    private List<ShopGoodSelectedGoodsBean.GoodsListBean.GoodsBean> mData = new ArrayList<>();
    /**
     * Formats with exactly two decimals, so 3.5 becomes "3.50" and 2 becomes "2.00".
     */
    DecimalFormat dcmFmt = new DecimalFormat("0.00");

    Context mContext;

    /**
     * mData starts as an empty list, so the row count stays zero until addData supplies items.
     */
    public ShopMainGoodSelectedGoodsAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * The given list is stored as is; if it is null, getCount reports zero rows.
     */
    public ShopMainGoodSelectedGoodsAdapter(Context context, List<ShopGoodSelectedGoodsBean.GoodsListBean.GoodsBean> data) {
        this.mContext = context;
        this.mData = data;
    }

    /**
     * 设置 展示的数据
     */
    public void addData(List<ShopGoodSelectedGoodsBean.GoodsListBean.GoodsBean> data) {
        // A null list keeps the current rows, but the view is still told to refresh.
        if (data != null) {
            this.mData = data;
        }
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        // Covers a null list passed to the two-argument constructor.
        if (mData != null) {
            return mData.size();
        }
        return 0;
    }

    @Override
    public ShopGoodSelectedGoodsBean.GoodsListBean.GoodsBean getItem(int position) {
        // position must lie in 0..getCount()-1, or the list's get throws.
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports the same id, 0.
        return 0;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // With no row to recycle, a new one is inflated and its holder is stored as the tag. A
        // recycled row reads its holder back from the tag, so findViewById is not repeated.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.shop_item_shop_main_great_goods, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Corner radius is 10dp converted to pixels, and ic_shop_ic_default is the fallback image.
        ImageViewUtils.setRoundedImage(mData.get(position).getImgUrl(), DensityUtils.dp2px(mContext, 10), 3, R.drawable.ic_shop_ic_default, viewHolder.img);
        viewHolder.name.setText(mData.get(position).getGoodsName());
        // A null or empty promotion value selects the original price instead.
        if (!TextUtils.isEmpty(mData.get(position).getPromotionValue())) {
            viewHolder.money.setText(getPromotionValueText(mData.get(position)));
        } else {
            viewHolder.money.setText(getOriginalValueText(mData.get(position)));
        }
        return convertView;
    }

    //获取原价的价格显示格式
    private SpannableString getOriginalValueText(ShopGoodSelectedGoodsBean.GoodsListBean.GoodsBean bean) {
        // A value that does not parse is logged and leaves the price at 0, which is still
        // formatted and shown.
        float price = 0;
        try {
            price = Float.parseFloat(bean.getOriginalValue());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        String priceTxt = mContext.getString(R.string.rmb_price, price);
        SpannableString spannableString = new SpannableString(priceTxt);
        // The last three characters get their own span; for a 6-character text the spans cover 0–3
        // and 3–6. Both spans are 16sp, so the text renders at one size. The text must be at least
        // three characters long, or setSpan rejects the range.
        int index = priceTxt.length();
        AbsoluteSizeSpan absoluteSizeSpanTop = new AbsoluteSizeSpan(16, true);
        spannableString.setSpan(absoluteSizeSpanTop, 0, index - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan absoluteSizeSpanBottom = new AbsoluteSizeSpan(16, true);
        spannableString.setSpan(absoluteSizeSpanBottom, index - 3, index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    //获取促销价格的显示格式
    private SpannableString getPromotionValueText(ShopGoodSelectedGoodsBean.GoodsListBean.GoodsBean bean) {
        // Same steps as getOriginalValueText, reading the promotion value instead of the original
        // one.
        float price = 0;
        try {
            price = Float.parseFloat(bean.getPromotionValue());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        String priceTxt = mContext.getString(R.string.rmb_price, price);
        SpannableString spannableString = new SpannableString(priceTxt);
        int index = priceTxt.length();
        AbsoluteSizeSpan absoluteSizeSpanTop = new AbsoluteSizeSpan(16, true);
        spannableString.setSpan(absoluteSizeSpanTop, 0, index - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan absoluteSizeSpanBottom = new AbsoluteSizeSpan(16, true);
        spannableString.setSpan(absoluteSizeSpanBottom, index - 3, index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }


    /**
     * Caches the three child views of one row, so rebinding a recycled row skips the lookups.
     */
    class ViewHolder {
        /**
         * 封面
         */
        ImageView img;
        /**
         * 名称
         */
        TextView name;
        /**
         * 金额
         */
        TextView money;


        public ViewHolder(View view) {
            img = (ImageView) view.findViewById(R.id.image);
            name = (TextView) view.findViewById(R.id.name);
            money = (TextView) view.findViewById(R.id.money);

        }
    }
}
