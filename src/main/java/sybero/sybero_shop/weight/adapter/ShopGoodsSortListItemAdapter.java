/*
 * Supplies the cells of one sort group's grid. It caps the list at nine values while the group is
 * collapsed and highlights the cell whose position equals the chosen index given at construction.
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
import sybero.sybero_shop.entity.event.ShopSortListEvent;

public class ShopGoodsSortListItemAdapter extends BaseAdapter {
    Context mContext;
    /**
     * Position of the highlighted cell; a value that matches no position, such as a negative one,
     * leaves every cell plain.
     */
    int chooseNumber;
    boolean isShowAll;
    private ArrayList<ShopSortListEvent.DataBean.GoodsSortList.SortArr> mSortArr = new ArrayList<>();
    public ShopGoodsSortListItemAdapter(Context mContext, ArrayList<ShopSortListEvent.DataBean.GoodsSortList.SortArr> mSortArr,boolean isShowAll,int chooseNumber) {
        this.mContext = mContext;
        this.mSortArr = mSortArr;
        this.isShowAll = isShowAll;
        this.chooseNumber = chooseNumber;

    }

    @Override
    public int getCount() {
        if (mSortArr != null){
            //不展示全部 且 数量不少于十条 只取9条数据
            if (!isShowAll && mSortArr.size()>=10 ){
                return 9;
            }
            return mSortArr.size();
        }
        return 0;
    }

    @Override
    public ShopSortListEvent.DataBean.GoodsSortList.SortArr getItem(int position) {
        return mSortArr.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every cell reports id 0, so cells are told apart only by position.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.shop_item_goods_sort_list_item,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.item_name.setText(mSortArr.get(position).getSortName());
        // Both branches set background, text colour and tick visibility because a recycled cell
        // may still carry the previous highlight.
        if (position == chooseNumber){
            holder.item_name.setBackgroundResource(R.drawable.shop_sort_choose_item_bg);
            holder.item_name.setTextColor(mContext.getResources().getColor(R.color.cl_shop_red_mask));
            holder.item_img.setVisibility(View.VISIBLE);
        }else {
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
