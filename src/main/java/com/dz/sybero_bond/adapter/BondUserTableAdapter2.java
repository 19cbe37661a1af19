/*
 * Renders a list of report rows in which each row shows a type name and three values. When
 * currentPositionThree is 0, the values come from the number fields and the first percent; for any
 * other value they come from the amount fields and the second percent. Only the row whose type
 * equals nameShow shows its nested list, and that list gets a new instance of this same adapter
 * over the row's project children, so the nesting repeats at every level. Tapping a row posts its
 * type in a BondReportNameShowEvent; the adapter never changes nameShow itself, so a different
 * expanded row needs a new adapter.
 */
package com.dz.sybero_bond.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dz.sybero_bond.R;
import com.dz.base.bean.BondReportBean;
import com.dz.sybero_bond.event.BondReportNameShowEvent;
import com.sybero.pbd_common.weight.view.CommonListView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class BondUserTableAdapter2 extends BaseAdapter {
    private Context mContext;
    private ArrayList<BondReportBean> data;
    /**
     * Display mode, passed unchanged to every nested adapter, so all levels show the same kind of
     * values.
     */
    int currentPositionThree;
    /**
     * Type name whose row is expanded; each row's type is compared to it with exact string
     * equality.
     */
    String nameShow = "";

    public BondUserTableAdapter2(Context mContext, ArrayList<BondReportBean> data, int currentPositionThree,String nameShow) {
        this.mContext = mContext;
        this.data = data;
        this.currentPositionThree = currentPositionThree;
        this.nameShow = nameShow;
    }

    @Override
    public int getCount() {
        return data.size();
    }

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
        ViewHolder vh;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_bond_user_table2, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        vh.name.setText(data.get(position).getAtype());
        if (currentPositionThree == 0) {
            vh.count.setText(data.get(position).getaNumber());
            vh.money.setText(data.get(position).getbNumber());
            vh.rate.setText(data.get(position).getApercent());
        } else {
            vh.count.setText(data.get(position).getaAmount());
            vh.money.setText(data.get(position).getbAmount());
            vh.rate.setText(data.get(position).getBpercent());
        }

        // Views are reused, so visibility is set on both branches; a reused view would otherwise
        // keep the previous row's expanded state.
        if (!data.get(position).getAtype().equals(nameShow)) {
            vh.myListView.setVisibility(View.GONE);
        } else {
            vh.myListView.setVisibility(View.VISIBLE);
        }

        // The child adapter inherits the mode and nameShow, so a child whose type also equals
        // nameShow expands too; setting a null adapter clears children left over from the row a
        // reused view showed before.
        if (data.get(position).getProject() != null) {
            BondUserTableAdapter2 bondUserTableAdapter2 = new BondUserTableAdapter2(mContext, data.get(position).getProject(), currentPositionThree,nameShow);
            vh.myListView.setAdapter(bondUserTableAdapter2);
        } else {
            vh.myListView.setAdapter(null);
        }
        // A new listener is attached on every bind so the captured position matches the row that
        // this reused view now shows.
        vh.item_bond_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new BondReportNameShowEvent(data.get(position).getAtype()));
                // Reports the tap to the Sensors Data analytics library after the event is posted.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return convertView;
    }

    class ViewHolder {
        private TextView name, count, money, rate;
        private LinearLayout item_bond_report;
        private CommonListView myListView;

        public ViewHolder(View v) {
            name = (TextView) v.findViewById(R.id.name);
            count = (TextView) v.findViewById(R.id.count);
            money = (TextView) v.findViewById(R.id.money);
            rate = (TextView) v.findViewById(R.id.rate);
            item_bond_report = v.findViewById(R.id.item_bond_report);
            myListView = (CommonListView) v.findViewById(R.id.mylistview);
        }
    }
}
