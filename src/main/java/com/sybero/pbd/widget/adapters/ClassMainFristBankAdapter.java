/*
 * Shows course entries as cards with a picture, name, teacher, exchange cost and follow count.
 * Each card reads these from the ClassMainFirstSubBean at the row's position and formats them
 * through string resources. The list is loaded with notifyData or addData, which refresh the whole
 * view. getItem lets a click listener map the reported position back to its entry. Row taps go to
 * the registered listener and to the Sensors Analytics click tracker.
 */
package com.sybero.pbd.widget.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sybero.pbd.R;
import com.sybero.pbd.entity.classroom.ClassMainFirstSubBean;
import com.sybero.sybero_utils.util.ImageViewUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class ClassMainFristBankAdapter extends RecyclerView.Adapter<ClassMainFristBankAdapter.ViewHolder> {
    private Context mContext;
    private List<ClassMainFirstSubBean> mData = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public ClassMainFristBankAdapter(Context context) {
        this.mContext = context;
    }

    public ClassMainFristBankAdapter(Context context, List<ClassMainFirstSubBean> data) {
        this.mContext = context;
        this.mData = data;
    }

    /**
     * Clears first and then appends, so the list holds exactly the new items; a null argument
     * leaves it empty.
     */
    public void notifyData(List<ClassMainFirstSubBean> data) {
        mData.clear();
        addData(data);
    }

    public void addData(List<ClassMainFirstSubBean> data) {
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the entry at pos; an index outside the list throws IndexOutOfBoundsException, so
     * callers pass the position given to onItemClick.
     */
    public ClassMainFirstSubBean getItem(int pos) {
        return mData.get(pos);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_classroom_base, parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holderViewHolder, int position) {
        // An empty list or a null entry returns before any field is set, so the row keeps whatever
        // its recycled holder showed before.
        if (mData == null || mData.size() == 0) return;
        ClassMainFirstSubBean item = mData.get(position);
        if (item == null) return;
        holderViewHolder.title.setText(item.getCourseName());
        // Each resource string is formatted with one bean value as its argument: the main teacher
        // here, then the exchange cost and the focus count.
        holderViewHolder.subtitle1.setText(mContext.getString(R.string.class_room_online_teachers,item.getMainTeacher()));
        holderViewHolder.subtitle2.setText(mContext.getString(R.string.class_room_online_flowers,item.getExchangeCost()));
        holderViewHolder.followings.setText(mContext.getString(R.string.class_room_online_followings,item.getFocusNum()));
        // The same default picture is passed for all three fallback arguments of setImg.
        ImageViewUtils.setImg(item.getFilePath(),R.mipmap.common_load_img_default,R.mipmap.common_load_img_default,R.mipmap.common_load_img_default, holderViewHolder.img);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Replaces the list reference without notifying the view.
     */
    public void setData(List<ClassMainFirstSubBean> data){
        mData = data;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView img;
        private TextView title;
        private TextView tvGo;
        private TextView subtitle1;
        private TextView subtitle2;
        private TextView followings;
        private TextView isVip;

        public ViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            isVip = itemView.findViewById(R.id.tv_isvip);
            title = itemView.findViewById(R.id.tv_title);
            subtitle1 = itemView.findViewById(R.id.tv_subtitle1);
            subtitle2 = itemView.findViewById(R.id.tv_subtitle2);
            followings = itemView.findViewById(R.id.tv_followings);
            tvGo = itemView.findViewById(R.id.tv_go);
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
