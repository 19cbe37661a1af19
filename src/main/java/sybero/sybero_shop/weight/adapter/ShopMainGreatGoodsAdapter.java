/*
 * Feeds an AdapterView with rows for a list of goods beans, each with a rounded cover image, a
 * name and one price. A ViewHolder kept in each row's tag lets recycled rows skip view lookups. A
 * non-empty promotion value selects the promotion price; otherwise the original price is shown.
 * Each price string is parsed to a float, formatted with the rmb_price resource and split into two
 * size spans. addData stores the caller's list itself and refreshes the view.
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
import sybero.sybero_shop.entity.bean.ShopGoodsListBean;

public class ShopMainGreatGoodsAdapter extends BaseAdapter {

    /**
     * 要展示的集合
     */
    private List<ShopGoodsListBean> mData = new ArrayList<>();
    /**
     * Gives exactly two decimals, so 7.1 becomes "7.10" and 0 becomes "0.00".
     */
    DecimalFormat dcmFmt = new DecimalFormat("0.00");

    Context mContext;

    /**
     * The empty initial list keeps getCount at zero until addData supplies items.
     */
    public ShopMainGreatGoodsAdapter(Context context) {
        this.mContext = context;
    }

    public ShopMainGreatGoodsAdapter(Context context, List<ShopGoodsListBean> data) {
        this.mContext = context;
        // Stored as given; a null list makes getCount report zero.
        this.mData = data;
    }

    /**
     * 设置 展示的数据
     */
    public void addData(List<ShopGoodsListBean> data) {
        // A null list keeps the current rows, but the refresh still happens.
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
    public ShopGoodsListBean getItem(int position) {
        // position must be within 0..getCount()-1, or the list's get throws.
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A new row is inflated and given its holder only when none is offered for reuse.
        // Otherwise the holder comes back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.shop_item_shop_main_great_goods, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Corner radius is 10dp converted to pixels, with ic_shop_ic_default as the fallback
        // image.
        ImageViewUtils.setRoundedImage(mData.get(position).getImgUrl(), DensityUtils.dp2px(mContext, 10), 3, R.drawable.ic_shop_ic_default, viewHolder.img);
        viewHolder.name.setText(mData.get(position).getGoodsName());
        // A null or empty promotion value falls back to the original price.
        if (!TextUtils.isEmpty(mData.get(position).getPromotionValue())) {
            viewHolder.money.setText(getPromotionValueText(mData.get(position)));
        } else {
            viewHolder.money.setText(getOriginalValueText(mData.get(position)));
        }
        return convertView;
    }

    //获取原价的价格显示格式
    private SpannableString getOriginalValueText(ShopGoodsListBean bean) {
        // A value that does not parse is logged, and 0 is formatted and shown.
        float price = 0;
        try {
            price = Float.parseFloat(bean.getOriginalValue());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        String priceTxt = mContext.getString(R.string.rmb_price, price);
        SpannableString spannableString = new SpannableString(priceTxt);
        // The last three characters form a second span; for an 8-character text the spans are 0–5
        // and 5–8. Both are 16sp, so the text appears at one size. The text needs at least three
        // characters, or setSpan rejects the range.
        int index = priceTxt.length();
        AbsoluteSizeSpan absoluteSizeSpanTop = new AbsoluteSizeSpan(16, true);
        spannableString.setSpan(absoluteSizeSpanTop, 0, index - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan absoluteSizeSpanBottom = new AbsoluteSizeSpan(16, true);
        spannableString.setSpan(absoluteSizeSpanBottom, index - 3, index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    //获取促销价格的显示格式
    private SpannableString getPromotionValueText(ShopGoodsListBean bean) {
        // Same steps as getOriginalValueText, applied to the promotion value.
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
     * Holds a row's image, name and price views so recycled rows skip findViewById.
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
