/*
 * Shows an empty-state row: updateData sets the image from the bean's drawable resource id and the
 * text from its tips, and both are read fresh on every bind.
 */
package com.sybero.pbd.widget.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sybero.pbd.R;
import com.sybero.pbd.entity.bean.EmptyViewHolderBean;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;

public class EmptyBgViewNewHolder extends RecycleViewHolderFactory.AbstractRecyleViewHolder<EmptyViewHolderBean> {

    Context context;
    RelativeLayout container;
    private ImageView emptyBg;
    private TextView tips;

    public EmptyBgViewNewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        container = (RelativeLayout) itemView.findViewById(R.id.container);
        tips = (TextView) itemView.findViewById(R.id.tips);
        emptyBg = (ImageView) itemView.findViewById(R.id.empty_bg);
    }

    @Override
    public void updateData(EmptyViewHolderBean entity, int position) {
        // There is no null check here, so the bean must be present on every bind.
        emptyBg.setImageResource(entity.getDrawableRes());
        tips.setText(entity.getTips());
    }

}
