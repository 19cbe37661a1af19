/*
 * Binds BillPubBankFragment's search box, swipe refresh layout and list to views found by id in
 * the given source view. Binding fails if any of them is missing or has the wrong type. unbind()
 * nulls those three fields once and throws if it is called again.
 */
package com.sybero.pbd.ui.main.riskmanager;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class BillPubBankFragment_ViewBinding implements Unbinder {
    private BillPubBankFragment target;

    public BillPubBankFragment_ViewBinding(BillPubBankFragment target, View source) {
        this.target = target;

        target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        BillPubBankFragment target = this.target;
        // A null target means unbind() has already run for this binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.search = null;
        target.refresh = null;
        target.recycleView = null;
    }
}
