/*
 * Supplies the tab titles for a list of ticket categories through the classic BaseAdapter getView
 * path. Each title is drawn highlighted when its position equals chooseNumber and black otherwise.
 * Calling setChooseNumber moves the highlight and redraws the rows.
 */
package com.sybero.pbd.widget.adapters.trumpet;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sybero.pbd.R;
import com.sybero.pbd.entity.bean.TrumTicketClassifyBean;

import java.util.ArrayList;
import java.util.List;

public class TrumTicketTabAdapter  extends BaseAdapter {
    List<TrumTicketClassifyBean> dataBeans = new ArrayList<>();
    Context mContext;
    /**
     * Index of the highlighted tab; a value outside 0..count-1 leaves every tab black.
     */
    int chooseNumber;

    public TrumTicketTabAdapter(Context context, List<TrumTicketClassifyBean> list, int chooseNumber){
        this.mContext = context;
        this.dataBeans = list;
        this.chooseNumber = chooseNumber;
    }

    public void setChooseNumber(int chooseNumber){
        this.chooseNumber = chooseNumber;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataBeans.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns no item and id 0, so callers must read the category from their own list by
        // position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int po, View v, ViewGroup parent) {
        // Inflates a fresh row on every call instead of reusing the recycled view v, and it
        // inflates with no parent, so the root layout parameters from the XML are not applied.
        v = LayoutInflater.from(mContext).inflate(R.layout.item_trum_classify_tab_title, null);
        ViewHolder viewHolder = new ViewHolder(v);
        v.setTag(viewHolder);

        viewHolder.title.setText(dataBeans.get(po).getCatalogName());
        // The selected tab uses a hard-coded hex colour, while the others use the black colour
        // resource.
        if (po == chooseNumber) {
            viewHolder.title.setTextColor(Color.parseColor("#FF1268"));
        } else {
            viewHolder.title.setTextColor(mContext.getResources().getColor(R.color.black));
        }

        return v;
    }

    class ViewHolder {
        TextView title;

        public ViewHolder(View v) {
            title = (TextView) v.findViewById(R.id.title);
        }
    }
}
