/*
 * Feeds an AdapterView with limited-time sale rows, each showing a rounded cover image, a
 * promotion price and a struck-through original price. getView reuses rows through a ViewHolder
 * kept in the row's tag and formats both prices with StringUtils.getPriceText, using the lowest
 * promotion and lowest regular amounts from each bean. addData replaces the list reference and
 * refreshes, keeping the current rows when given null.
 */
package sybero.sybero_shop.weight.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sybero.sybero_utils.util.DensityUtils;
import com.sybero.sybero_utils.util.ImageViewUtils;

import java.util.ArrayList;
import java.util.List;

import sybero.sybero_shop.R;
import sybero.sybero_shop.entity.bean.ShopLimitMoreListBean;
import sybero.sybero_shop.utils.StringUtils;

public class ShopMainLimitTimeKillAdapter extends BaseAdapter {

    /**
     * 要展示的集合
     */
    private List<ShopLimitMoreListBean> mData = new ArrayList<>();

    Context mContext;

    /**
     * The empty initial list keeps getCount at zero until data arrives.
     */
    public ShopMainLimitTimeKillAdapter(Context context) {
        this.mContext = context;
    }

    public ShopMainLimitTimeKillAdapter(Context context, List<ShopLimitMoreListBean> data) {
        this.mContext = context;
        // Stored as given; a null list makes getCount return zero.
        this.mData = data;
    }

    /**
     * 设置 展示的数据
     */
    public void addData(List<ShopLimitMoreListBean> data) {
        // A null list keeps the current rows, but the view still refreshes.
        if (data != null) {
            this.mData = data;
        }
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        if (mData != null) {
            return mData.size();
        }
        return 0;
    }

    @Override
    public ShopLimitMoreListBean getItem(int position) {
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
        // A row is inflated and given a holder only when none can be recycled; otherwise the
        // holder is read back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.shop_item_shop_main_limit_kill, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Corner radius is 10dp converted to pixels, with ic_shop_ic_default as the fallback
        // image.
        ImageViewUtils.setRoundedImage(mData.get(position).getImgUrl(), DensityUtils.dp2px(mContext, 10), 3, R.drawable.ic_shop_ic_default, viewHolder.img);
        viewHolder.promotion_price.setText(StringUtils.getPriceText(mContext, mData.get(position).getMinPromotionMoney()));
        // The spaces on each side widen the text, and the strike-through line set below runs
        // across them too.
        viewHolder.original_money.setText(" " + StringUtils.getPriceText(mContext, mData.get(position).getMinMoneyValue()) + " ");
        // The strike-through flag is added to the paint's existing flags. It is applied on every bind,
        // so recycled rows keep it too.
        viewHolder.original_money.setPaintFlags(viewHolder.original_money.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //设置中间横线
        return convertView;
    }


    /**
     * Caches the row's image and two price views, so recycled rows skip findViewById.
     */
    class ViewHolder {
        /**
         * 封面
         */
        ImageView img;
        /**
         * 原价
         */
        TextView original_money;
        /**
         * 促销价
         */
        TextView promotion_price;


        public ViewHolder(View view) {
            img = (ImageView) view.findViewById(R.id.image);
            original_money = (TextView) view.findViewById(R.id.original_money);
            promotion_price = (TextView) view.findViewById(R.id.promotion_price);

        }
    }
}
