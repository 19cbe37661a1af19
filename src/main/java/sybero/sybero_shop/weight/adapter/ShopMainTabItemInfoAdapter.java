/*
 * Renders the row of main tabs: a fixed home tab first, then one tab per catalog entry. The tab at
 * chooseNumber is drawn in red and the rest in gray, and setChooseNumber moves the highlight and
 * redraws.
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
import sybero.sybero_shop.entity.bean.CatalogBean;

public class ShopMainTabItemInfoAdapter extends BaseAdapter {

    Context mContext;
    ArrayList<CatalogBean> dataBeans;
    /**
     * Index of the highlighted tab in adapter positions, where 0 is the home tab and catalog entry
     * i sits at i + 1.
     */
    int chooseNumber;

    public ShopMainTabItemInfoAdapter(Context context, ArrayList<CatalogBean> data_list,int chooseNumber ) {
        mContext = context;
        this.dataBeans = data_list;
        this.chooseNumber = chooseNumber;
    }

    public void setChooseNumber(int chooseNumber) {
        this.chooseNumber = chooseNumber;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // One extra row for the home tab in front of the catalog entries.
        return dataBeans.size()+1;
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
        // Each call inflates a new row; the passed-in convertView is not reused.
        convertView = LayoutInflater.from(mContext).inflate(R.layout.shop_item_shop_main_tab_item_info, null);
        ViewHolder viewHolder =new ViewHolder(convertView);
        convertView.setTag(viewHolder);

        if (position==0){
            // Position 0 has no catalog entry, so it shows the fixed home label padded with
            // spaces. Later positions read catalog entry position − 1.
            viewHolder.name.setText("    首页    ");
        }else {
            viewHolder.name.setText(dataBeans.get(position-1).getCatalogName());
        }

        // With chooseNumber 2, the second catalog entry is highlighted.
        if (position==chooseNumber){
            viewHolder.name.setTextColor(Color.parseColor("#FF6B6C"));
            viewHolder.name.setBackgroundResource(R.drawable.shop_main_tab_red_bg);
        }else {
            viewHolder.name.setTextColor(Color.parseColor("#777777"));
            viewHolder.name.setBackgroundResource(R.drawable.shop_main_tab_gray_bg);
        }
        return convertView;
    }

    class ViewHolder{

        ImageView image;

        TextView name;


        public ViewHolder(View view) {
            name = (TextView) view.findViewById(R.id.name);
        }
    }
}
