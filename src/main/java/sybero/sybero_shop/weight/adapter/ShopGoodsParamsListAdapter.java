/*
 * Lists goods parameter groups, each row holding the group label, an expand/collapse arrow and a
 * nested grid of the group's values drawn by ShopGoodsParamsListItemAdapter. Arrow and value taps
 * are not handled here. Instead they pass category 2, the row position and either the new showAll
 * state or the tapped cell to the hosting ShopGoodListActivity. The context given to the
 * constructor must therefore be that activity, or the casts in the listeners throw
 * ClassCastException.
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
import sybero.sybero_shop.entity.event.ShopParamListEvent;
import sybero.sybero_shop.ui.shop.ShopGoodListActivity;
import com.sybero.sybero_utils.views.MyGridView;

public class ShopGoodsParamsListAdapter extends BaseAdapter {
    Context mContext;
    private ArrayList<ShopParamListEvent.DataBean.GoodsParamList> goodsParamList = new ArrayList<>();

    public ShopGoodsParamsListAdapter(Context mContext, ArrayList<ShopParamListEvent.DataBean.GoodsParamList> goodsParamList) {
        this.mContext = mContext;
        this.goodsParamList = goodsParamList;
    }

    @Override
    public int getCount() {
        return goodsParamList!=null ? goodsParamList.size() : 0;
    }

    @Override
    public ShopParamListEvent.DataBean.GoodsParamList getItem(int position) {
        return goodsParamList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.shop_item_goods_sort_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.item_type_name.setText(goodsParamList.get(position).getGoodsParamLabel());
        // The arrow appears only for groups of 10 or more values, the same threshold at which the
        // item adapter collapses to 9 cells.
        if(goodsParamList.get(position).getGoodsParamArr().size() >= 10){
            holder.item_up_or_down.setVisibility(View.VISIBLE);
        }else{
            holder.item_up_or_down.setVisibility(View.GONE);
        }
        // The up arrow marks an expanded group and the down arrow a collapsed one.
        if(goodsParamList.get(position).isShowAll()){
            holder.item_up_or_down.setImageResource(R.drawable.item_sort_up);
        }else{
            holder.item_up_or_down.setImageResource(R.drawable.item_sort_down);
        }

        // A new grid adapter is built on every getView with the group's current showAll flag, so a
        // changed flag takes effect the next time this row is drawn.
        ShopGoodsParamsListItemAdapter itemAdapter = new ShopGoodsParamsListItemAdapter(mContext, goodsParamList.get(position).getGoodsParamArr(),
                goodsParamList.get(position).isShowAll());
        holder.mygridview.setAdapter(itemAdapter);
        // Listeners are set again on every bind so the captured position matches the row a
        // recycled view now shows; the arrow asks the activity for the opposite of the group's
        // current showAll.
        holder.item_up_or_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ShopGoodListActivity) mContext).setShowAll(2, position,!goodsParamList.get(position).isShowAll());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // position is the group row and position2 the cell inside that row's grid.
        holder.mygridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position2, long id) {
                ((ShopGoodListActivity) mContext).setItemChoose(2, position,position2); //2 参数类别
                SensorsDataAutoTrackHelper.trackListView(parent, view, position2);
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
