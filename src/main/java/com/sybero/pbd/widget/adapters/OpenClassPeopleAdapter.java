/*
 * Shows an editable list of training participants from an ArrayList of OpenClassPeopleBean, with
 * each row wrapped in a TrainingPersionView. Row buttons report back to the owner: delete forwards
 * the position to OnDelete, and the hide/show buttons toggle the row's lines in place and tell
 * OnshowLis which state was chosen. The flags from setNoTitle and setCanEditor are applied to rows
 * as they are bound. The list is held by reference, and setData swaps it without calling any
 * notify method.
 */
package com.sybero.pbd.widget.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sybero.pbd.R;
import com.sybero.pbd.entity.local.OpenClassPeopleBean;
import com.sybero.pbd.widget.TrainingPersionView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class OpenClassPeopleAdapter extends RecyclerView.Adapter<OpenClassPeopleAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<OpenClassPeopleBean> arrayList;
    private boolean isNoTitle = false;
    private boolean canEditor = false;
    private OnDelete onDelete;
    private OnshowLis onshowLis;

    public OpenClassPeopleAdapter(Context context, ArrayList<OpenClassPeopleBean> arrayList) {
        mContext = context;
        this.arrayList = arrayList;
    }

    public void setCanEditor(boolean canEditor) {
        this.canEditor = canEditor;
    }

    public void setNoTitle(boolean noTitle) {
        isNoTitle = noTitle;
    }

    public void setOnDeleteListern(OnDelete onDelete) {
        this.onDelete = onDelete;
    }

    public void setOnshowLis(OnshowLis onshowLis) {
        this.onshowLis = onshowLis;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_open_class_people, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        // The label is 1-based, so position 0 shows "参培人员1".
        viewHolder.trainingPersionView.setPeopleCountName("参培人员" + (position + 1));
        // Each listener captures the position from bind time, so the owner needs to notify the
        // adapter after changing the list for reported indexes to match. onDelete must be
        // registered before a delete click, because it is called without a null check.
        viewHolder.trainingPersionView.findViewById(R.id.people_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDelete.ItemOnDelete(position);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        viewHolder.trainingPersionView.findViewById(R.id.people_hide).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hiding collapses the row: line one and the content line go away, line two
                // appears, and true is reported.
                viewHolder.trainingPersionView.findViewById(R.id.people_line_one).setVisibility(View.GONE);
                viewHolder.trainingPersionView.findViewById(R.id.people_line_two).setVisibility(View.VISIBLE);
                viewHolder.trainingPersionView.findViewById(R.id.people_context_line).setVisibility(View.GONE);
                onshowLis.ItemOnShow(position, true);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        viewHolder.trainingPersionView.findViewById(R.id.people_show).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Showing reverses the hide step and reports false. onshowLis must be set before
                // either button is clicked.
                viewHolder.trainingPersionView.findViewById(R.id.people_line_one).setVisibility(View.VISIBLE);
                viewHolder.trainingPersionView.findViewById(R.id.people_line_two).setVisibility(View.GONE);
                viewHolder.trainingPersionView.findViewById(R.id.people_context_line).setVisibility(View.VISIBLE);
                onshowLis.ItemOnShow(position, false);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        viewHolder.trainingPersionView.setPeopleInfoData(arrayList.get(position));

        // The delete button is hidden only when the list holds a single row, so that button cannot
        // empty the list.
        if (position == 0 && arrayList.size() == 1) {
            viewHolder.trainingPersionView.setDeleteGone(true);
        } else {
            viewHolder.trainingPersionView.setDeleteGone(false);
        }
        // Only the true case is applied here, and nothing in this adapter restores a title.
        if (isNoTitle) {
            viewHolder.trainingPersionView.setNoTitle();
        }
        // Both branches run on every bind, so a recycled row always takes the current edit mode.
        if (canEditor) {
            viewHolder.trainingPersionView.setEditor();
        } else {
            viewHolder.trainingPersionView.setNotEditor();
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Found inside the inflated item layout by its id.
         */
        private TrainingPersionView trainingPersionView;

        public ViewHolder(View itemView) {
            super(itemView);
            trainingPersionView =  itemView.findViewById(R.id.people_item);
        }
    }

    /**
     * Receives the bind-time position of the row whose delete button was clicked.
     */
    public interface OnDelete {
        void ItemOnDelete(int index);
    }

    /**
     * isShow is true after hide and false after show, which follows the calls in onBindViewHolder.
     */
    public interface OnshowLis {
        void ItemOnShow(int index, boolean isShow);
    }

    public void setData(ArrayList<OpenClassPeopleBean> arrayList) {
        this.arrayList = arrayList;
    }
}
