/*
 * Lists the shops in the cart, each with its name, a selection tick and a nested list of its
 * goods. The shop list is read from the cart bean at construction. Edit mode for the whole cart is
 * taken from the first shop's isEdit and passed to every nested ShopCarGoodsListAdapter along with
 * that shop's index. The shop tick posts a ShopCarEvent with the shop index and the negated flag
 * for the active mode.
 */
package sybero.sybero_shop.weight.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import sybero.sybero_shop.R;
import sybero.sybero_shop.entity.bean.ShopCarListBean;
import sybero.sybero_shop.entity.event.ShopCarEvent;
import com.dz.base.view.MyListView;

public class ShopCarListAdapter extends BaseAdapter {
    Context mContext;
    ArrayList<ShopCarListBean.ShopBean> items;
    public ShopCarListAdapter(Context mContext, ShopCarListBean bean) {
        this.mContext = mContext;
        // Rows are read from this list on each getView, so later changes to it appear after the
        // list is refreshed.
        this.items = bean.getShoppingCartList();
    }

    @Override
    public int getCount() {
        return items.size();
    }


    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.shop_adapter_shop_car_list, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.name.setText(items.get(i).getSupplierBriefName());
        // The first shop's isEdit stands for the whole cart. getView runs only for positions below
        // getCount, so index 0 exists whenever this line runs.
        if (items.get(0).isEdit()) {
            if (items.get(i).isShopEditChoose()) {
                viewHolder.choose.setImageResource(R.drawable.ic_shop_icon_shop_car_choose_yes);
            } else {
                viewHolder.choose.setImageResource(R.drawable.ic_shop_icon_shop_car_choose_no);
            }
        } else {
            if (items.get(i).isShopChoose()) {
                viewHolder.choose.setImageResource(R.drawable.ic_shop_icon_shop_car_choose_yes);
            } else {
                viewHolder.choose.setImageResource(R.drawable.ic_shop_icon_shop_car_choose_no);
            }
        }

        // A new child adapter is built on every bind, so the nested rows always reflect this
        // shop's current goods and mode. Passing i as item_position lets goods events name their
        // shop.
        ShopCarGoodsListAdapter mAdapter = new ShopCarGoodsListAdapter(mContext, items.get(i).getGoodsList(), i, items.get(0).isEdit());
        viewHolder.mList.setAdapter(mAdapter);

        viewHolder.choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (items.get(0).isEdit()) {
                    // Uses the three-argument constructor with shop index, new flag and code
                    // 16141, with no goods index, so handlers can tell shop-level ticks from
                    // goods-level ones.
                    EventBus.getDefault().post(new ShopCarEvent(i, !items.get(i).isShopEditChoose(), 16141));
                } else {
                    EventBus.getDefault().post(new ShopCarEvent(i, !items.get(i).isShopChoose(), 16141));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        return view;
    }

    /**
     * Holds the shop row's tick, name and nested goods list.
     */
    class ViewHolder {
        ImageView choose;
        TextView name;
        MyListView mList;

        public ViewHolder(View view) {
            choose = (ImageView) view.findViewById(R.id.shop_choose);
            name = (TextView) view.findViewById(R.id.shop_name);
            mList = (MyListView) view.findViewById(R.id.shop_list);
        }
    }
}
