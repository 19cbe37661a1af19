/*
 * Fills the catalog grid of one category level with each catalog's name and highlights the chosen
 * one. The cell count depends on isShowAll: a collapsed list of 10 or more shows only its first
 * nine cells.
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
import sybero.sybero_shop.entity.bean.ShopBrandSortListBean;

public class ShopBrandsSortListItemAdapter extends BaseAdapter {

    /**
     * The constructor replaces this with its argument, which may be null; getCount then reports 0.
     */
    private ArrayList<ShopBrandSortListBean.DataBean> catalogList = new ArrayList<>();
    boolean isShowAll;
    /**
     * The index of the highlighted cell. A value outside the shown range highlights nothing.
     */
    int choosePostion;

    Context mContext;


    public ShopBrandsSortListItemAdapter(Context mContext, ArrayList<ShopBrandSortListBean.DataBean> catalogList, boolean isShowAll, int choosePostion) {
        this.mContext = mContext;
        this.catalogList = catalogList;
        this.isShowAll = isShowAll;
        this.choosePostion = choosePostion;
    }


    @Override
    public int getCount() {
        if (catalogList != null) {
            // With 12 catalogs the count is 12 when expanded and 9 when collapsed. With 7 catalogs
            // it is 7 either way.
            if (isShowAll || catalogList.size() < 10) {
                return catalogList.size();
            } else {
                return 9;
            }
        } else {
            return 0;
        }
    }

    @Override
    public ShopBrandSortListBean.DataBean getItem(int i) {
        // Throws for an index past the end of the list, and also throws when the list is null.
        return catalogList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.shop_item_goods_sort_list_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.item_name.setText(catalogList.get(i).getCatalogName());

        // Both branches set background, text color and marker visibility, so a recycled cell never
        // keeps the previous cell's highlight.
        if (i == choosePostion) {
            viewHolder.item_name.setBackgroundResource(R.drawable.shop_sort_choose_item_bg);
            viewHolder.item_name.setTextColor(mContext.getResources().getColor(R.color.cl_shop_red_mask));
            viewHolder.item_img.setVisibility(View.VISIBLE);
        } else {
            viewHolder.item_name.setBackgroundColor(Color.parseColor("#F4F4F4"));
            viewHolder.item_name.setTextColor(mContext.getResources().getColor(R.color.cl_shop_black));
            viewHolder.item_img.setVisibility(View.GONE);
        }

        return convertView;
    }

    class ViewHolder {
        TextView item_name;
        ImageView item_img;

        public ViewHolder(View view) {
            item_name = view.findViewById(R.id.item_name);
            item_img = view.findViewById(R.id.item_img);
        }
    }
}
