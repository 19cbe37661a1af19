/*
 * Binds one list row from an EmptyViewHolderBean: the constructor looks up the image and text
 * views once, and updateData copies the bean's drawable resource and tip text into them each time
 * the row is bound.
 */
package sybero.sybero_shop.weight.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import sybero.sybero_shop.R;
import sybero.sybero_shop.entity.bean.EmptyViewHolderBean;
import sybero.sybero_shop.weight.RecycleViewHolderFactory;

public class EmptyBgViewNewHolder extends RecycleViewHolderFactory.AbstractRecyleViewHolder<EmptyViewHolderBean> {
    Context context;
    RelativeLayout container;
    private TextView tips;
    private ImageView emptyBg;

    public EmptyBgViewNewHolder(Context mContext, View itemView) {
        super(itemView);
        this.context = mContext;
        container = itemView.findViewById(R.id.container);
        tips = itemView.findViewById(R.id.tips);
        emptyBg = itemView.findViewById(R.id.empty_bg);
    }

    @Override
    public void updateData(EmptyViewHolderBean emptyViewHolderBean, int position) {
        // Both views are overwritten on every bind, so a recycled row never keeps the previous
        // bean's image or text.
        emptyBg.setImageResource(emptyViewHolderBean.getDrawableRes());
        tips.setText(emptyViewHolderBean.getTips());
    }

}
