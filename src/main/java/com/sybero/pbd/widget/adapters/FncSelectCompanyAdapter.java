/*
 * Lists companies, or plain strings, as choices in a selection dialog's ListView. Only one of list
 * and data is set, chosen by the constructor, and every accessor reads list when it is present. A
 * row shows the company name or string, with a check mark on the preselected index. A tap passes
 * the row index to the dialog's callback before the click is recorded for analytics.
 */
package com.sybero.pbd.widget.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sybero.pbd.R;
import com.sybero.pbd.widget.model.FncCompanyModel;
import com.sybero.sybero_utils.views.Dialog.SyberoUtilsSelectItemDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class FncSelectCompanyAdapter extends BaseAdapter {
    private Context context;
    private List<FncCompanyModel.DataBean> list;
    //当前选择得位置
    private int curentPosition = -1;
    private LayoutInflater mInflater = null;
    /**
     * Callback that receives the index of the tapped row.
     */
    private SyberoUtilsSelectItemDialog.Builder.DialogSelect dialogSelect;

    /**
     * Company-bean form. data remains null here.
     */
    public FncSelectCompanyAdapter(Context context, List<FncCompanyModel.DataBean> list, int  curentPosition,
                                   SyberoUtilsSelectItemDialog.Builder.DialogSelect dialogSelect) {
        this.dialogSelect=dialogSelect;
        this.context = context;
        this.curentPosition = curentPosition;
        this.list = list;
        mInflater = LayoutInflater.from(context);
    }

    private String[] data;
    /**
     * String form. list remains null, so the string array drives count, items and text.
     */
    public FncSelectCompanyAdapter(Context context, String[] list, int  curentPosition,
                                   SyberoUtilsSelectItemDialog.Builder.DialogSelect dialogSelect) {
        this.dialogSelect=dialogSelect;
        this.context = context;
        this.curentPosition = curentPosition;
        this.data = list;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The row count is the size of the bean list, or of the string array when no list was given.
        return list != null ? list.size() : data.length;
    }

    @Override
    public Object getItem(int i) {
        // Gives back a bean or a String, whichever source is set; i must be within getCount.
        return list != null ? list.get(i) : data[i];
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            // Inflated once per new row. Its child lookups are kept in the ViewHolder tag, so
            // recycled rows skip findViewById.
            view = mInflater.inflate(R.layout.dialog_select_item_view, null);
            holder = new ViewHolder();
            holder.showText = (TextView) view.findViewById(R.id.show_text);
            holder.showImg = (ImageView) view.findViewById(R.id.show_img);
            holder.showLine = (RelativeLayout) view.findViewById(R.id.show_line);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        final FncCompanyModel.DataBean bean = list != null ? list.get(position) : null;
        // The company name when beans were supplied, else the string at the same position.
        holder.showText.setText(bean != null ? bean.getCompanyName() : data[position]);
        // Each bind sets the mark explicitly, since a reused view could still show it from another
        // position. A preselected index of -1 marks nothing.
        if(position == curentPosition) {
            holder.showImg.setVisibility(View.VISIBLE);
        }else {
            holder.showImg.setVisibility(View.INVISIBLE);
        }
        // Re-registered on each bind so the captured position always matches the row currently
        // shown; the dialog callback runs before the analytics call.
        holder.showLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogSelect.back(position);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });


        return view;
    }

    /**
     * Holds one row's child views, kept as the row view's tag.
     */
    public class ViewHolder {
        public TextView showText;
        public ImageView showImg;
        public RelativeLayout showLine;
    }
}
