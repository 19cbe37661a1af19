/*
 * Shows buy-back term labels in an AdapterView and highlights at most one chosen entry. The caller
 * supplies the labels through the constructor and marks the choice with setChooseItme.
 * setChooseItme redraws the list so that getView restyles each row.
 */
package com.sybero.pbd.widget.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sybero.pbd.R;

public class BillBuyBackTimeAdapter extends BaseAdapter {
    private String[] times = {"隔夜", "7D", "14D", "21D", "1M", "3M", "6M", "9M", "12M"};
    Context mContext;
    /**
     * -1 highlights no row; any other value is matched against each row's index into times.
     */
    private int chooseItme = -1;

    public BillBuyBackTimeAdapter(Context context, String[] times) {
        mContext = context;
        this.times = times;
    }

    /**
     * notifyDataSetChanged makes visible rows rebind with the new highlight; for example,
     * setChooseItme(2) gives only the third label the selected style.
     */
    public void setChooseItme(int choose) {
        chooseItme = choose;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return times.length;
    }

    @Override
    public String getItem(int i) {
        return times[i];
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        View vi;
        // A recycled view carries its ViewHolder as a tag, so only new rows are inflated and
        // searched.
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            vi = inflater.inflate(R.layout.adapter_bill_buy_back_time_item, null);
            viewHolder = new ViewHolder(vi);
            vi.setTag(viewHolder);
        } else {
            vi = view;
            viewHolder = (ViewHolder) vi.getTag();
        }
        viewHolder.item_name.setText(times[i]);
        // Both branches set the text color and the background, so a recycled row never keeps the
        // selected style from its previous position.
        if (chooseItme == i) {
            viewHolder.item_name.setTextColor(Color.parseColor("#EA9C3F"));
            viewHolder.item_name.setBackgroundResource(R.drawable.bill_buy_back_time_item_yellow_bg);
        } else {
            viewHolder.item_name.setTextColor(Color.parseColor("#6C6D6D"));
            viewHolder.item_name.setBackgroundResource(R.drawable.bill_buy_back_time_item_gray_bg);
        }
        return vi;
    }

    class ViewHolder {
        TextView item_name;

        public ViewHolder(View parent) {
            item_name = parent.findViewById(R.id.item_name);
        }
    }
}
