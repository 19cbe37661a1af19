/*
 * A list adapter that shows third-level sort names as text rows and marks one index as chosen.
 * Unless isShowAll is set, it limits the list to nine rows. Rows are inflated only when no
 * recycled view is supplied and reuse a ViewHolder kept in the view tag; each bind resets the
 * text, background, colour and tick icon for the chosen or unchosen state.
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

public class ShopLabelSortListItemAdapter3 extends BaseAdapter {

    private ArrayList<ShopSortListBean.Sort3Arr> sort3Arrs = new ArrayList<>();
    Context mContext;
    /**
     * When true, getCount returns the full size; when false, long lists are cut to nine rows.
     */
    boolean isShowAll;
    //选中哪个索引对应的item显示出选中的状态
    int choosePostion;

    public ShopLabelSortListItemAdapter3(Context mContext, ArrayList<ShopSortListBean.Sort3Arr> sort3Arrs, boolean isShowAll, int choosePostion) {
        this.mContext = mContext;
        this.sort3Arrs = sort3Arrs;
        this.isShowAll = isShowAll;
        this.choosePostion = choosePostion;
    }

    @Override
    public int getCount() {
        if (sort3Arrs != null) {
            // Under ten entries show in full; ten or more show only nine unless isShowAll is set,
            // so 15 entries give 9 rows and a null list gives 0.
            if (isShowAll || sort3Arrs.size() < 10) {
                return sort3Arrs.size();
            } else {
                return 9;
            }

        } else {
            return 0;
        }

    }

    @Override
    public ShopSortListBean.Sort3Arr getItem(int position) {
        return sort3Arrs.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are all 0, so they carry no identity.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A view is inflated only when the list has no recycled one; its holder rides in the tag
        // for later binds.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.shop_item_goods_sort_list_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.item_name.setText(sort3Arrs.get(position).getSortName());
        // Both states set all three properties, since a recycled view otherwise keeps the selected
        // styling of an earlier position.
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
            item_name = view.findViewById(R.id.item_name);
            item_img = view.findViewById(R.id.item_img);
        }
    }
}
