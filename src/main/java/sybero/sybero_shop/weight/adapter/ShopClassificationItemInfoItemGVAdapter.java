/*
 * Adapter for the grid of child catalogs under one catalog. Each cell shows the catalog's name and
 * picture. A tap opens ShopGoodListActivity with that catalog's name and code as extras. Views are
 * recycled, but the lookups and the click listener are redone on every bind.
 */
package sybero.sybero_shop.weight.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sybero.sybero_utils.util.DensityUtils;
import com.sybero.sybero_utils.util.ImageViewUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import sybero.sybero_shop.R;
import sybero.sybero_shop.entity.bean.CatalogBean;
import sybero.sybero_shop.ui.shop.ShopGoodListActivity;

/**
 * Grid cells of the child catalogs of one catalog; a tap lists that catalog's goods.
 */
public class ShopClassificationItemInfoItemGVAdapter extends BaseAdapter {
    Context mContext;
    ArrayList<CatalogBean> subList;

    public ShopClassificationItemInfoItemGVAdapter(Context mContext, ArrayList<CatalogBean> subList) {
        this.mContext = mContext;
        // A null list becomes an empty one, so the grid shows no cells instead of failing.
        this.subList = subList == null ? new ArrayList<CatalogBean>() : subList;
    }

    @Override
    public int getCount() {
        return subList.size();
    }

    @Override
    public CatalogBean getItem(int position) {
        return subList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // No ViewHolder is used here, so both findViewById calls run on every bind, recycled or
        // not.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.shop_item_shop_main_classification_item_info, null);
        }
        TextView name = convertView.findViewById(R.id.name);
        ImageView image = convertView.findViewById(R.id.imageview);
        name.setText(subList.get(position).getCatalogName());
        // The corner radius is 0dp, so the picture is drawn without rounded corners; a missing
        // picture falls back to the default grade image.
        ImageViewUtils.setRoundedImage(subList.get(position).getImgPath(), DensityUtils.dp2px(mContext, 0), 15,
                R.drawable.ic_shop_main_grade_default, image);
        // A new listener is set on every bind, so a recycled cell opens the catalog at its current
        // position and not the one it showed before.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ShopGoodListActivity.class);
                // The keys "typeName" and "catalogCode" are how the catalog reaches
                // ShopGoodListActivity. Renaming a key only on this side stops the value from
                // arriving under the key it expects.
                intent.putExtra("typeName", subList.get(position).getCatalogName());
                intent.putExtra("catalogCode", subList.get(position).getCatalogCode());
                mContext.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return convertView;
    }
}
