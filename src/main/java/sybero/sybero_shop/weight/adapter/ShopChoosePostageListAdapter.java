/*
 * Adapter for the list of delivery options of one supplier. Each row shows the express company's
 * name and a tick image. The tick is on the row whose position equals the index given at
 * construction, and all other rows show the unticked image.
 */
package sybero.sybero_shop.weight.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import sybero.sybero_shop.R;
import sybero.sybero_shop.entity.bean.ShopOrderByCarBean;

/**
 * The ways of delivery of one supplier, the chosen one ticked.
 */
public class ShopChoosePostageListAdapter extends BaseAdapter {
    Context mContext;
    ArrayList<ShopOrderByCarBean.PostageBean> items;
    /**
     * Index of the ticked row. Any value outside 0 to getCount()-1, for example -1, leaves every
     * row unticked.
     */
    int choose;

    public ShopChoosePostageListAdapter(Context mContext, ArrayList<ShopOrderByCarBean.PostageBean> items, int choose) {
        this.mContext = mContext;
        // A null list becomes an empty one, so getCount returns 0 instead of failing.
        this.items = items == null ? new ArrayList<ShopOrderByCarBean.PostageBean>() : items;
        this.choose = choose;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public ShopOrderByCarBean.PostageBean getItem(int i) {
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
            // Inflating with the parent but not attaching it keeps the row layout's own layout_*
            // attributes.
            view = LayoutInflater.from(mContext).inflate(R.layout.shop_item_choose_postage, viewGroup, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.name.setText(items.get(i).getExpressCompany());
        // Both images are set on every bind. A recycled row would otherwise keep the tick of the
        // row it last showed.
        viewHolder.choose.setImageResource(i == choose ? R.drawable.shop_pay_choose_yes : R.drawable.shop_pay_choose_no);
        return view;
    }

    class ViewHolder {
        TextView name;
        ImageView choose;

        public ViewHolder(View view) {
            name = view.findViewById(R.id.postage_name);
            choose = view.findViewById(R.id.postage_choose);
        }
    }
}
