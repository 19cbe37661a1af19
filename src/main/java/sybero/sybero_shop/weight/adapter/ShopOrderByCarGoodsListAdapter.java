/*
 * Binds each GoodsBean of one supplier to a recycled row. A ViewHolder kept in the row's tag means
 * the five child views are looked up only when a row is first inflated. The price is picked by the
 * promotion flag, formatted to two decimals and passed through CommonUtils.changeMoneyText. A
 * price that cannot be parsed is shown as raw text instead.
 */
package sybero.sybero_shop.weight.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.DecimalFormat;
import java.util.ArrayList;

import sybero.sybero_shop.R;
import sybero.sybero_shop.entity.bean.ShopOrderByCarBean;
import sybero.sybero_shop.utils.CommonUtils;

/**
 * The goods of one supplier in the order being confirmed: picture, name, style, price and count.
 * Promotion goods (isPromotion "2") show the promotional price.
 */
public class ShopOrderByCarGoodsListAdapter extends BaseAdapter {
    Context mContext;
    ArrayList<ShopOrderByCarBean.GoodsBean> items;
    DecimalFormat dcmFmt = new DecimalFormat("0.00");

    public ShopOrderByCarGoodsListAdapter(Context mContext, ArrayList<ShopOrderByCarBean.GoodsBean> items) {
        this.mContext = mContext;
        // A null list becomes an empty one, so getCount and getView never meet null and the list
        // simply shows no rows.
        this.items = items == null ? new ArrayList<ShopOrderByCarBean.GoodsBean>() : items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public ShopOrderByCarBean.GoodsBean getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.shop_adapter_shop_by_car_goods_list, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Reusing the holder from the tag means every field below must be set on each call, or a
        // recycled row would keep the previous goods' text.
        ShopOrderByCarBean.GoodsBean goods = items.get(i);
        ImageLoader.getInstance().displayImage(goods.getImgUrl(), viewHolder.img);
        viewHolder.name.setText(goods.getGoodsName());
        viewHolder.type.setText(goods.getGoodsStyle());
        // Only the exact string "2" selects the promotional price; any other flag, null included,
        // falls back to the prime cost.
        String price = "2".equals(goods.getIsPromotion()) ? goods.getPromotionalPrice() : goods.getPrimeCost();
        // For example "12.5" becomes "¥12.50" before changeMoneyText runs. A null price makes
        // parseDouble throw NullPointerException and "abc" throws NumberFormatException; both fall
        // back to the unformatted text, such as "¥null".
        try {
            viewHolder.money.setText(CommonUtils.changeMoneyText(mContext, "¥" + dcmFmt.format(Double.parseDouble(price))));
        } catch (NumberFormatException | NullPointerException e) {
            viewHolder.money.setText("¥" + price);
        }
        // The count is appended after an "x", so a buy number of 3 shows "x3".
        viewHolder.number.setText("x" + goods.getBuyNumber());
        return view;
    }

    class ViewHolder {
        ImageView img;
        TextView name;
        TextView type;
        TextView money;
        TextView number;

        public ViewHolder(View view) {
            img = view.findViewById(R.id.goods_image);
            name = view.findViewById(R.id.goods_name);
            type = view.findViewById(R.id.goods_type);
            money = view.findViewById(R.id.goods_money);
            number = view.findViewById(R.id.goods_number);
        }
    }
}
