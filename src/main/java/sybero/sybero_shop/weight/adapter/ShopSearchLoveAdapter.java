/*
 * Adapts a list of ShopGoodsListBean to grid cells, reusing each cell's views through a ViewHolder
 * kept in its tag. Each cell gets a rounded picture with a default drawable, the goods name and
 * one price. The price is the promotion value when that is non-empty, and the original value
 * otherwise.
 */
package sybero.sybero_shop.weight.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sybero.sybero_utils.util.DensityUtils;
import com.sybero.sybero_utils.util.ImageViewUtils;

import java.util.ArrayList;

import sybero.sybero_shop.R;
import sybero.sybero_shop.entity.bean.ShopGoodsListBean;

/**
 * Grid of the goods recommended when a search finds nothing: picture, name and price (the
 * promotion price when there is one). The grid's owner handles the taps.
 */
public class ShopSearchLoveAdapter extends BaseAdapter {
    Context mContext;
    ArrayList<ShopGoodsListBean> items;

    public ShopSearchLoveAdapter(Context mContext, ArrayList<ShopGoodsListBean> items) {
        this.mContext = mContext;
        // The list is kept as given with no null check, so callers must pass a list, even an empty
        // one, or getCount fails.
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public ShopGoodsListBean getItem(int i) {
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
            // The same cell layout as the main page's new goods is reused here, so the holder's
            // ids must exist in shop_item_shop_main_news_goods.
            view = LayoutInflater.from(mContext).inflate(R.layout.shop_item_shop_main_news_goods, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        ShopGoodsListBean bean = items.get(i);
        // The corner radius is 6 dp converted to pixels, so it keeps the same physical size on any
        // screen density. The other arguments go unchanged to ImageViewUtils together with the
        // holder's ImageView.
        ImageViewUtils.setRoundedImage(bean.getImgUrl(), DensityUtils.dp2px(mContext, 6), 3, R.drawable.ic_shop_ic_default, viewHolder.img);
        viewHolder.name.setText(bean.getGoodsName());
        // TextUtils.isEmpty treats null and "" alike, so either one falls back to the original
        // value. For example, promotion "" and original "99" shows "¥99".
        viewHolder.money.setText("¥" + (TextUtils.isEmpty(bean.getPromotionValue()) ? bean.getOriginalValue() : bean.getPromotionValue()));
        return view;
    }

    class ViewHolder {
        ImageView img;
        TextView name;
        TextView money;

        public ViewHolder(View view) {
            img = view.findViewById(R.id.image);
            name = view.findViewById(R.id.name);
            money = view.findViewById(R.id.money);
        }
    }
}
