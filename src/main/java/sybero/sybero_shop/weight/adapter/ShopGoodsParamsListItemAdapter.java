/*
 * Fills one parameter group's grid with value cells, marking chosen cells with a highlighted
 * background, colored text and a visible image. Long groups are cut to nine cells unless the
 * parent row asked for all of them.
 */
package sybero.sybero_shop.weight.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import sybero.sybero_shop.R;
import sybero.sybero_shop.entity.event.ShopParamListEvent;

public class ShopGoodsParamsListItemAdapter extends BaseAdapter {
    Context mContext;
    /**
     * Fixed at construction; the parent adapter passes the group's current flag each time it
     * builds this adapter.
     */
    boolean isShowAll = false;
    private ArrayList<ShopParamListEvent.DataBean.GoodsParamList.GoodsParamArr> goodsParamArr = new ArrayList<>();

    public ShopGoodsParamsListItemAdapter(Context mContext, ArrayList<ShopParamListEvent.DataBean.GoodsParamList.GoodsParamArr> goodsParamArr, boolean isShowAll) {
        this.mContext = mContext;
        this.goodsParamArr = goodsParamArr;
        this.isShowAll = isShowAll;
    }

    @Override
    public int getCount() {
        // Groups of 10 or more values show 9 cells while collapsed: 12 values give 9 cells
        // collapsed and 12 expanded, while 9 values always give 9. A null list gives 0.
        int count = 0;
        if(goodsParamArr != null){
            if (goodsParamArr.size() >= 10 && !isShowAll) {
                count = 9;
            } else {
                count = goodsParamArr.size();
            }
        }
        return count;
    }

    @Override
    public ShopParamListEvent.DataBean.GoodsParamList.GoodsParamArr getItem(int position) {
        return goodsParamArr.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.shop_item_goods_sort_list_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.item_name.setText(goodsParamArr.get(position).getGoodsParamValue());
        // Both branches set background, text color and image visibility so a recycled cell never
        // keeps the previous value's chosen look; unchosen cells get a fixed background color and
        // the black color resource.
        if(goodsParamArr.get(position).isChoose()){
            holder.item_name.setBackgroundResource(R.drawable.shop_sort_choose_item_bg);
            holder.item_name.setTextColor(mContext.getResources().getColor(R.color.cl_shop_red_mask));
            holder.item_img.setVisibility(View.VISIBLE);
        }else{
            holder.item_name.setBackgroundColor(Color.parseColor("#F4F4F4"));
            holder.item_name.setTextColor(mContext.getResources().getColor(R.color.cl_shop_black));
            holder.item_img.setVisibility(View.GONE);
        }
        return convertView;
    }

    class ViewHolder {
        ImageView item_img;
        TextView item_name;

        public ViewHolder(View view) {
            item_name = (TextView) view.findViewById(R.id.item_name);
            item_img = (ImageView) view.findViewById(R.id.item_img);
        }
    }
}
