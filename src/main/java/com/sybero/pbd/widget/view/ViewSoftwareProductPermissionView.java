/*
 * A LinearLayout that inflates the VIP permission layout and binds its seven TextViews through
 * ButterKnife. setType writes the second line of text according to the tier it is given.
 * setNoPermission disables each TextView passed to it and draws it struck through.
 */
package com.sybero.pbd.widget.view;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybero.pbd.R;

public class ViewSoftwareProductPermissionView extends LinearLayout {

    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.tv_4)
    TextView tv4;
    @BindView(R.id.tv_5)
    TextView tv5;
    @BindView(R.id.tv_6)
    TextView tv6;
    @BindView(R.id.tv_7)
    TextView tv7;

    public ViewSoftwareProductPermissionView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.view_vip_software_product_permission, this);
        // Inflating with this as the root returns this, so view and this are the same object, and
        // bind fills the @BindView fields from the inflated children.
        ButterKnife.bind(view, this);
    }

    public enum Type {
        Diamond, Silver, Bronze
    }

    /**
     * A null type, or any value other than the three tiers, leaves the text unchanged.
     */
    public void setType(Type type) {
        if (type == Type.Diamond) {
            tv2.setText("2、逾期违约：多个互联网借贷平台贷款逾期");

        } else if (type == Type.Silver) {
            tv2.setText("2、逾期违约：多个互联网借贷平台贷款逾期");

        } else if (type == Type.Bronze) {
            tv2.setText("2、逾期违约：多个互联网借贷平台贷款逾期");

        }
    }

    private void setNoPermission(TextView... tvs) {
        for (int i = 0;i < tvs.length;i++) {
            tvs[i].setEnabled(false);
            // setFlags replaces every paint flag, so flags other than strike-through and
            // anti-alias are dropped.
            tvs[i].getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }
    }
}
