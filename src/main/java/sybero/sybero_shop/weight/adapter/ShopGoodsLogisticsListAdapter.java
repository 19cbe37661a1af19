/*
 * Lists logistics tracking entries as a timeline, each with its context text and the time split
 * into two short pieces. Row views are reused through a ViewHolder kept in the view tag, and the
 * first and last rows get different connector lines.
 */
package sybero.sybero_shop.weight.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import sybero.sybero_shop.R;
import sybero.sybero_shop.entity.bean.LogisticsBean;

public class ShopGoodsLogisticsListAdapter extends BaseAdapter {
    Context mContext;
    private ArrayList<LogisticsBean.Data> data = new ArrayList<>();

    public ShopGoodsLogisticsListAdapter(Context mContext, ArrayList<LogisticsBean.Data> data) {
        this.mContext = mContext;
        this.data = data;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so getView is not called for it.
        return data!=null ? data.size() : 0;
    }

    @Override
    public LogisticsBean.Data getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.shop_item_goods_logistics_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.context.setText(data.get(position).getContext());
        String time = data.get(position).getTime();
        // Times shorter than 19 characters are blanked rather than sliced. Longer ones give
        // characters 5–9 to time_1 and 11–15 to time_2, which in a "yyyy-MM-dd HH:mm:ss" string
        // are month-day and hour:minute.
        if(time != null && time.length() >= 19){
            holder.time_1.setText(time.substring(5,10));
            holder.time_2.setText(time.substring(11,16));
        }else{
            holder.time_1.setText("");
            holder.time_2.setText("");
        }

        // Each branch sets all three lines and the text size because recycled rows keep the
        // previous row's state; the first row shows line_0 in place of line_1 and uses larger
        // text.
        if(position == 0){
            holder.line_0.setVisibility(View.VISIBLE);
            holder.line_1.setVisibility(View.GONE);
            holder.line_2.setVisibility(View.VISIBLE);

            holder.context.setTextSize(14);

        }else{
            holder.line_0.setVisibility(View.GONE);
            holder.line_1.setVisibility(View.VISIBLE);
            holder.line_2.setVisibility(View.VISIBLE);

            holder.context.setTextSize(12);
        }

        // Runs after the branch above so it overrides it for the last row. With a single entry,
        // position 0 is also last, so only line_0 stays visible.
        if(position == data.size()-1){
            holder.line_2.setVisibility(View.GONE);
        }
        return convertView;
    }

    class ViewHolder {
        View line_0;
        View line_1;
        View line_2;
        TextView context;
        TextView time_1;
        TextView time_2;

        public ViewHolder(View view) {
            line_0 = view.findViewById(R.id.line_0);
            line_1 = view.findViewById(R.id.line_1);
            line_2 = view.findViewById(R.id.line_2);
            context = (TextView) view.findViewById(R.id.context);
            time_1 = (TextView) view.findViewById(R.id.time_1);
            time_2 = (TextView) view.findViewById(R.id.time_2);
        }
    }
}
