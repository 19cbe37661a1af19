/*
 * Shows the top-level category names as a column with one row highlighted. chooseItem holds the
 * highlighted index. setChooseItem stores a new index and calls notifyDataSetChanged so every
 * visible row redraws with the right style. The selected row gets red text, a white background and
 * a visible indicator. Other rows get grey text, a drawable background and a hidden indicator.
 */
package sybero.sybero_shop.weight.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import sybero.sybero_shop.R;
import sybero.sybero_shop.entity.bean.CatalogBean;

public class ShopClassificationNameAdapter extends BaseAdapter {
    Context mContext;
    ArrayList<CatalogBean> catalogList;
    public ShopClassificationNameAdapter(Context mContext, ArrayList<CatalogBean> catalogList) {
        this.mContext = mContext;
        this.catalogList = catalogList;
        // Each new adapter starts with the first category highlighted.
        chooseItem = 0;
    }

    @Override
    public int getCount() {
        return catalogList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    /**
     * An index outside 0 to count-1 leaves no row highlighted.
     */
    int chooseItem = 0;

    public void setChooseItem(int chooseItem) {
        this.chooseItem = chooseItem;
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.shop_item_shop_classification_name, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // Each branch sets colour, background and indicator visibility, so a recycled row drops
        // the style from its previous position.
        if (position == chooseItem){
            viewHolder.name.setTextColor(Color.parseColor("#FF6B6C"));
            viewHolder.name.setBackgroundColor(Color.WHITE);
            viewHolder.choose_show.setVisibility(View.VISIBLE);
        }else {
            viewHolder.name.setTextColor(Color.parseColor("#808080"));
            viewHolder.name.setBackgroundResource(R.drawable.shop_main_classification_name_bg);
            viewHolder.choose_show.setVisibility(View.GONE);
        }
        // String concatenation means a null name is shown as the text "null".
        viewHolder.name.setText("" + catalogList.get(position).getCatalogName());
        return view;
    }

    class ViewHolder {
        TextView name;
        View choose_show;
        public ViewHolder(View view) {
            name = (TextView) view.findViewById(R.id.name);
            choose_show = view.findViewById(R.id.choose_show);
        }
    }
}
