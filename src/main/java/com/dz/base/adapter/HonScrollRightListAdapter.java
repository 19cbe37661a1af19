/*
 * Supplies the value columns for bond-calendar rows. getView inflates item_right_list, caches
 * thirteen text views in a ViewHolder kept in the view's tag, and fills a different set of columns
 * from the bean's fields according to which of the four subclasses the item is. Every column is
 * written through setTextViewText, which skips views missing from the layout, makes the rest
 * visible and passes the value through CommonUtils.formatNull with "--" as the fallback argument.
 * The list is kept by reference and read on every getCount and getView call.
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

import java.util.List;

public class HonScrollRightListAdapter extends BaseAdapter {

    private Context mContext;

    /**
     * Must be non-null: getCount calls size() on it without a check.
     */
    private List<? extends BondCalendarBaseBean> list;


    public HonScrollRightListAdapter(Context mContext, List<? extends BondCalendarBaseBean> list) {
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

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Inflate and cache the holder only when there is no recycled view; a reused view brings
        // its holder back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_right_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The bean type picks the columns: Bean1 fills itemText2 to itemText8, Bean2 fills
        // itemText2 to itemText5, and Bean3 and Bean4 fill itemText2 to itemText6; an item of any
        // other subtype leaves the row's views as they were.
        if(list.get(position) instanceof BondCalendarBean1){
            BondCalendarBean1 bondCalendarBean1=(BondCalendarBean1)list.get(position);
            setTextViewText(holder.itemText2, bondCalendarBean1.getF4());
            setTextViewText(holder.itemText3, bondCalendarBean1.getF5());
            // Bean1's columns are not in field order: itemText4 shows F9 and itemText5 shows F6.
            setTextViewText(holder.itemText4, bondCalendarBean1.getF9());
            setTextViewText(holder.itemText5, bondCalendarBean1.getF6());

            setTextViewText(holder.itemText6, bondCalendarBean1.getF11());
            setTextViewText(holder.itemText7, bondCalendarBean1.getF12());
            setTextViewText(holder.itemText8, bondCalendarBean1.getF13());
        }else if(list.get(position) instanceof BondCalendarBean2){
            BondCalendarBean2 bondCalendarBean2=(BondCalendarBean2)list.get(position);

            setTextViewText(holder.itemText2, bondCalendarBean2.getF4());
            setTextViewText(holder.itemText3, bondCalendarBean2.getF5());
            setTextViewText(holder.itemText4, bondCalendarBean2.getF6());
            setTextViewText(holder.itemText5, bondCalendarBean2.getF12());
        }else if(list.get(position) instanceof BondCalendarBean3){
            BondCalendarBean3 bondCalendarBean3=(BondCalendarBean3)list.get(position);

            setTextViewText(holder.itemText2, bondCalendarBean3.getF6());

            // The one-argument formatNull is used so both parts can be joined before the "--"
            // fallback is decided for the pair.
            String f3=CommonUtils.formatNull(bondCalendarBean3.getF3());
            String f4=CommonUtils.formatNull(bondCalendarBean3.getF4());
            String text=f3+"\n"+f4;
            // The joined text equals "\n" only when both parts came back empty, so the cell shows
            // "--" rather than a blank two-line cell; a single empty part, e.g. "A" and "", still
            // gives "A\n".
            if("\n".equals(text)){
                text= "--";
            }
            setTextViewText(holder.itemText3, text);
            setTextViewText(holder.itemText4, bondCalendarBean3.getF5());
            setTextViewText(holder.itemText5, bondCalendarBean3.getF7());
            setTextViewText(holder.itemText6, bondCalendarBean3.getF8());
        }else if(list.get(position) instanceof BondCalendarBean4){
            BondCalendarBean4 bondCalendarBean4=(BondCalendarBean4)list.get(position);

            setTextViewText(holder.itemText2, bondCalendarBean4.getF3());
            setTextViewText(holder.itemText3, bondCalendarBean4.getF4());
            setTextViewText(holder.itemText4, bondCalendarBean4.getF5());
            setTextViewText(holder.itemText5, bondCalendarBean4.getF6());
            setTextViewText(holder.itemText6, bondCalendarBean4.getF7());
        }
        return convertView;
    }

    /**
     * A null textView is ignored, which covers ids that findViewById did not find in the inflated
     * layout; every other view is also forced visible.
     */
    private void setTextViewText(TextView textView, String text) {
        if (textView == null)
            return;
        textView.setVisibility(View.VISIBLE);
        textView.setText(CommonUtils.formatNull(text, "--"));
    }


    public class ViewHolder {

        /**
         * Fields for item_text2 through item_text14, filled once in the constructor.
         */
        private TextView itemText2, itemText3, itemText4, itemText5, itemText6, itemText7, itemText8, itemText9, itemText10, itemText11, itemText12,
                itemText13, itemText14;

        public ViewHolder(View rootView) {
            itemText2 = rootView.findViewById(R.id.item_text2);
            itemText3 = rootView.findViewById(R.id.item_text3);
            itemText4 = rootView.findViewById(R.id.item_text4);
            itemText5 = rootView.findViewById(R.id.item_text5);
            itemText6 = rootView.findViewById(R.id.item_text6);
            itemText7 = rootView.findViewById(R.id.item_text7);
            itemText8 = rootView.findViewById(R.id.item_text8);
            itemText9 = rootView.findViewById(R.id.item_text9);
            itemText10 = rootView.findViewById(R.id.item_text10);
            itemText11 = rootView.findViewById(R.id.item_text11);
            itemText12 = rootView.findViewById(R.id.item_text12);
            itemText13 = rootView.findViewById(R.id.item_text13);
            itemText14 = rootView.findViewById(R.id.item_text14);


        }
    }

}
