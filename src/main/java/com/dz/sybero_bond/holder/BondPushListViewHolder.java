/*
 * Fills one row of a bond push list from the DataBean at the given position in a
 * DepositHallBuyBean and wires the row's click actions. The shared bean's showItem index decides
 * which single row shows its expanded section. Tapping show_line toggles that index and asks the
 * hosting activity to refresh. The host is chosen by the bean's typeContext: 1 casts the context
 * to BondFirmDetial2Activity and any other value casts it to BondPushActivity, so the context
 * passed in must be that activity. A user-type check masks the contact and hides the second phone
 * button for some organisations.
 */
package com.dz.sybero_bond.holder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dz.base.bean.DepositHallBuyBean;
import com.dz.sybero_bond.R;
import com.dz.sybero_bond.adapter.RecycleViewHolderBondFactory;
import com.dz.sybero_bond.ui.firm.BondFirmDetial2Activity;
import com.dz.sybero_bond.ui.firm.BondPushActivity;
import com.sybero.pbd_common.utils.CommonUserTypeUtil;
import com.sybero.sybero_utils.util.PhoneUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class BondPushListViewHolder extends RecycleViewHolderBondFactory.AbstractRecyleViewHolder<DepositHallBuyBean> {
    private TextView
            time,
            money,
            price,
            date,
            bank,
            people,
            speed,
            name_phone,
            phone_show,
            remark,
            price_type,
            bond_type,
            phone_show_2;

    private LinearLayout
            expend_line,
            accept,
            show_line;

    private Context mContext;

    public BondPushListViewHolder(Context context, @NonNull View itemView) {
        super(itemView);
        this.mContext=context;
        time=itemView.findViewById(R.id.time);
        money=itemView.findViewById(R.id.money);
        price=itemView.findViewById(R.id.price);
        date=itemView.findViewById(R.id.date);
        bank=itemView.findViewById(R.id.bank);
        people=itemView.findViewById(R.id.people);
        speed=itemView.findViewById(R.id.speed);
        name_phone=itemView.findViewById(R.id.name_phone);
        phone_show=itemView.findViewById(R.id.phone_show);
        phone_show_2=itemView.findViewById(R.id.phone_show_2);
        remark=itemView.findViewById(R.id.remark);
        price_type=itemView.findViewById(R.id.price_type);
        bond_type=itemView.findViewById(R.id.bond_type);
        expend_line=itemView.findViewById(R.id.expend_line);
        accept=itemView.findViewById(R.id.accept);
        show_line=itemView.findViewById(R.id.show_line);
    }

    @Override
    public void updateData(DepositHallBuyBean data, int position) {
        // Position indexes into the bean's list, so every row receives the whole bean and position
        // must lie within data.getData().
        DepositHallBuyBean.DataBean json=data.getData().get(position);
        time.setText(json.getF12());
        money.setText(json.getF4());
        price.setText(json.getF3());
        date.setText(json.getF5());
        bank.setText(json.getF10());
        people.setText(json.getF13());
        speed.setText(json.getF14());
        name_phone.setText(json.getF9());
        // The prefix is empty by default. F15 equal to "1" gives "*"; otherwise F7 equal to "2"
        // gives "**". Calling equals on a null field throws NullPointerException.
        String pe="";
        if (json.getF15().equals("1")){
            pe="*";
        }else if (json.getF7().equals("2")){
            pe="**";
        }

        // bond_type is set only for these three category names. Any other F21 value leaves the
        // text the recycled view showed last.
        if("信用债".equals(json.getF21())){
            bond_type.setText("信用债");
        }else if("利率债".equals(json.getF21())){
            bond_type.setText("利率债");
        }else if("同业存单".equals(json.getF21())){
            bond_type.setText("同业存单");
        }

        // Replacing "null" strips the text that string concatenation produces when F18 is null:
        // "*" + null becomes "*null", which then becomes "*". It also removes "null" wherever it
        // appears inside real text.
        remark.setText((pe+json.getF18()).replace("null",""));

        // Only the row whose position equals showItem is expanded; -1 matches no row.
        if (data.getShowItem()==position){
            expend_line.setVisibility(View.VISIBLE);
        }else {
            expend_line.setVisibility(View.GONE);
        }

        // F2 selects the unit suffix: "1" is percent, "2" and "3" show their own characters, and
        // any other code leaves the old text.
        if (json.getF2().equals("1")){
            price_type.setText("%");
        }else if (json.getF2().equals("2")){
            price_type.setText("净");
        }else if (json.getF2().equals("3")){
            price_type.setText("权");
        }
        show_line.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the open row collapses it locally and sets showItem to -1 without a
                // refresh. Tapping any other row records its position and relies on the activity's
                // refresh to redraw both rows.
                if (position==data.getShowItem()){
                    expend_line.setVisibility(View.GONE);
                    data.setShowItem(-1);
                }else {
                    data.setShowItem(position);
                    if (data.getTypeContext() == 1) {
                        ((BondFirmDetial2Activity)mContext).recOnref();
                    } else {
                        ((BondPushActivity)mContext).recOnref();
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // These branches overwrite the people and bank text set above. Bond-org, capital-org and
        // bank users see a masked contact and F10. All other users see F13 and F8 and get the
        // second phone button.
        if (CommonUserTypeUtil.isBondOrg()||CommonUserTypeUtil.isCapitalOrg()||CommonUserTypeUtil.isBank()){
            people.setText("******");
            bank.setText(json.getF10());
            phone_show_2.setVisibility(View.GONE);
        }else {
            people.setText(json.getF13());
            bank.setText(json.getF8());
            phone_show_2.setVisibility(View.VISIBLE);
        }

        phone_show_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The two phone buttons dial different fields: phone_show_2 uses F19 and
                // phone_show uses F20.
                PhoneUtils.call(json.getF19());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same typeContext rule as the expand click decides which activity's doaction
                // receives this row's DataBean.
                if (data.getTypeContext() == 1) {
                    ((BondFirmDetial2Activity) mContext).doaction(json);
                } else {
                    ((BondPushActivity) mContext).doaction(json);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        phone_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhoneUtils.call(json.getF20());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }
}
