/*
 * Lists choices for a selection dialog in a ListView, backed by either bank beans or plain
 * strings; each constructor fills exactly one of the two. Each row shows the bean's org name or
 * the string and a check mark on the preselected index. Tapping a row sends its index to the
 * dialog callback and then records the click for analytics.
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
import com.sybero.pbd.widget.model.FncBankModel;
import com.sybero.sybero_utils.views.Dialog.SyberoUtilsSelectItemDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class FncSelectBankAdapter extends BaseAdapter {
    private Context context;
    private List<FncBankModel.DataBean> list;
    //当前选择得位置
    private int curentPosition = -1;
    private LayoutInflater mInflater = null;
    /**
     * Told the index of the tapped row.
     */
    private SyberoUtilsSelectItemDialog.Builder.DialogSelect dialogSelect;

    /**
     * Bean-backed form. data stays null, so every accessor tests list first.
     */
    public FncSelectBankAdapter(Context context, List<FncBankModel.DataBean> list, int  curentPosition,
                                  SyberoUtilsSelectItemDialog.Builder.DialogSelect dialogSelect) {
        this.dialogSelect=dialogSelect;
        this.context = context;
        this.curentPosition = curentPosition;
        this.list = list;
        mInflater = LayoutInflater.from(context);
    }

    private String[] data;
    /**
     * String-backed form. list stays null and the strings are shown as given.
     */
    public FncSelectBankAdapter(Context context, String[] list,int  curentPosition,
                                  SyberoUtilsSelectItemDialog.Builder.DialogSelect dialogSelect) {
        this.dialogSelect=dialogSelect;
        this.context = context;
        this.curentPosition = curentPosition;
        this.data = list;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The row count comes from the bean list, or from the string array when no beans were given.
        return list != null ? list.size() : data.length;
    }

    @Override
    public Object getItem(int i) {
        // Returns a bean or a String, from the same source getCount uses; the index must be below
        // getCount.
        return list != null ? list.get(i) : data[i];
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A new row inflates the layout and caches its child views in a ViewHolder tag. A recycled
        // row reuses that tag, so a bind only resets text, check mark and click handler.
        if (view == null) {
            view = mInflater.inflate(R.layout.dialog_select_item_view, null);
            holder = new ViewHolder();
            holder.showText = (TextView) view.findViewById(R.id.show_text);
            holder.showImg = (ImageView) view.findViewById(R.id.show_img);
            holder.showLine = (RelativeLayout) view.findViewById(R.id.show_line);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        final FncBankModel.DataBean bean = list != null ? list.get(position) : null;
        // A bean's org name is shown when beans exist; otherwise the string at the same index.
        holder.showText.setText(bean != null ? bean.getOrgName() : data[position]);
        // Both branches set visibility because a recycled row may still show the mark from its old
        // position; a curentPosition outside the range marks no row.
        if(position == curentPosition) {
            holder.showImg.setVisibility(View.VISIBLE);
        }else {
            holder.showImg.setVisibility(View.INVISIBLE);
        }
        // A new listener on every bind captures this row's position, so a recycled view reports
        // its current index.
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
     * Cached child views of one row, stored as that row view's tag.
     */
    public class ViewHolder {
        public TextView showText;
        public ImageView showImg;
        public RelativeLayout showLine;
    }
}
