package com.sybero.pbd.widget.viewholder.exam;

import android.content.Context;
import android.view.View;

import com.sybero.pbd.ui.examination.ExamRoomFragment;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;

/**
 * Header row shown above the recommended papers when a search finds nothing; it binds no data.
 */
public class ExamRecommendHeaderViewHolder extends RecycleViewHolderFactory.AbstractRecyleViewHolder<ExamRoomFragment.ExamRoomBean> {

    private Context context;

    public ExamRecommendHeaderViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
    }

    @Override
    public void updateData(ExamRoomFragment.ExamRoomBean content, int position) {
    }
}
