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

/**
 * Shows second-level catalog entries as round text chips, filled green with white text when the
 * entry's isSelected flag is set, gray outlined with gray text otherwise. Selection state lives in
 * the beans, and callers change the flags and refresh. Every created holder records its item view
 * in views. performClickByPos replays a tap on one of them, which reaches the registered
 * OnItemClickListener and the Sensors Analytics tracker just as a user tap would.
 */
public class ClassMainMoreTwoAdapter extends RecyclerView.Adapter<ClassMainMoreTwoAdapter.ViewHolder> {
    private Context mContext;
    private List<ClassClassifyBean> mData = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    // Item views in creation order, used by performClickByPos
    public  List<View > views = new ArrayList<>();

    public ClassMainMoreTwoAdapter(Context context) {
        this.mContext = context;
    }

    public ClassMainMoreTwoAdapter(Context context, ArrayList<ClassClassifyBean> data) {
        this.mContext = context;
        this.mData = data;
    }

    /**
     * Clears first and then appends, so the list holds exactly the new items; a null argument
     * leaves it empty.
     */
    public void notifyData(List<ClassClassifyBean> data) {
        mData.clear();
        addData(data);
    }

    public void addData(List<ClassClassifyBean> data) {
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the entry at pos; an out-of-range index throws IndexOutOfBoundsException.
     */
    public ClassClassifyBean getItem(int pos) {
        return mData.get(pos);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_class_room_more_two, parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holderViewHolder, int position) {
        holderViewHolder.tv_two.setText(mData.get(position).getCatalogName());
        // Both branches set background and text color, so a recycled chip never keeps the previous
        // entry's selected style.
        if(mData.get(position).isSelected()){
            holderViewHolder.tv_two.setBackground(mContext.getResources().getDrawable(R.drawable.bg_solid_circle_green));
            holderViewHolder.tv_two.setTextColor(mContext.getResources().getColor(R.color.white));
        }else{
            holderViewHolder.tv_two.setBackground(mContext.getResources().getDrawable(R.drawable.bg_stroke_circle_gray));
            holderViewHolder.tv_two.setTextColor(mContext.getResources().getColor(R.color.color_999999));
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Replaces the list reference without notifying the view.
     */
    public void setData(List<ClassClassifyBean> data){
        mData = data;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tv_two;
        public ViewHolder(View itemView) {
            super(itemView);
            tv_two = itemView.findViewById(R.id.tv_two);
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
     * pos must be non-negative. Index pos counts holders in creation order, and after recycling
     * the view at pos may be bound to another row. The listener then receives that holder's
     * current adapter position rather than pos.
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
