/*
 * Shows exam categories as a two-column grid or as a horizontal strip, using one holder class with
 * a separate layout for each form. The type given to the constructor goes to the base adapter, and
 * getViewHolder inflates the matching layout for each view type. Every row shows an icon and a
 * name, and it marks the category whose type equals mCurSelectedType. A tap stores the tapped
 * type, reports it to the listener, then redraws every row so the mark moves to the new item.
 */
package com.sybero.pbd.widget.adapters.examination;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sybero.pbd.R;
import com.sybero.pbd.entity.examination.ExamTypeEntity;
import com.sybero.pbd_common.component.recycle_view.BaseListViewHolder;
import com.sybero.pbd_common.component.recycle_view.adapter.BaseNoPaginationListAdapter;
import com.sybero.pbd_common.component.recycle_view.bean.BaseListAdapterItemProperty;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

//考试分类 纵向/横向
public class ExamTypeAdapter extends BaseNoPaginationListAdapter {
    /**
     * These values are the type passed to the constructor and the view types matched in
     * getViewHolder.
     */
    public static final int TYPE_GRID_VIEW_HOLDER = 1;//2列表
    public static final int TYPE_HORIZONTAL_VIEW_HOLDER = 2;//横向滑动

    public interface ItemClickListener {
        void onClick(View view, ExamTypeEntity itemData, int position);
    }

    private ItemClickListener mListener;

    /**
     * Type string of the marked category; null or empty marks none. It starts from the constructor
     * and changes on each tap.
     */
    private String mCurSelectedType;

    public ExamTypeAdapter(int type, ItemClickListener listener, String curSelectedType) {
        super(type);
        this.mListener = listener;
        this.mCurSelectedType = curSelectedType;
    }

    @Override
    public BaseListViewHolder getViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_GRID_VIEW_HOLDER:
                return new ExamTypeViewHolder(parent.getContext(), LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exam_type_grid, parent, false));
            case TYPE_HORIZONTAL_VIEW_HOLDER:
                return new ExamTypeViewHolder(parent.getContext(), LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exam_type_horizontal, parent, false));
            // Any other view type gets no holder.
            default:
                return null;
        }
    }

    public class ExamTypeViewHolder extends BaseListViewHolder<ExamTypeEntity> {

        private Context mContext;
        private ImageView type_iv;
        private TextView type_name_tv;
        private View selected_view;

        public ExamTypeViewHolder(Context context, @NonNull View itemView) {
            super(itemView);
            this.mContext = context;
            type_iv = itemView.findViewById(R.id.type_iv);
            type_name_tv = itemView.findViewById(R.id.type_name_tv);
            selected_view = itemView.findViewById(R.id.selected_view);
        }

        @Override
        public void updateData(ExamTypeEntity content, BaseListAdapterItemProperty itemProperty, int position) {
            type_iv.setImageResource(content.getImgResId());
            type_name_tv.setText(content.getTypeName());
            // findViewById returns null when the inflated layout has no view with that id, so this
            // check lets one holder class serve both layouts.
            if (null != selected_view) {
                // For example, with a selected type "A", the row whose type is "A" shows the mark
                // and every other row hides it; with an empty selection, all rows hide it.
                selected_view.setVisibility(TextUtils.isEmpty(mCurSelectedType) ? View.INVISIBLE :
                        mCurSelectedType.equals(content.getType()) ? View.VISIBLE : View.INVISIBLE);
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The selection is stored before the redraw, so the rebind marks the tapped
                    // row. The listener receives the position captured when this row was bound.
                    mCurSelectedType = content.getType();
                    if (mListener != null) {
                        mListener.onClick(itemView, content, position);
                    }
                    // Redrawing the outer adapter rebinds every row, which clears the mark on the
                    // previously selected item.
                    notifyDataSetChanged();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }


}
