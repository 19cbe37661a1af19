/*
 * A list adapter that shows second-level sort names as text rows and highlights the row whose
 * index was passed in at construction. Unless isShowAll is set, it shows at most nine rows.
 * getView inflates a row only when no recycled view is given, keeps its child views in a
 * ViewHolder stored as the view's tag, and restyles every bound row as selected or unselected.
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

public class ShopLabelSortListItemAdapter2 extends BaseAdapter {

    private ArrayList<ShopSortListBean.Sort2Arr> sort2Arrs = new ArrayList<>();
    Context mContext;
    boolean isShowAll;
    /**
     * Index of the highlighted row; an index outside 0 to getCount() - 1 leaves every row
     * unselected.
     */
    int choosePostion;

    public ShopLabelSortListItemAdapter2(Context mContext, ArrayList<ShopSortListBean.Sort2Arr> sort2Arrs, boolean isShowAll, int choosePostion) {
        this.mContext = mContext;
        this.sort2Arrs = sort2Arrs;
        this.isShowAll = isShowAll;
        this.choosePostion = choosePostion;
    }

    @Override
    public int getCount() {
        if (sort2Arrs != null) {
            // Lists of fewer than ten entries show in full; from ten up only the first nine show
            // unless isShowAll is true, so 12 entries give 9 rows and 9 entries also give 9.
            if (isShowAll || sort2Arrs.size() < 10) {
                return sort2Arrs.size();
            } else {
                return 9;
            }

        } else {
            return 0;
        }

    }

    @Override
    public ShopSortListBean.Sort2Arr getItem(int position) {
        return sort2Arrs.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // The row is inflated once and its holder cached in the tag, so later binds of a recycled
        // view skip findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.shop_item_goods_sort_list_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.item_name.setText(sort2Arrs.get(position).getSortName());
        // Both branches set background, text colour and icon visibility, because a recycled row
        // still carries the style of the row it last showed.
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
