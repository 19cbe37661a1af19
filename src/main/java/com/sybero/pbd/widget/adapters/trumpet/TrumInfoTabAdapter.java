/*
 * Shows classification tab titles, one row per bean. The row at chooseNumber is colored #FF1268
 * and all others black. setChooseNumber moves the highlight and triggers a redraw. Each getView
 * call inflates a new row and holder; convertView is not reused.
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
import com.sybero.pbd.entity.bean.TrumInfoClassifyBean;

import java.util.ArrayList;
import java.util.List;

public class TrumInfoTabAdapter extends BaseAdapter {

    Context mContext;
    List<TrumInfoClassifyBean> dataBeans = new ArrayList<>();
    /**
     * Index of the highlighted tab; a value matching no position leaves every title black.
     */
    int chooseNumber;

    public TrumInfoTabAdapter(Context mContext, List<TrumInfoClassifyBean> dataBeans, int chooseNumber) {
        this.mContext = mContext;
        this.dataBeans = dataBeans;
        this.chooseNumber = chooseNumber;
    }

    public void setChooseNumber(int chooseNumber) {
        this.chooseNumber = chooseNumber;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataBeans.size();
    }

    /**
     * Rows are not looked up through the adapter: getItem always returns null and getItemId always
     * returns 0.
     */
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
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_trum_classify_tab_title, null);
        ViewHolder viewHolder = new ViewHolder(view);

        view.setTag(viewHolder);
        viewHolder.title.setText(dataBeans.get(position).getName());
        if (position == chooseNumber) {
            viewHolder.title.setTextColor(Color.parseColor("#FF1268"));
        } else {
            viewHolder.title.setTextColor(mContext.getResources().getColor(R.color.black));
        }
        return view;
    }

    class ViewHolder {
        TextView title;

        public ViewHolder(View view) {
            title = view.findViewById(R.id.title);
        }
    }
}
