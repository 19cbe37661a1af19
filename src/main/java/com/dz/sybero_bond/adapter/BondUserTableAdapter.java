/*
 * RecyclerView adapter for a table of BondReportBean rows. Each row shows the type name and three
 * figures. currentPositionThree picks either the number-and-Apercent fields or the
 * amount-and-Bpercent fields. A row that has a non-null project gets a nested CommonListView
 * backed by a new BondUserTableAdapter2, which receives the same mode and nameShow.
 */
package com.dz.sybero_bond.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dz.sybero_bond.R;
import com.dz.base.bean.BondReportBean;
import com.sybero.pbd_common.weight.view.CommonListView;

import java.util.ArrayList;

public class BondUserTableAdapter extends RecyclerView.Adapter<BondUserTableAdapter.ViewHolder> {

    private ArrayList<BondReportBean> data;
    private Context mContext;
    private boolean isBridge = false;
    int currentPositionThree;
     String nameShow;

    /**
     * The list is kept by reference; currentPositionThree and nameShow also feed each nested
     * adapter built in onBindViewHolder.
     */
    public BondUserTableAdapter(Context context, ArrayList<BondReportBean> data,int currentPositionThree,String nameShow){
        this.mContext = context;
        this.data = data;
        this.currentPositionThree = currentPositionThree;
        this.nameShow = nameShow;
    }

    public boolean isBridge() {
        return isBridge;
    }

    public void setBridge(boolean isBridge) {
        this.isBridge = isBridge;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_bond_user_table, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.name.setText(data.get(position).getAtype());
        // Mode 0 shows aNumber, bNumber and Apercent; any other value, for example 1, shows
        // aAmount, bAmount and Bpercent.
        if (currentPositionThree == 0){
            holder.count.setText(data.get(position).getaNumber());
            holder.money.setText(data.get(position).getbNumber());
            holder.rate.setText(data.get(position).getApercent());
        }else{
            holder.count.setText(data.get(position).getaAmount());
            holder.money.setText(data.get(position).getbAmount());
            holder.rate.setText(data.get(position).getBpercent());
        }

        // Colour and size (16, read as sp by setTextSize(float)) are reapplied on every bind, so
        // all four columns look the same on recycled rows.
        holder.name.setTextColor(Color.parseColor("#666666"));
        holder.count.setTextColor(Color.parseColor("#666666"));
        holder.money.setTextColor(Color.parseColor("#666666"));
        holder.rate.setTextColor(Color.parseColor("#666666"));
        holder.name.setTextSize(16);
        holder.count.setTextSize(16);
        holder.money.setTextSize(16);
        holder.rate.setTextSize(16);

        // A fresh nested adapter is created on every bind with the row's project. A null project
        // hides the nested list, so a recycled row never shows another row's children.
        if (data.get(position).getProject() != null){
            holder.myListView.setVisibility(View.VISIBLE);
            BondUserTableAdapter2 bondUserTableAdapter2 = new BondUserTableAdapter2(mContext,data.get(position).getProject(),currentPositionThree,nameShow);
            holder.myListView.setAdapter(bondUserTableAdapter2);
        } else {
            holder.myListView.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Does not notify, and a new nameShow only reaches nested adapters built on later binds, so
     * the caller must refresh after either setter.
     */
    public void setData(ArrayList<BondReportBean> data,int currentPositionThree){
        this.data = data;
        this.currentPositionThree = currentPositionThree;
    }

    public void setNameShow(String nameShow) {
        this.nameShow = nameShow;
    }

    /**
     * Looks up the four text columns and the nested list once per inflated row, so binding only
     * sets their values.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView name,count,money,rate;
        private CommonListView myListView;
        private View viewLine;
        public ViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.name);
            count = (TextView) view.findViewById(R.id.count);
            money = (TextView) view.findViewById(R.id.money);
            rate = (TextView) view.findViewById(R.id.rate);
            myListView = (CommonListView) view.findViewById(R.id.mylistview);
        }
    }
}
