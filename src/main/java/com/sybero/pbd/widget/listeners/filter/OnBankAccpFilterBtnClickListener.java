/*
 * Filters by acceptance type through a group of toggle buttons whose availability follows the type
 * chosen in the bill type filter, which calls onChange as its watcher. Buttons tagged with the
 * bank bill string are enabled only when that type is chosen, and all other buttons only when
 * another type is chosen. Buttons that become disabled are also deselected. getSelectedValue joins
 * the discount_type tags of the selected buttons.
 */
package com.sybero.pbd.widget.listeners.filter;

import android.view.View;
import android.widget.Button;

import com.sybero.pbd.R;
import com.sybero.pbd.widget.FilterHelper;

import java.util.List;

public class OnBankAccpFilterBtnClickListener extends OnFilterBtnClickListener implements OnBillTypeFilterBtnClickListener.Watcher {
    private String billType;
    private String bankBill;

    public OnBankAccpFilterBtnClickListener(FilterHelper helper) {
        super(helper);
        bankBill = helper.getDialog().findViewById(R.id.accp_types).getResources().getString(R.string.bank_bill);
    }


    @Override
    public String getSelectedValue() {
        StringBuilder sb = new StringBuilder();
        List<Button> group = helper.getAccpBtns();
        Button b;
        for (int i = 0; i < group.size(); i++) {
            b = group.get(i);
            if (b.isSelected()) {
                sb.append(b.getTag(R.string.discount_type).toString()).append(",");
            }
        }
        // Drops the trailing comma, so two selected buttons tagged A and B give "A,B"; with
        // nothing selected the result is null rather than an empty string.
        return sb.length() == 0 ? null : sb.substring(0, sb.length() - 1);
    }

    @Override
    public void onClick(View v) {
        v.setSelected(!v.isSelected());
    }

    @Override
    public void onChange(String newType) {
        if (null == newType) {
            reset();
            return;
        }

        // Repeating the current type does nothing, so existing selections survive. A null type
        // comes from the bill type filter being reset or deselected, and re-enables and clears
        // every button.
        if (newType.equals(billType)) {
            return;
        } else {
            boolean isBankBill = newType.equals(bankBill);
            boolean isComBill = !newType.equals(bankBill);

            billType = newType;
            View b;
            List<Button> group = helper.getAccpBtns();

            for (int i = 0; i < group.size(); i++) {
                b = group.get(i);
                if (bankBill.equals(b.getTag())) {
                    b.setEnabled(isBankBill);
                    if (isComBill) {
                        b.setSelected(false);
                    }
                } else {
                    b.setEnabled(isComBill);
                    if (isBankBill) {
                        b.setSelected(false);
                    }
                }
            }
        }
    }

    @Override
    public void reset() {
        billType = null;
        List<Button> group = helper.getAccpBtns();
        for (int i = 0; i < group.size(); i++) {
            group.get(i).setSelected(false);
            group.get(i).setEnabled(true);
        }
    }
}
