/*
 * Shows a modal list of strings with a title and a close button, and reports the index of the
 * tapped row to a ListClick callback. The constructor only stores its arguments; onCreate inflates
 * the layout, sizes it to 68 percent of the screen and wires up the adapter and listeners. An
 * inner BaseAdapter renders each array element in a recycled row. Selecting a row or tapping close
 * dismisses the dialog, and both taps are also passed to the analytics tracking helper.
 */
package com.sybero.pbd.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.sybero.pbd.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/*银行列表选择弹窗*/
public class BankListDialog extends Dialog {
    private Context context;
    private TextView tv_title;
    private ImageView iv_close;
    private ListView listView;
    private ListClick listClick;
    /**
     * This array backs the rows and its length is the row count, so it must be non-null before the
     * dialog is shown.
     */
    private String[] DataStoreBeans;
    private ImageView tv_dialog_icon;
    /**
     * This is a string resource id, resolved in init and used as the dialog title.
     */
    private int stringId;

    public BankListDialog(Context context, String[] DataStoreBeans,
                          ListClick listener, int stringId) {
        super(context, R.style.dialogMap);
        this.context = context;
        this.DataStoreBeans = DataStoreBeans;
        this.listClick = listener;
        this.stringId = stringId;
    }

    @Override
    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        init();
    }

    private void init() {
        View localView = LayoutInflater.from(context).inflate(
                R.layout.dialog_map_list, null);
        tv_dialog_icon = (ImageView) localView.findViewById(R.id.tv_dialog_icon);
        tv_dialog_icon.setImageResource(R.drawable.iv_search_bank);
        DisplayMetrics dp = context.getResources().getDisplayMetrics();
        int h = dp.heightPixels;
        int w = dp.widthPixels;
        // Width and height each take 68 percent of the screen in integer pixels; on a 1080x1920
        // display that gives 734 by 1305.
        setContentView(localView, new ViewGroup.LayoutParams(w * 68 / 100, h * 68 / 100));
        listView = (ListView) localView.findViewById(R.id.listView);
        iv_close = (ImageView) localView.findViewById(R.id.iv_close);
        tv_title = (TextView) localView.findViewById(R.id.tv_title);
        tv_title.setText(context.getResources().getString(stringId));
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        listView.setAdapter(new dialogListAdapter());
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position passed back is the index into DataStoreBeans, and it is reported
                // before the dialog is cancelled.
                listClick.listId(position);
                cancel();
                SensorsDataAutoTrackHelper.trackListView(parent,view,position);
            }
        });

    }

    /**
     * The callback receives only the zero-based row position, and it runs at most once per dialog
     * because a selection also cancels it.
     */
    public interface ListClick {
        public void listId(int id);
    }

    class dialogListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return DataStoreBeans.length;
        }

        @Override
        public Object getItem(int position) {
            // This returns the position itself rather than the string, so callers who want the
            // text must index the array.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        private class ViewHolder {
            TextView tv_name;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // When the list recycles a row, the convertView and its tagged ViewHolder are reused,
            // and a new row is inflated only when none is offered.
            ViewHolder holder = null;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(
                        R.layout.dialog_map_list_item, null);
                holder.tv_name = (TextView) convertView
                        .findViewById(R.id.tv_name);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.tv_name.setText(DataStoreBeans[position]);

            return convertView;
        }

    }
}
