/*
 * Shows one entry of a DepositHallBuyBean's data list, picked by adapter position, in a row that
 * can expand. The bean holds state shared by all rows. showItem is the index of the one expanded
 * row, with -1 meaning none, and typeContext chooses which host activity mContext is cast to.
 * Tapping show_line collapses the row, or expands it and asks the host to refresh so other rows
 * bind again as collapsed. accept passes the entry to the host's doaction, and the two phone
 * labels dial F20 or F19 through PhoneUtils. CommonUserTypeUtil role checks decide how contact
 * details are shown.
 */
package com.sybero.pbd.widget.viewholder.bond;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dz.base.bean.DepositHallBuyBean;
import com.dz.sybero_bond.ui.firm.BondFirmDetial2Activity;
import com.dz.sybero_bond.ui.firm.BondPushActivity;
import com.sybero.pbd.R;
import com.dz.sybero_bond.adapter.RecycleViewHolderBondFactory;
import com.sybero.pbd_common.utils.CommonUserTypeUtil;
import com.sybero.sybero_utils.util.PhoneUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class BondPushListViewHolder extends RecycleViewHolderBondFactory.AbstractRecyleViewHolder<DepositHallBuyBean> {
    /**
     * Must be the host activity: clicks cast it to BondFirmDetial2Activity when typeContext is 1
     * and to BondPushActivity otherwise, so any other context throws ClassCastException.
     */
    private Context mContext;
    private TextView time;
    private TextView money;
    private TextView price;
    private TextView date;
    private TextView bank;
    private TextView people;
    private TextView speed;
    private TextView name_phone;
    private TextView phone_show;
    private TextView phone_show_2;
    private TextView remark;
    private TextView price_type;
    private TextView bond_type;
    private LinearLayout expend_line;
    private LinearLayout accept;
    private LinearLayout show_line;

    public BondPushListViewHolder(Context context, View itemView) {
        super(itemView);
        mContext = context;
        time = (TextView) itemView.findViewById(R.id.time);
        money = (TextView) itemView.findViewById(R.id.money);
        price = (TextView) itemView.findViewById(R.id.price);
        date = (TextView) itemView.findViewById(R.id.date);
        bank = (TextView) itemView.findViewById(R.id.bank);
        people = (TextView) itemView.findViewById(R.id.people);
        speed = (TextView) itemView.findViewById(R.id.speed);
        name_phone = (TextView) itemView.findViewById(R.id.name_phone);
        phone_show = (TextView) itemView.findViewById(R.id.phone_show);
        phone_show_2 = (TextView) itemView.findViewById(R.id.phone_show_2);
        remark = (TextView) itemView.findViewById(R.id.remark);
        price_type = (TextView) itemView.findViewById(R.id.price_type);
        bond_type = (TextView) itemView.findViewById(R.id.bond_type);
        expend_line = (LinearLayout) itemView.findViewById(R.id.expend_line);
        accept = (LinearLayout) itemView.findViewById(R.id.accept);
        show_line = (LinearLayout) itemView.findViewById(R.id.show_line);
    }

    @Override
    public void updateData(final DepositHallBuyBean data, final int position) {
        // Every row receives the whole bean, and position picks its entry, so position must be a
        // valid index into getData().
        final DepositHallBuyBean.DataBean json = data.getData().get(position);
        time.setText(json.getF12());
        money.setText(json.getF4());
        price.setText(json.getF3());
        date.setText(json.getF5());
        // bank and people are set again further down by the role check, which picks F10 or F8 and
        // either F13 or a mask.
        bank.setText(json.getF10());
        people.setText(json.getF13());
        speed.setText(json.getF14());
        name_phone.setText(json.getF9());
        String prefix = "";
        // equals is called on getF15 and getF7, so both must be non-null. F7 is checked only when
        // F15 is not "1", so F15 "1" always gives "*".
        if (json.getF15().equals("1")) {
            prefix = "*";
        } else if (json.getF7().equals("2")) {
            prefix = "**";
        }
        // An F21 outside these three values clears bond_type.
        if ("信用债".equals(json.getF21())) {
            bond_type.setText("信用债");
        } else if ("利率债".equals(json.getF21())) {
            bond_type.setText("利率债");
        } else if ("同业存单".equals(json.getF21())) {
            bond_type.setText("同业存单");
        } else {
            bond_type.setText("");
        }
        // Concatenating a null F18 gives the text "null", and replace removes it: a "**" prefix
        // with a null F18 shows "**".
        String Data = prefix + json.getF18();
        remark.setText(Data.replace("null", ""));
        // Only the row whose position equals showItem shows expend_line and every other bind hides
        // it, so at most one row is open.
        if (data.getShowItem() == position) {
            expend_line.setVisibility(View.VISIBLE);
        } else {
            expend_line.setVisibility(View.GONE);
        }
        if (json.getF2().equals("1")) {
            price_type.setText("%");
        } else if (json.getF2().equals("2")) {
            price_type.setText("净");
        } else if (json.getF2().equals("3")) {
            price_type.setText("权");
        }
        show_line.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Collapse the expanded item, or expand this one and refresh the hosting list
                if (position == data.getShowItem()) {
                    // Collapsing changes this row directly and sets showItem to -1; no list
                    // refresh is requested.
                    expend_line.setVisibility(View.GONE);
                    data.setShowItem(-1);
                } else {
                    // Expanding only changes the shared index. The host's refresh then binds the
                    // rows again, which opens this row and closes the one open before.
                    data.setShowItem(position);
                    if (data.getTypeContext() == 1) {
                        ((BondFirmDetial2Activity) mContext).recOnref();
                    } else {
                        ((BondPushActivity) mContext).recOnref();
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // For the three organization roles, the contact name is masked as ******, the bank text
        // comes from F10 and the second phone is hidden. Other users see F13, F8 and the second
        // phone.
        if (CommonUserTypeUtil.isBondOrg() || CommonUserTypeUtil.isCapitalOrg() || CommonUserTypeUtil.isBank()) {
            people.setText("******");
            bank.setText(json.getF10());
            phone_show_2.setVisibility(View.GONE);
        } else {
            people.setText(json.getF13());
            bank.setText(json.getF8());
            phone_show_2.setVisibility(View.VISIBLE);
        }
        accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the chosen entry is handed to the host activity, not the whole bean;
                // typeContext picks the cast the same way as in the expand handler.
                if (data.getTypeContext() == 1) {
                    ((BondFirmDetial2Activity) mContext).doaction(json);
                } else {
                    ((BondPushActivity) mContext).doaction(json);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        phone_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // phone_show dials F20 and phone_show_2 dials F19; both numbers come from the
                // entry captured when this row was bound.
                PhoneUtils.call(json.getF20());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        phone_show_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PhoneUtils.call(json.getF19());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }


}
