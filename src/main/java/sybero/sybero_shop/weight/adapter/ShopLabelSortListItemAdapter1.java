/*
 * Supplies the cells of the brand grid. It caps the list at nine brands while collapsed and
 * highlights the cell at the chosen position, like the goods sort item adapter but for BrandArr
 * values.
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
import sybero.sybero_shop.entity.bean.ShopSortListBean;

public class ShopLabelSortListItemAdapter1 extends BaseAdapter {
    Context mContext;
    /**
     * Index of the highlighted brand; a value that matches no position highlights nothing, and an
     * index of 9 or more is hidden while collapsed.
     */
    int choosePostion;
    boolean isShowAll;
    private ArrayList<ShopSortListBean.BrandArr> brandArrs = new ArrayList<>();

    public ShopLabelSortListItemAdapter1(Context mContext, ArrayList<ShopSortListBean.BrandArr> brandArrs, boolean isShowAll, int choosePostion) {
        this.mContext = mContext;
        this.brandArrs = brandArrs;
        this.isShowAll = isShowAll;
        this.choosePostion = choosePostion;

    }

    @Override
    public int getCount() {
        if (brandArrs != null) {
            //不展示全部 且 数量不少于十条 只取9条数据
            if (!isShowAll && brandArrs.size() >= 10) {
                return 9;
            }
            return brandArrs.size();
        }
        return 0;
    }

    @Override
    public ShopSortListBean.BrandArr getItem(int position) {
        // The grid asks only for positions below getCount, so a collapsed list is never read past
        // index 8.
        return brandArrs.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Reuses the goods sort item layout, so that layout must contain item_name and
            // item_img.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.shop_item_goods_sort_list_item, null);
            holder = new ShopLabelSortListItemAdapter1.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ShopLabelSortListItemAdapter1.ViewHolder) convertView.getTag();
        }
        holder.item_name.setText(brandArrs.get(position).getBrandName());
        // Every field is set in both branches so a recycled cell drops a highlight left over from
        // another position.
        if (position == choosePostion) {
            holder.item_name.setBackgroundResource(R.drawable.shop_sort_choose_item_bg);
            holder.item_name.setTextColor(mContext.getResources().getColor(R.color.cl_shop_red_mask));
            holder.item_img.setVisibility(View.VISIBLE);
        } else {
            holder.item_name.setBackgroundColor(Color.parseColor("#F4F4F4"));
            holder.item_name.setTextColor(mContext.getResources().getColor(R.color.cl_shop_black));
            holder.item_img.setVisibility(View.GONE);
        }
        return convertView;
    }

    class ViewHolder {
        TextView item_name;
        ImageView item_img;

        public ViewHolder(View view) {
            item_name = (TextView) view.findViewById(R.id.item_name);
            item_img = (ImageView) view.findViewById(R.id.item_img);
        }
    }
}
