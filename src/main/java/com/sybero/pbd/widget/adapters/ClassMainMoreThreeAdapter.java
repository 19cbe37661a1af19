/*
 * Shows third-level catalog entries as text rows, colored green when the entry's isSelected flag
 * is set and gray otherwise. Selection state lives in the beans, so a caller changes the flags and
 * then refreshes with notifyData or a notify call. Every created holder records its item view in
 * views. performClickByPos clicks one of those views, which runs the same path as a user tap:
 * ViewHolder.onClick, the registered listener, then the Sensors Analytics tracker.
 */
package com.sybero.pbd.widget.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sybero.pbd.R;
import com.sybero.pbd.entity.classroom.ClassClassifyBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class ClassMainMoreThreeAdapter extends RecyclerView.Adapter<ClassMainMoreThreeAdapter.ViewHolder> {
    private Context mContext;
    private List<ClassClassifyBean.SubList> mData = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    // Item views in creation order, used by performClickByPos
    public  List<View > views = new ArrayList<>();

    public ClassMainMoreThreeAdapter(Context context) {
        this.mContext = context;
    }

    public ClassMainMoreThreeAdapter(Context context, List<ClassClassifyBean.SubList> data) {
        this.mContext = context;
        this.mData = data;
    }

    /**
     * Clears first and then appends, so the list holds exactly the new items; a null argument
     * leaves it empty.
     */
    public void notifyData(List<ClassClassifyBean.SubList> data) {
        mData.clear();
        addData(data);
    }

    public void addData(List<ClassClassifyBean.SubList> data) {
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the entry at pos; an out-of-range index throws IndexOutOfBoundsException.
     */
    public ClassClassifyBean.SubList getItem(int pos) {
        return mData.get(pos);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_class_room_more_three, parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holderViewHolder, int position) {
        holderViewHolder.tv_three.setText(mData.get(position).getCatalogName());
        // Both branches set a color, so a recycled row never keeps the previous row's color.
        if(mData.get(position).isSelected()){
            holderViewHolder.tv_three.setTextColor(mContext.getResources().getColor(R.color.cl_classroom_green));
        }else{
            holderViewHolder.tv_three.setTextColor(mContext.getResources().getColor(R.color.color_999999));
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Replaces the list reference without notifying the view.
     */
    public void setData(List<ClassClassifyBean.SubList> data){
        mData = data;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tv_three;
        public ViewHolder(View itemView) {
            super(itemView);
            tv_three = itemView.findViewById(R.id.tv_three);
            itemView.setOnClickListener(this);
            // Holders are appended once, when created, so views grows with the number of holders
            // rather than the number of entries.
            views.add(itemView);
        }

        @Override
        public void onClick(View v) {
            mOnItemClickListener.onItemClick((View) v.getParent(), v, getAdapterPosition());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
    /**
     * pos must be non-negative. Index pos counts holders in creation order, and once holders are
     * recycled, the view at pos may be showing another row. The listener then receives that
     * holder's current adapter position rather than pos.
     */
    public void performClickByPos(int pos){
        if(pos >= views.size()) return;
        if(views.get(pos) != null){
            views.get(pos).performClick();
        }
    }
    public interface OnItemClickListener {
        void onItemClick(View parentView, View view, int position);
    }
}
