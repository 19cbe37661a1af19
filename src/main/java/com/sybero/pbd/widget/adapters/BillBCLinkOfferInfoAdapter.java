/*
 * Backs an AdapterView with a fixed String array, showing each string in a one-TextView row and
 * reusing recycled rows through a ViewHolder held in the view's tag.
 */
package com.sybero.pbd.widget.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sybero.pbd.R;

public class BillBCLinkOfferInfoAdapter extends BaseAdapter {
    private Context context;
    String [] infos = null;

    public BillBCLinkOfferInfoAdapter(Context context, String[] infos) {
        this.context = context;
        this.infos = infos;
    }

    @Override
    public int getCount() {
        // infos has to be non-null, since the count reads its length directly.
        return infos.length;
    }

    @Override
    public Object getItem(int position) {
        return infos[position];
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        // A row is inflated only when no recycled view is offered; the holder stored as the tag
        // lets later calls skip findViewById.
        if (view == null) {
            viewHolder = new ViewHolder();
            // Inflating with a null root leaves the layout_ attributes of the row root unapplied.
            view = LayoutInflater.from(context).inflate(R.layout.adapter_bill_offer_info,  null);
            viewHolder.info = (TextView) view.findViewById(R.id.bill_offer_info_1);
            view.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.info.setText(infos[position]);
        return view;
    }

    static class ViewHolder {
        TextView info;

    }
}
