/*
 * Single-choice filter over the bill type buttons. It keeps the chosen button's text and reports
 * every change, including clearing to null, to an optional Watcher such as the acceptance type
 * filter.
 */
package com.sybero.pbd.widget.listeners.filter;

import android.view.View;
import android.widget.Button;

import com.sybero.pbd.widget.FilterHelper;

public class OnBillTypeFilterBtnClickListener extends OnFilterBtnClickListener {
    private String val;
    private Watcher watcher;

    public OnBillTypeFilterBtnClickListener(FilterHelper helper) {
        super(helper);
    }

    @Override
    public String getSelectedValue() {
        return val;
    }

    @Override
    public void reset() {
        val = null;
        if (null != watcher) {
            watcher.onChange(val);
        }
    }

    @Override
    public void onClick(View v) {
        String newVal = ((Button) v).getText().toString();
        // This test must run before cancelOthers flips the button: clicking the selected button
        // again clears the value, and clicking any other button replaces it.
        if (newVal.equals(val)) {
            if (v.isSelected()) {
                val = null;
            }
        } else {
            val = newVal;
        }
        cancelOthers(v.getId(), helper.getBillTypeBtns());

        if (null != watcher) {
            watcher.onChange(val);
        }
    }

    public Watcher getWatcher() {
        return watcher;
    }

    public void setWatcher(Watcher watcher) {
        this.watcher = watcher;
    }

    public interface Watcher {
        void onChange(String newType);
    }
}
