/*
 * Shows a table of DepositBuyTableBean rows, inflating one item_deposit_user_table row per bean
 * with columns for group, count, amount, rate and BP. The isBridge flag hides the rate column, and
 * the divider is hidden under the last row.
 */
package com.sybero.deposit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sybero.deposit.R;
import com.sybero.deposit.bean.DepositBuyTableBean;

import java.util.ArrayList;

public class DepositUserTableAdapter extends RecyclerView.Adapter<DepositUserTableAdapter.ViewHolder> {

    /**
     * Used only to obtain the LayoutInflater for rows.
     */
    private Context mContext;
    private ArrayList<DepositBuyTableBean> data;
    /**
     * When true the rate column is hidden; it is read at bind time, so a change shows only after
     * rows are rebound.
     */
    private boolean isBridge=false;


    public DepositUserTableAdapter(Context context, ArrayList<DepositBuyTableBean> data) {
        this.mContext = context;
        this.data = data;
    }

    public boolean isBridge() {
        return isBridge;
    }

    public void setBridge(boolean bridge) {
        isBridge = bridge;
    }

    @NonNull
    @Override
    public DepositUserTableAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_deposit_user_table, viewGroup,false);
        return new DepositUserTableAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        //对应填充数据
        viewHolder.name.setText(data.get(i).getOrgGroup());
        viewHolder.count.setText(data.get(i).getApplyNum());
        viewHolder.money.setText(data.get(i).getAllAmount());
        // Visibility is set in both branches because recycled holders would otherwise keep the
        // state of the row bound before; the rate text is filled even when hidden.
        if(isBridge){
            viewHolder.rate.setText(data.get(i).getAllRate());
            viewHolder.rate.setVisibility(View.GONE);

        }else{
            viewHolder.rate.setText(data.get(i).getAllRate());
            viewHolder.rate.setVisibility(View.VISIBLE);

        }
        viewHolder.rate2.setText(data.get(i).getAllBP());

        // Hides the divider only on the last row: with 3 rows, positions 0 and 1 keep it and
        // position 2 hides it.
        if((i+1)==data.size()){
            viewHolder.viewLine.setVisibility(View.GONE);

        }else{
            viewHolder.viewLine.setVisibility(View.VISIBLE);

        }

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Swaps the list reference without notifying, so the table changes only after a notify call.
     */
    public void setData(ArrayList<DepositBuyTableBean> data) {
        this.data = data;
    }


    /**
     * Looks up the row's views by id once, so binding reuses them instead of searching again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder  {


        private TextView name;
        private TextView count;
        private TextView money;
        private TextView rate;
        private TextView rate2;
        private View viewLine;


        public ViewHolder(View view) {
            super(view);

            name = view.findViewById(R.id.name);
            count = view.findViewById(R.id.count);
            money = view.findViewById(R.id.money);
            rate = view.findViewById(R.id.rate);
            rate2 = view.findViewById(R.id.rate2);
            viewLine = view.findViewById(R.id.view_line);

        }
    }
}
