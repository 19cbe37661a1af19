/*
 * Single-choice filter over the bill media buttons: a click records the clicked button's text as
 * the selected value, and cancelOthers toggles that button while deselecting the rest of the
 * group.
 */
package com.sybero.pbd.widget.listeners.filter;

import android.view.View;
import android.widget.Button;

import com.sybero.pbd.widget.FilterHelper;

public class OnBillMediaFilterBtnClickListener extends OnFilterBtnClickListener {
    private String val;

    public OnBillMediaFilterBtnClickListener(FilterHelper helper) {
        super(helper);
    }

    @Override
    public String getSelectedValue() {
        return val;
    }

    @Override
    public void reset() {
        // Only the stored value is cleared here; the buttons' selected state is left as it is.
        val = null;
    }

    @Override
    public void onClick(View v) {
        val = ((Button) v).getText().toString();
        //保证只有一个选中
        String newVal = ((Button) v).getText().toString();
        if (newVal.equals(val)) {
            if (v.isSelected()) {
                val = null;
            }
        } else {
            val = newVal;
        }
        cancelOthers(v.getId(), helper.getBillMediaBtns());
    }
}
