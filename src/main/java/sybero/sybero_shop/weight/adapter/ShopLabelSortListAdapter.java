/*
 * Shows a single filter block for one label level picked by sort: 1 lists brands, 2 second-level
 * categories, and any other value third-level categories. Each level uses its own item adapter
 * plus its own show-all flag and chosen index in ShopSortListBean. The block is rebuilt on every
 * getView, so expanding or choosing shows up only after the bean changes and the list redraws.
 * Taps go to the hosting ShopGoodListActivity with level code 1, 2 or 3, so the context must be
 * that activity.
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

import sybero.sybero_shop.R;
import sybero.sybero_shop.entity.bean.ShopSortListBean;
import sybero.sybero_shop.ui.shop.ShopGoodListActivity;
import com.sybero.sybero_utils.views.MyGridView;

/***** 1 品牌 2 二级分类  其他 三级分类
 */
public class ShopLabelSortListAdapter extends BaseAdapter {
    Context mContext;
    private ShopSortListBean sortListBean;
    /**
     * Level selector; the two-argument constructor leaves it at 0, which falls through to the
     * third-level branch.
     */
    int sort;

    public ShopLabelSortListAdapter(Context context,ShopSortListBean sortListBean){
        mContext = context;
        this.sortListBean = sortListBean;
    }
    public ShopLabelSortListAdapter(Context context,ShopSortListBean sortListBean,int sort){
        mContext = context;
        this.sortListBean = sortListBean;
        this.sort = sort;
    }

    /**
     * Clears the bean before addData so that a null argument empties the list and getCount returns
     * 0, while addData alone keeps the old bean when given null. Either way notifyDataSetChanged
     * runs.
     */
    public void notifyData(ShopSortListBean sortListBean){
        this.sortListBean = null;
        addData(sortListBean);
    }


    public void addData(ShopSortListBean sortListBean){
        if (sortListBean != null) {
            this.sortListBean = sortListBean;
        }
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        // The adapter has at most one row, the whole level block; the individual values live in
        // that row's grid.
        if (sortListBean != null){
            return 1;
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.shop_item_brands_sort_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Each branch sets every view of the row, so a recycled row keeps nothing from an earlier
        // bind.
        if (sort == 1){
            holder.item_type_name.setText("品牌");
            // Listeners are replaced on each bind and read isShowAllBrand at tap time, so they
            // send the inverse of the flag as it is at that moment.
            holder.item_up_or_down.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((ShopGoodListActivity) mContext).setLabelShowAll(1,!sortListBean.isShowAllBrand());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // The inner position shadows getView's: it is the tapped cell's index within the brand
            // grid, and that index is what setLabelItemChoose receives.
            holder.mygridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    ((ShopGoodListActivity) mContext).setLabelItemChoose(1,position);
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                }
            });
            holder.tv_line.setVisibility(View.VISIBLE);
            // Ten or more brands means the item adapter caps the grid at 9 while collapsed, so the
            // toggle is shown; with 9 or fewer all fit and it is hidden.
            if (sortListBean.getBrandArr().size() >= 10) {
                holder.item_up_or_down.setVisibility(View.VISIBLE);
            } else {
                holder.item_up_or_down.setVisibility(View.GONE);
            }
            // 是否展开
            if (sortListBean.isShowAllBrand()) {
                holder.item_up_or_down.setImageResource(R.drawable.item_sort_up);
            } else {
                holder.item_up_or_down.setImageResource(R.drawable.item_sort_down);
            }
            // Built from the bean's current brand flag and chosen index, so the cell count and
            // highlight match the bean at this bind.
            ShopLabelSortListItemAdapter1 shopLabelSortListItemAdapter = new ShopLabelSortListItemAdapter1(mContext,sortListBean.getBrandArr(),sortListBean.isShowAllBrand(),sortListBean.getChooseItem1());
            holder.mygridview.setAdapter(shopLabelSortListItemAdapter);
        }else if (sort == 2){
            holder.item_type_name.setText("二级分类");
            holder.item_up_or_down.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((ShopGoodListActivity) mContext).setLabelShowAll(2,!sortListBean.isShowAll2());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            holder.mygridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    ((ShopGoodListActivity) mContext).setLabelItemChoose(2,position);
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                }
            });
            // For second-level categories tv_line is shown only when there are third-level
            // entries; an empty third-level list hides it.
            holder.tv_line.setVisibility(sortListBean.getSort3Arr().size() >0?View.VISIBLE: View.GONE);
            if (sortListBean.getSort2Arr().size() >= 10) {
                holder.item_up_or_down.setVisibility(View.VISIBLE);
            } else {
                holder.item_up_or_down.setVisibility(View.GONE);
            }
            // 是否展开
            if (sortListBean.isShowAll2()) {
                holder.item_up_or_down.setImageResource(R.drawable.item_sort_up);
            } else {
                holder.item_up_or_down.setImageResource(R.drawable.item_sort_down);
            }
            ShopLabelSortListItemAdapter2 shopLabelSortListItemAdapter2 = new ShopLabelSortListItemAdapter2(mContext,sortListBean.getSort2Arr(),sortListBean.isShowAll2(),sortListBean.getChooseItem2());
            holder.mygridview.setAdapter(shopLabelSortListItemAdapter2);
        }else {
            holder.item_type_name.setText("三级分类");
            holder.item_up_or_down.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((ShopGoodListActivity) mContext).setLabelShowAll(3,!sortListBean.isShowAll3());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            holder.mygridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    ((ShopGoodListActivity) mContext).setLabelItemChoose(3,position);
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                }
            });
            holder.tv_line.setVisibility(View.GONE);
            if (sortListBean.getSort3Arr().size() >= 10) {
                holder.item_up_or_down.setVisibility(View.VISIBLE);
            } else {
                holder.item_up_or_down.setVisibility(View.GONE);
            }
            // 是否展开
            if (sortListBean.isShowAll3()) {
                holder.item_up_or_down.setImageResource(R.drawable.item_sort_up);
            } else {
                holder.item_up_or_down.setImageResource(R.drawable.item_sort_down);
            }
            ShopLabelSortListItemAdapter3 shopLabelSortListItemAdapter3 = new ShopLabelSortListItemAdapter3(mContext,sortListBean.getSort3Arr(),sortListBean.isShowAll3(),sortListBean.getChooseItem3());
            holder.mygridview.setAdapter(shopLabelSortListItemAdapter3);
        }


        return convertView;
    }

    /**
     * Cached in the row's tag so rebinding skips the findViewById lookups; tv_line is toggled
     * differently for each level.
     */
    class ViewHolder {
        ImageView item_up_or_down;
        TextView item_type_name,tv_line;
        MyGridView mygridview;

        public ViewHolder(View view) {
            item_up_or_down = (ImageView) view.findViewById(R.id.item_up_or_down);
            item_type_name = (TextView) view.findViewById(R.id.item_type_name);
            tv_line = (TextView) view.findViewById(R.id.tv_line);
            mygridview = (MyGridView) view.findViewById(R.id.mygridview);
        }
    }
}
