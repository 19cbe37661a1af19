/*
 * Shows one category level of the brand filter as a single row: a level label, an expand/collapse
 * arrow, and a grid of the bean's catalogs built by ShopBrandsSortListItemAdapter. The sort value
 * picks the level (1, 2, or anything else as level 3) and is passed back to ShopBrandListActivity
 * when the arrow or a grid cell is tapped. The context must be that activity. The bean carries the
 * catalogs, the showAll flag and the chosen position, and every bind reads all three.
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
import sybero.sybero_shop.entity.bean.ShopBrandSortListBean;
import sybero.sybero_shop.ui.shop.ShopBrandListActivity;
import com.sybero.sybero_utils.views.MyGridView;

public class ShopBrandsSortListAdapter extends BaseAdapter {
    Context mContext;
    private ShopBrandSortListBean brandsSort;
    /**
     * The level number. It stays 0 with the two-argument constructor, and getView treats 0 like
     * level 3.
     */
    int sort;

    public ShopBrandsSortListAdapter(Context mContext, ShopBrandSortListBean brandsSort) {
        this.mContext = mContext;
        this.brandsSort = brandsSort;
    }

    public ShopBrandsSortListAdapter(Context mContext, ShopBrandSortListBean brandsSort, int sort) {
        this.mContext = mContext;
        this.brandsSort = brandsSort;
        this.sort = sort;
    }

    /**
     * Drops the old bean first, so a null argument leaves the adapter with no rows instead of
     * stale data.
     */
    public void notifyData(ShopBrandSortListBean list) {
        brandsSort = null;
        addData(list);
    }

    /**
     * The adapter holds one bean, not a list to add to, so this replaces it. A null argument keeps
     * the current bean.
     */
    public void addData(ShopBrandSortListBean list) {
        if (list != null) {
            brandsSort = list;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Without a bean there are no rows. There is one row whenever the bean has
        // catalogs, and the grid inside lists them all.
        if (brandsSort == null || brandsSort.getData() == null || brandsSort.getData().size() <= 0) {
            return 0;
        } else {
            return 1;
        }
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.shop_item_brands_sort_list, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Each level wires the same listeners but reports its own level number. The casts throw
        // ClassCastException if mContext is not a ShopBrandListActivity.
        if (sort == 1) {
            viewHolder.item_type_name.setText("一级分类");
            // Tapping the arrow asks the activity to flip this level's expanded state. The adapter
            // does not change brandsSort itself.
            viewHolder.item_up_or_down.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((ShopBrandListActivity) mContext).setShowAll(1, !brandsSort.isShowAll());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // The grid position i is the catalog's index in the list, because the item adapter
            // shows catalogs in list order.
            viewHolder.mygridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    ((ShopBrandListActivity) mContext).setItemChoose(1, i);
                    SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
                }
            });
            viewHolder.tv_line.setVisibility(View.VISIBLE);
        } else if (sort == 2) {
            viewHolder.item_type_name.setText("二级分类");
            viewHolder.item_up_or_down.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((ShopBrandListActivity) mContext).setShowAll(2, !brandsSort.isShowAll());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            viewHolder.mygridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    ((ShopBrandListActivity) mContext).setItemChoose(2, i);
                    SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
                }
            });
            viewHolder.tv_line.setVisibility(View.VISIBLE);
        } else {
            viewHolder.item_type_name.setText("三级分类");
            viewHolder.item_up_or_down.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((ShopBrandListActivity) mContext).setShowAll(3, !brandsSort.isShowAll());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            viewHolder.mygridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    ((ShopBrandListActivity) mContext).setItemChoose(3, i);
                    SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
                }
            });
            // The bottom separator shows under levels 1 and 2 and is hidden under the last level.
            viewHolder.tv_line.setVisibility(View.GONE);
        }

        //隐藏/显示 上下按钮
        if (brandsSort.getData().size() >= 10) {
            viewHolder.item_up_or_down.setVisibility(View.VISIBLE);
        } else {
            viewHolder.item_up_or_down.setVisibility(View.GONE);
        }

        //上下按钮选择
        if (brandsSort.isShowAll()) {
            viewHolder.item_up_or_down.setImageResource(R.drawable.item_sort_up);
        } else {
            viewHolder.item_up_or_down.setImageResource(R.drawable.item_sort_down);
        }

        // A new item adapter is built on every bind with the current showAll and chooseItem, so
        // changes the activity makes show after the next notifyData.
        ShopBrandsSortListItemAdapter itemAdapter = new ShopBrandsSortListItemAdapter(mContext, brandsSort.getData(), brandsSort.isShowAll(), brandsSort.getChooseItem());
        viewHolder.mygridview.setAdapter(itemAdapter);

        return convertView;
    }

    class ViewHolder {

        ImageView item_up_or_down;
        TextView item_type_name;
        MyGridView mygridview;
        TextView tv_line;


        public ViewHolder(View view) {
            item_up_or_down = view.findViewById(R.id.item_up_or_down);
            item_type_name = view.findViewById(R.id.item_type_name);
            tv_line = view.findViewById(R.id.tv_line);
            mygridview = view.findViewById(R.id.mygridview);
        }
    }
}
