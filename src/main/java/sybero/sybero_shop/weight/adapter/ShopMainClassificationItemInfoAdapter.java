/*
 * A grid adapter for one page of catalog tiles, each showing a name and a rounded image, plus a
 * trailing tile with a fixed text and icon for the whole category. getView builds a fresh view on
 * every call without reusing convertView. It tells a catalog tile from the trailing tile by
 * comparing the position with the list size.
 */
package sybero.sybero_shop.weight.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sybero.sybero_utils.util.DensityUtils;
import com.sybero.sybero_utils.util.ImageViewUtils;

import java.util.ArrayList;

import sybero.sybero_shop.R;
import sybero.sybero_shop.entity.bean.CatalogTwoBean;

public class ShopMainClassificationItemInfoAdapter extends BaseAdapter {


    Context mContext;
    ArrayList<CatalogTwoBean.BeanData> catalogList;

    public ShopMainClassificationItemInfoAdapter(Context context, ArrayList<CatalogTwoBean.BeanData> catalogList) {

        mContext = context;
        this.catalogList = catalogList;
    }

    @Override
    public int getCount() {
        //加1因为要显示一个全部 不按菜单分类查询商品
        if (catalogList.size() == 10) {
            // The trailing tile is added only when the page does not hold exactly ten entries:
            // seven entries give eight tiles, ten give ten.
            return 10;
        } else {
            return catalogList.size() + 1;
        }

    }

    @Override
    public Object getItem(int position) {
        // No item object or id is exposed; callers read the list themselves.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;

        View myView = LayoutInflater.from(mContext).inflate(R.layout.shop_item_shop_main_classification_item_info, null);
        holder = new ViewHolder(myView);
        myView.setTag(holder);
        // A position equal to the list size is the trailing tile, reached only when getCount added
        // that extra slot.
        if (position == catalogList.size()) {
            holder.name.setText("全部");
            holder.image.setImageResource(R.drawable.ic_shop_quanbu);
        } else {
            holder.name.setText(catalogList.get(position).getCatalogName());
            ImageViewUtils.setRoundedImage(catalogList.get(position).getImgPath(),
                    DensityUtils.dp2px(mContext, 0), 15,
                    R.drawable.ic_shop_main_grade_default, holder.image);
        }

        return myView;
    }


    class ViewHolder {

        TextView name;
        ImageView image;

        public ViewHolder(View view) {
            name = view.findViewById(R.id.name);
            image = view.findViewById(R.id.imageview);
        }
    }
}
