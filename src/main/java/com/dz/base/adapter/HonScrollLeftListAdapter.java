/*
 * Supplies list rows for bond-calendar beans: each row shows the bean's F2 value and, depending on
 * which of the four bean subclasses it is, a second line built from a type label and a term, or no
 * second line at all. getView inflates item_left_list only when no recycled view is offered and
 * keeps its two text views in a ViewHolder stored as the view's tag. getTag turns a bean's F10
 * code into a bracketed label. The list is kept by reference, so each call reads whatever the
 * caller's list holds at that moment.
 */
package com.dz.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dz.base.R;
import com.dz.base.bean.BondCalendarBaseBean;
import com.dz.base.bean.BondCalendarBean1;
import com.dz.base.bean.BondCalendarBean2;
import com.dz.base.bean.BondCalendarBean3;
import com.dz.base.bean.BondCalendarBean4;
import com.dz.base.utils.CommonUtils;
import com.sybero.sybero_utils.util.DensityUtils;

import java.util.List;

public class HonScrollLeftListAdapter extends BaseAdapter {

    private Context mContext;

    /**
     * Must be non-null: getCount calls size() on it without a check.
     */
    private List<? extends BondCalendarBaseBean> list;

    public HonScrollLeftListAdapter(Context mContext, List<? extends BondCalendarBaseBean> list) {
        this.mContext = mContext;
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
        // The position doubles as the id, so ids do not follow an item when the list changes.
        return position;
    }

    // Maps the numeric event type code to its label; unknown or invalid codes give ""
    private String getTag(String f10){
        if(f10==null){
            return "";
        }
        try{
            // Integer.parseInt accepts a leading sign but not surrounding spaces, so "+2" maps to
            // case 2 while " 2" is treated as invalid.
            int value=Integer.parseInt(f10);
            switch (value){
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
            }
        }catch (NumberFormatException e){
        }
        return "";
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A null convertView means there is no recycled row: inflate one and cache its text views
        // in the tag; otherwise reuse the cached holder and skip the findViewById lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_left_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        BondCalendarBaseBean bean= list.get(position);
        // The first line is set for every bean type, before the type-specific second line.
        holder.itemText1.setText(CommonUtils.formatNull(bean.getF2(), "--"));

        if(bean instanceof BondCalendarBean1){
            BondCalendarBean1 bondCalendarBean1=(BondCalendarBean1)bean;
            String text=getTag(bondCalendarBean1.getF10());
            // When getTag returns "" the second line is blanked and the term is dropped as well;
            // otherwise label, tab and term are joined, e.g. F10 "6" gives "(上市)\t期限" followed by
            // F3 passed through formatNull.
            holder.itemText2.setText(text.length()==0?"":text+"\t期限"+ CommonUtils.formatNull(bondCalendarBean1.getF3(),"--"));
        }else if(bean instanceof BondCalendarBean2){
            BondCalendarBean2 bondCalendarBean2=(BondCalendarBean2)bean;
            // Bean2 and Bean3 show only the term, read from F13 and F11 respectively.
            holder.itemText2.setText("期限"+CommonUtils.formatNull(bondCalendarBean2.getF13(),"--"));
        }else if(bean instanceof BondCalendarBean3){
            BondCalendarBean3 bondCalendarBean3=(BondCalendarBean3)bean;
            holder.itemText2.setText("期限"+CommonUtils.formatNull(bondCalendarBean3.getF11(),"--"));
        }else if(bean instanceof BondCalendarBean4){
            // Bean4 rows have no second line: itemText1 gets a fixed 50dp height, converted to
            // pixels for the device density, and itemText2 is hidden.
            ViewGroup.LayoutParams layoutParams= holder.itemText1.getLayoutParams();
            layoutParams.height= DensityUtils.dp2px(mContext,50);
            holder.itemText1.setLayoutParams(layoutParams);
            holder.itemText2.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Holds the two text views found once per inflated row, so rebinding a recycled row needs no
     * lookups.
     */
    public class ViewHolder {

        private TextView itemText1, itemText2;


        public ViewHolder(View rootView) {
            itemText1 = rootView.findViewById(R.id.item_text1);
            itemText2 = rootView.findViewById(R.id.item_text2);
        }
    }
}
