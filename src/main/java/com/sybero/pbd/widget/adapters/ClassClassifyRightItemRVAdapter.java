/*
 * Shows the child categories of one entry in a category list: the entry at index secondPos
 * supplies the rows, and each row shows one child's catalog name. Tapping the row's inner layout
 * opens the detail list screen. Tapping the row itself goes to OnItemClickListener. Both the list
 * and secondPos are read on every count and bind, so an entry must exist at secondPos whenever the
 * view lays out.
 */
package com.sybero.pbd.widget.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sybero.pbd.R;
import com.sybero.pbd.entity.classroom.ClassClassifyBean;
import com.sybero.pbd.ui.classroom.ClassRoomMoreDetailListActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class ClassClassifyRightItemRVAdapter extends RecyclerView.Adapter<ClassClassifyRightItemRVAdapter.ViewHolder> {
    private Context mContext;
    private ArrayList<ClassClassifyBean> mData = new ArrayList<>();
    private int secondPos;
    private OnItemClickListener mOnItemClickListener;

    public ClassClassifyRightItemRVAdapter(Context context, ArrayList<ClassClassifyBean> data,int secondPos) {
        this.mContext = context;
        this.mData = data;
        this.secondPos = secondPos;
    }

    /**
     * Clears the held list and appends the new items, then addData triggers a full refresh; a null
     * argument leaves the list empty.
     */
    public void notifyData(ArrayList<ClassClassifyBean> data) {
        mData.clear();
        addData(data);
    }

    public void addData(ArrayList<ClassClassifyBean> data) {
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_class_room_classify_right_item, parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Position indexes the child list of the entry at secondPos, not mData itself; with
        // secondPos 1 and position 2 the text comes from the third child of the second entry.
        holder.name.setText(mData.get(secondPos).getSubList().get(position).getCatalogName());
        holder.item_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent moreIntent = new Intent(mContext, ClassRoomMoreDetailListActivity.class);
                // The extras carry the parent entry's title and code, not the tapped child's, and
                // the child's index is sent as the position captured at bind time.
                moreIntent.putExtra("classfyTitle",mData.get(secondPos).getCatalogName());
                moreIntent.putExtra("classfyCode",mData.get(secondPos).getCatalogCode());
                moreIntent.putExtra("classfyPosion",position);
                mContext.startActivity(moreIntent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    @Override
    public int getItemCount() {
        // With three children under the entry at secondPos, the view shows three rows.
        return mData.get(secondPos).getSubList().size();
    }

    /**
     * Swaps the list reference without notifying, so the caller must refresh the view afterwards.
     */
    public void setData(ArrayList<ClassClassifyBean> data){
        mData = data;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView name;
        LinearLayout item_type;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            item_type = itemView.findViewById(R.id.item_type);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Reports the row's parent, the row and its current adapter position; a listener must
            // be set before rows are clicked.
            mOnItemClickListener.onItemClick((View) v.getParent(), v, getAdapterPosition());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View parentView, View view, int position);
    }
}
