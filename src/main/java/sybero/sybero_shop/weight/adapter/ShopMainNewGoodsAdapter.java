/*
 * Binds goods to grid cells that show a rounded image, a name and a price, and opens the goods
 * detail screen when a cell is tapped. getView reuses rows through a ViewHolder kept in each
 * view's tag. It shows the promotion price when one is present and the original price otherwise,
 * building the text in one of two span helpers. The constructor keeps the list it is given by
 * reference, so rows show whatever that list holds when they are drawn.
 */
package sybero.sybero_shop.weight.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sybero.sybero_utils.util.DensityUtils;
import com.sybero.sybero_utils.util.ImageViewUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import sybero.sybero_shop.R;
import sybero.sybero_shop.entity.bean.ShopGoodsListBean;
import sybero.sybero_shop.ui.shop.ShopGoodsDetialsActivity;

public class ShopMainNewGoodsAdapter extends BaseAdapter {

    Context mContext;

    List<ShopGoodsListBean> mData = new ArrayList<>();

    DecimalFormat dcmFmt = new DecimalFormat("0.00");

    public ShopMainNewGoodsAdapter(Context context, List<ShopGoodsListBean> data) {
        mContext = context;
        mData = data;

    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewholder;
        // A null convertView means no recycled row is available, so a row is inflated and its
        // ViewHolder is stored as the tag. A recycled row hands back that stored holder, which
        // skips the findViewById lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.shop_item_shop_main_news_goods, null);
            viewholder = new ViewHolder(convertView);
            convertView.setTag(viewholder);
        } else {
            viewholder = (ViewHolder) convertView.getTag();
        }

        // Rounds the image corners by 6 dp converted to pixels for this screen, passing the
        // default goods drawable along with the image URL.
        ImageViewUtils.setRoundedImage(mData.get(position).getImgUrl(), DensityUtils.dp2px(mContext, 6), 3, R.drawable.ic_shop_ic_default, viewholder.img);
        viewholder.name.setText(mData.get(position).getGoodsName());

        // An empty or null promotion value falls back to the original price. Any other text, even
        // text that does not parse, goes to the promotion formatter, where a failed parse shows 0.
        if (TextUtils.isEmpty(mData.get(position).getPromotionValue())) {
            viewholder.money.setText(getOriginalValueText(mData.get(position)));
        } else {
            viewholder.money.setText(getPromotionValueText(mData.get(position)));
        }

        // The listener is set again on every bind, so a recycled row opens the goods at its
        // current position. position is final so the anonymous listener can capture it.
        viewholder.mItemLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, ShopGoodsDetialsActivity.class);
                intent.putExtra("goodsId", mData.get(position).getGoodsId());
                mContext.startActivity(intent);
                // Reports the tap to the analytics helper after the detail screen has been
                // started.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        return convertView;
    }

    class ViewHolder {

        LinearLayout mItemLL;

        ImageView img;

        TextView name;

        TextView money;

        public ViewHolder(View view) {
            mItemLL = (LinearLayout) view.findViewById(R.id.item_ll);
            img = (ImageView) view.findViewById(R.id.image);
            name = (TextView) view.findViewById(R.id.name);
            money = (TextView) view.findViewById(R.id.money);
        }
    }

    /**
     * Parses the original price and formats it through the rmb_price string resource. A value that
     * Float.parseFloat rejects with NumberFormatException leaves the price at 0. Two 11 dp size
     * spans split the text before its last three characters; for a formatted length of 7 they
     * cover 0–4 and 4–7. Both sizes match, so the text renders at one size.
     */
    private SpannableString getOriginalValueText(ShopGoodsListBean dataBean) {
        float price = 0.00f;
        try {
            price = Float.parseFloat(dataBean.getOriginalValue());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        String priceString = mContext.getString(R.string.rmb_price, price);
        SpannableString spannableString2 = new SpannableString(priceString);
        int textLength = priceString.length();
        AbsoluteSizeSpan ass_1 = new AbsoluteSizeSpan(11, true);
        spannableString2.setSpan(ass_1, 0, textLength - 3, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan ass_2 = new AbsoluteSizeSpan(11, true);
        spannableString2.setSpan(ass_2, textLength - 3, textLength, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString2;
    }

    /**
     * Parses and formats the promotion price the same way as getOriginalValueText, but splits the
     * tail into two spans. For a formatted length of 7 the three spans cover 0–4, 4–5 and 5–7. All
     * three use 11 dp, so the text appears at one size.
     */
    private SpannableString getPromotionValueText(ShopGoodsListBean dataBean) {
        float price = 0.00f;
        try {
            price = Float.parseFloat(dataBean.getPromotionValue());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        String priceString = mContext.getString(R.string.rmb_price, price);
        SpannableString spannableString2 = new SpannableString(priceString);
        int textLength = priceString.length();
        AbsoluteSizeSpan ass_1 = new AbsoluteSizeSpan(11, true);
        spannableString2.setSpan(ass_1, 0, textLength - 3, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan ass_3 = new AbsoluteSizeSpan(11, true);
        spannableString2.setSpan(ass_3, textLength - 3, textLength - 2, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan ass_2 = new AbsoluteSizeSpan(11, true);
        spannableString2.setSpan(ass_2, textLength - 2, textLength, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString2;
    }
}
