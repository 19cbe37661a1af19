/*
 * Fills the fixed left column of a horizontally scrolling calendar table. The list may hold any
 * subtype of BondCalendarBaseBean, and the content of each row's second line is chosen per element
 * by its concrete type. The first line always shows getF2, with "--" in place of null. Bean1 rows
 * add a status label from getTag and a term. Bean2 and Bean3 rows show only a term. Bean4 rows
 * hide the second line and instead give the first line a fixed height.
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
import com.sybero.sybero_utils.util.DensityUtils;
import com.sybero.sybero_utils.util.StringUtils;

import java.util.List;

public class HonScrollLeftListAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * The wildcard lets callers pass a list of any one subtype, or a mixed list; getView handles
     * each element on its own.
     */
    private List<? extends BondCalendarBaseBean> list;

    public HonScrollLeftListAdapter(Context context, List<? extends BondCalendarBaseBean> list) {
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_bond_left_list, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        BondCalendarBaseBean data = list.get(position);
        vh.itemText1.setText(StringUtils.formatNull(data.getF2(), "--"));
        // A bean that matches none of the four checks leaves itemText2 unset, so a reused view
        // keeps whatever text it had before.
        if (data instanceof BondCalendarBean1) {
            BondCalendarBean1 bean1 = (BondCalendarBean1) data;
            String tag = getTag(bean1.getF10());
            // An empty tag blanks the whole line, term included. Example: F10 "2" and F3 null give
            // "(招标)\t期限--"; F10 "9" gives "".
            vh.itemText2.setText( tag.length()==0 ?"":(tag + "\t期限" + StringUtils.formatNull(bean1.getF3(),"--")));
        } else if (data instanceof BondCalendarBean2) {
            BondCalendarBean2 bean2 = (BondCalendarBean2) data;
            vh.itemText2.setText("期限" + StringUtils.formatNull(bean2.getF13(),"--"));
        } else if (data instanceof BondCalendarBean3) {
            BondCalendarBean3 bean3 = (BondCalendarBean3) data;
            vh.itemText2.setText("期限" + StringUtils.formatNull(bean3.getF11(),"--"));
        } else if (data instanceof BondCalendarBean4) {
            // The height is converted from 50dp to pixels for the device's density before it is
            // applied.
            ViewGroup.LayoutParams layoutParams = vh.itemText1.getLayoutParams();
            layoutParams.height = DensityUtils.dp2px(mContext, 50f);
            vh.itemText1.setLayoutParams(layoutParams);
            vh.itemText2.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Maps a numeric code string from 1 to 8 to a bracketed label. Null, text that isn't an
     * integer (NumberFormatException), and integers outside 1 to 8 all give "", which getView
     * treats as having no label.
     */
    private String getTag(String code) {
        if (code == null)
            return "";
        try {
            int typeCode = Integer.parseInt(code);
            switch (typeCode) {
                case 1:
                    return "(发行)";
                case 2:
                    return "(招标)";
                case 3:
                    return "(分销)";
                case 4:
                    return "(起息)";
                case 5:
                    return "(缴款)";
                case 6:
                    return "(上市)";
                case 7:
                    return "(摘牌)";
                case 8:
                    return "(增发/续发)";
                default:
                    return "";
            }
        } catch (NumberFormatException e) {
            return "";
        }
    }



    public class ViewHolder {
        private TextView itemText1;
        private TextView itemText2;

        public ViewHolder(View view) {
            itemText1 = view.findViewById(R.id.item_text1);
            itemText2 = view.findViewById(R.id.item_text2);
        }
    }

}
