/*
 * A list row for the empty state. It binds a reload icon and its text label from the row view.
 * Each updateData call ignores the JSON content and the position, hides the icon and shows a fixed
 * no-data message.
 */
package com.sybero.pbd.ui.business.bill.home;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybero.pbd.R;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;

import org.json.JSONObject;

public class HomeBillNewLobbyNoDataHolder extends RecycleViewHolderFactory.AbstractRecyleViewHolder<JSONObject> {


    @BindView(R.id.reload)
    ImageView reload;
    @BindView(R.id.reload_tv)
    TextView reloadTv;

    private Context mContext;

    public HomeBillNewLobbyNoDataHolder(Context context, View view) {
        super(view);
        mContext = context;
        // The binding runs after super(view), so reload and reloadTv are set before any updateData
        // call uses them.
        ButterKnife.bind(this, view);


    }

    @Override
    public void updateData(JSONObject content, int position) {
        // GONE removes the icon from the layout, so it also takes up no space next to the message.
        reload.setVisibility(View.GONE);
        reloadTv.setText("暂无数据");
    }

}
