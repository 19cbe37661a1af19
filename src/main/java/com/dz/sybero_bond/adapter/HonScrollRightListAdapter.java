/*
 * Fills the scrolling right-hand cells of the same calendar table, one row per bean, so that they
 * line up with the left column. Each concrete bean type writes its own getters into a fixed run of
 * cells. Bean1 fills cells 2 to 8, Bean2 fills 2 to 5, and Bean3 and Bean4 fill 2 to 6. Every
 * write goes through setTextViewText, which makes the cell visible and shows "--" for null. Cells
 * 9 to 14 are looked up in the holder but are not written by any branch here.
 */
package com.dz.sybero_bond.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dz.sybero_bond.R;
import com.dz.base.bean.BondCalendarBaseBean;
import com.dz.base.bean.BondCalendarBean1;
import com.dz.base.bean.BondCalendarBean2;
import com.dz.base.bean.BondCalendarBean3;
import com.dz.base.bean.BondCalendarBean4;
import com.sybero.sybero_utils.util.StringUtils;

import java.util.List;

public class HonScrollRightListAdapter extends BaseAdapter {
    private Context mContext;
    private List<? extends BondCalendarBaseBean> list;

    public HonScrollRightListAdapter(Context context, List<? extends BondCalendarBaseBean> list) {
        this.mContext = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_bond_right_list, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        // The column order is not the getter order: for Bean1, cell 4 gets F9 and cell 5 gets F6.
        if (list.get(position) instanceof BondCalendarBean1) {
            BondCalendarBean1 bean1 = (BondCalendarBean1) list.get(position);
            setTextViewText(vh.itemText2, bean1.getF4());
            setTextViewText(vh.itemText3,bean1.getF5());
            setTextViewText(vh.itemText4,bean1.getF9());
            setTextViewText(vh.itemText5,bean1.getF6());
            setTextViewText(vh.itemText6, bean1.getF11());
            setTextViewText(vh.itemText7, bean1.getF12());
            setTextViewText(vh.itemText8, bean1.getF13());
        } else if (list.get(position) instanceof BondCalendarBean2) {
            BondCalendarBean2 bean2 = (BondCalendarBean2) list.get(position);
            setTextViewText(vh.itemText2,bean2.getF4());
            setTextViewText(vh.itemText3,bean2.getF5());
            setTextViewText(vh.itemText4,bean2.getF6());
            setTextViewText(vh.itemText5,bean2.getF12());
        } else if (list.get(position) instanceof BondCalendarBean3) {
            BondCalendarBean3 bean3 = (BondCalendarBean3) list.get(position);
            setTextViewText(vh.itemText2,bean3.getF6());
            // Joins F3 and F4 on two lines in a single cell. If both parts format to empty, the
            // result is just "\n", and the cell shows "--" instead of a blank two-line cell.
            String text = StringUtils.formatNull(bean3.getF3())+"\n"+ StringUtils.formatNull(bean3.getF4());
            setTextViewText(vh.itemText3,"\n".equals(text)?"--":text);
            setTextViewText(vh.itemText4,bean3.getF5());
            setTextViewText(vh.itemText5,bean3.getF7());
            setTextViewText(vh.itemText6,bean3.getF8());
        } else if (list.get(position) instanceof BondCalendarBean4) {
            BondCalendarBean4 bean4 = (BondCalendarBean4) list.get(position);
            setTextViewText(vh.itemText2,bean4.getF3());
            setTextViewText(vh.itemText3,bean4.getF4());
            setTextViewText(vh.itemText4,bean4.getF5());
            setTextViewText(vh.itemText5,bean4.getF6());
            setTextViewText(vh.itemText6,bean4.getF7());
        }
        return convertView;
    }

    /**
     * findViewById returns null for an id the inflated layout lacks, so missing cells are skipped
     * rather than causing a crash. Visibility is forced on each time, so a cell hidden earlier on
     * a reused view shows again.
     */
    private void setTextViewText(TextView textView, String text) {
        if (textView == null)
            return;
        textView.setVisibility(View.VISIBLE);
        textView.setText(StringUtils.formatNull(text,"--"));
    }


    /**
     * Caches all thirteen cells once per inflated view; cells the layout lacks stay null and are
     * tolerated by setTextViewText.
     */
    public class ViewHolder {
        private TextView itemText2;
        private TextView itemText3;
        private TextView itemText4;
        private TextView itemText5;
        private TextView itemText6;
        private TextView itemText7;
        private TextView itemText8;
        private TextView itemText9;
        private TextView itemText10;
        private TextView itemText11;
        private TextView itemText12;
        private TextView itemText13;
        private TextView itemText14;

        public ViewHolder(View view) {
            itemText2 = view.findViewById(R.id.item_text2);
            itemText3 = view.findViewById(R.id.item_text3);
            itemText4 = view.findViewById(R.id.item_text4);
            itemText5 = view.findViewById(R.id.item_text5);
            itemText6 = view.findViewById(R.id.item_text6);
            itemText7 = view.findViewById(R.id.item_text7);
            itemText8 = view.findViewById(R.id.item_text8);
            itemText9 = view.findViewById(R.id.item_text9);
            itemText10 = view.findViewById(R.id.item_text10);
            itemText11 = view.findViewById(R.id.item_text11);
            itemText12 = view.findViewById(R.id.item_text12);
            itemText13 = view.findViewById(R.id.item_text13);
            itemText14 = view.findViewById(R.id.item_text14);
        }
    }
}
