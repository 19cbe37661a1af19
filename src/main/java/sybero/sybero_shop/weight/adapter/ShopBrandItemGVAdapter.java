/*
 * Shows a brand's goods as a grid of at most four rounded images, and tapping an image opens the
 * goods detail screen for that item's goodsId. getCount caps the cell count, and getView reuses
 * cells through a ViewHolder stored in each view's tag.
 */
package sybero.sybero_shop.weight.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.sybero.sybero_utils.util.DensityUtils;
import com.sybero.sybero_utils.util.ImageViewUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import sybero.sybero_shop.R;
import sybero.sybero_shop.entity.bean.ShopBrandsListBean;
import sybero.sybero_shop.ui.shop.ShopGoodsDetialsActivity;

public class ShopBrandItemGVAdapter extends BaseAdapter {
    Context mContext;
    /**
     * The caller's list is read on every bind and on every click. It may be null, and then
     * getCount reports no cells.
     */
    ArrayList<ShopBrandsListBean.DataBean.GoodsListFour> subList;

    public ShopBrandItemGVAdapter(Context mContext, ArrayList<ShopBrandsListBean.DataBean.GoodsListFour> subList) {
        this.mContext = mContext;
        this.subList = subList;
    }

    @Override
    public int getCount() {
        // A null or empty list gives 0 cells; otherwise the count is min(size, 4), e.g. 7 goods
        // show 4 cells and 3 goods show 3.
        if (subList == null || subList.size() <= 0) {
            return 0;
        } else {
            if (subList.size() >= 4) {
                return 4;
            } else {
                return subList.size();
            }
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.shop_item_shop_brand_item_gv, null);
            viewHolder = new ViewHolder(convertView);
            // Keeping the holder as the tag lets a recycled convertView skip the findViewById
            // lookup.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The 6dp corner radius is converted to pixels for the current screen density, and the
        // default drawable is shown as the placeholder.
        ImageViewUtils.setRoundedImage(subList.get(position).getGoodsImg(), DensityUtils.dp2px(mContext, 6), 15, R.drawable.ic_shop_ic_default, viewHolder.img);

        //商品点击
        viewHolder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ShopGoodsDetialsActivity.class);
                intent.putExtra("goodsId", subList.get(position).getGoodsId());
                mContext.startActivity(intent);
                // The click is reported to the Sensors Data SDK after the activity is started.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        return convertView;
    }

    class ViewHolder {
        ImageView img;

        public ViewHolder(View view) {
            img = view.findViewById(R.id.imageview);
        }
    }
}
