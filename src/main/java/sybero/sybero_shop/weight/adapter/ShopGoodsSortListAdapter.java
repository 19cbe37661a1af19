/*
 * Renders one row per goods sort group, each with the group label, an up/down toggle and a nested
 * grid of the group's values filled by ShopGoodsSortListItemAdapter. Every getView builds a fresh
 * grid adapter from the group's current show-all flag and chosen index, so a row shows whatever
 * state the group object holds when it is drawn. Taps on the toggle and on grid cells are
 * forwarded to the hosting ShopGoodListActivity with type code 1 and the group position, so the
 * context passed in must be that activity.
 */
package sybero.sybero_shop.weight.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import sybero.sybero_shop.R;
import sybero.sybero_shop.entity.event.ShopSortListEvent;
import sybero.sybero_shop.ui.shop.ShopGoodListActivity;
import com.sybero.sybero_utils.views.MyGridView;

public class ShopGoodsSortListAdapter extends BaseAdapter {
    Context mContext;
    /**
     * The constructor replaces this default with the caller's list, which may be null; getCount
     * treats null as empty.
     */
    private ArrayList<ShopSortListEvent.DataBean.GoodsSortList> goodsSortList = new ArrayList<>();
    public ShopGoodsSortListAdapter(Context mContext,ArrayList<ShopSortListEvent.DataBean.GoodsSortList> goodsSortList) {
        this.mContext = mContext;
        this.goodsSortList = goodsSortList;
    }

    @Override
    public int getCount() {
        if (goodsSortList != null){
            return goodsSortList.size();
        }
        return 0;
    }

    @Override
    public ShopSortListEvent.DataBean.GoodsSortList getItem(int position) {
        return goodsSortList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null){
            // The holder is cached in the view's tag so a recycled row skips the findViewById
            // lookups.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.shop_item_goods_sort_list,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.item_type_name.setText(goodsSortList.get(position).getSortLabel());
        // 十条及以上数据时显示展开/收起按钮
        if (goodsSortList.get(position).getSortArr().size() >= 10){
            holder.item_up_or_down.setVisibility(View.VISIBLE);
        }else {
            holder.item_up_or_down.setVisibility(View.GONE);
        }
        // 是否展开
        if (goodsSortList.get(position).isShowAll()){
            holder.item_up_or_down.setImageResource(R.drawable.item_sort_up);
        }else {
            holder.item_up_or_down.setImageResource(R.drawable.item_sort_down);
        }
        ShopGoodsSortListItemAdapter shopGoodsSortListItemAdapter = new ShopGoodsSortListItemAdapter(mContext,goodsSortList.get(position).getSortArr(),goodsSortList.get(position).isShowAll(),goodsSortList.get(position).getChooseItem());
        holder.mygridview.setAdapter(shopGoodsSortListItemAdapter);
        // Sends the inverse of the current flag without storing it here, so the toggle image and
        // grid change only when getView runs again and isShowAll returns the new value.
        holder.item_up_or_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ShopGoodListActivity) mContext).setShowAll(1,position,!goodsSortList.get(position).isShowAll());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // itemPosition is the cell index inside this group's grid and position is the group index,
        // so the activity receives both coordinates of the tapped value.
        holder.mygridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int itemPosition, long id) {
                ((ShopGoodListActivity) mContext).setItemChoose(1,position,itemPosition);
                SensorsDataAutoTrackHelper.trackListView(parent, view, itemPosition);
            }
        });
        return convertView;
    }

    class ViewHolder {
        ImageView item_up_or_down;
        TextView item_type_name;
        MyGridView mygridview;
        public ViewHolder(View view) {
            item_up_or_down = (ImageView) view.findViewById(R.id.item_up_or_down);
            item_type_name = (TextView) view.findViewById(R.id.item_type_name);
            mygridview = (MyGridView) view.findViewById(R.id.mygridview);
        }
    }
}
