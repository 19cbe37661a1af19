/*
 * Wires the deposit search screen's views into a SearchDepositMainFragment's fields. The
 * constructor looks up each required view in the given root by resource id, checks its type and
 * assigns it. unbind later drops every one of those references. No click listeners or resources
 * are attached, so clearing the fields is all the teardown this binding needs.
 */
package com.sybero.pbd.ui.business.business_search;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class SearchDepositMainFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled here; unbind sets it to null so that a second unbind can be
     * detected and the binding stops holding the fragment.
     */
    private SearchDepositMainFragment target;

    /**
     * Every lookup is required. If an id is absent from source, or the view is not of the
     * requested class, the ButterKnife helper throws an IllegalStateException whose text names the
     * quoted field, so the layout ids must stay in step with these calls.
     */
    public SearchDepositMainFragment_ViewBinding(SearchDepositMainFragment target, View source) {
        this.target = target;

        target.mTitleLeft = Utils.findRequiredViewAsType(source, R.id.title_left, "field 'mTitleLeft'", TextView.class);
        target.emput_title_img = Utils.findRequiredViewAsType(source, R.id.emput_title_img, "field 'emput_title_img'", ImageView.class);
        target.title_rg = Utils.findRequiredViewAsType(source, R.id.title_rg, "field 'title_rg'", RadioGroup.class);
        target.select1 = Utils.findRequiredViewAsType(source, R.id.select_1, "field 'select1'", TextView.class);
        target.select2 = Utils.findRequiredViewAsType(source, R.id.select_2, "field 'select2'", TextView.class);
        target.select3 = Utils.findRequiredViewAsType(source, R.id.select_3, "field 'select3'", TextView.class);
        target.select4 = Utils.findRequiredViewAsType(source, R.id.select_4, "field 'select4'", TextView.class);
        target.rate_fuhao = Utils.findRequiredViewAsType(source, R.id.rate_fuhao, "field 'rate_fuhao'", TextView.class);
        target.mListTabLL1 = Utils.findRequiredViewAsType(source, R.id.list_tab_1_ll, "field 'mListTabLL1'", LinearLayout.class);
        target.mListTabLL3 = Utils.findRequiredViewAsType(source, R.id.list_tab_3_ll, "field 'mListTabLL3'", LinearLayout.class);
        target.mListTabLL4 = Utils.findRequiredViewAsType(source, R.id.list_tab_4_ll, "field 'mListTabLL4'", LinearLayout.class);
        target.mListTabLL5 = Utils.findRequiredViewAsType(source, R.id.list_tab_5_ll, "field 'mListTabLL5'", LinearLayout.class);
        target.mListTabLL6 = Utils.findRequiredViewAsType(source, R.id.list_tab_6_ll, "field 'mListTabLL6'", LinearLayout.class);
        target.mListTabLL7 = Utils.findRequiredViewAsType(source, R.id.list_tab_7_ll, "field 'mListTabLL7'", LinearLayout.class);
        target.mListTab1 = Utils.findRequiredViewAsType(source, R.id.list_tab_1, "field 'mListTab1'", TextView.class);
        target.mListTab2 = Utils.findRequiredViewAsType(source, R.id.list_tab_2, "field 'mListTab2'", TextView.class);
        target.mListTab3 = Utils.findRequiredViewAsType(source, R.id.list_tab_3, "field 'mListTab3'", TextView.class);
        target.mListTab7 = Utils.findRequiredViewAsType(source, R.id.list_tab_7, "field 'mListTab7'", TextView.class);
        target.money_unit = Utils.findRequiredViewAsType(source, R.id.money_unit, "field 'money_unit'", TextView.class);
        // Field names do not follow the ids here: title_tab_0, title_tab_2, title_tab_3 and
        // title_tab_4 fill selectll0, selectll2, selectll3 and selectll4. Renaming either side
        // needs the other checked by hand.
        target.selectll0 = Utils.findRequiredViewAsType(source, R.id.title_tab_0, "field 'selectll0'", LinearLayout.class);
        target.selectll2 = Utils.findRequiredViewAsType(source, R.id.title_tab_2, "field 'selectll2'", LinearLayout.class);
        target.selectll3 = Utils.findRequiredViewAsType(source, R.id.title_tab_3, "field 'selectll3'", LinearLayout.class);
        target.selectll4 = Utils.findRequiredViewAsType(source, R.id.title_tab_4, "field 'selectll4'", LinearLayout.class);
        target.mSwipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'mSwipeContainer'", SwipeRefreshLayout.class);
        // The id is spelled recyle_view and must match the layout exactly.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyle_view, "field 'mRecyclerView'", RecyclerView.class);
        // Bound as a plain View rather than a typed subclass, so any widget carrying declare_click
        // satisfies the lookup.
        target.mApply = Utils.findRequiredView(source, R.id.declare_click, "field 'mApply'");
    }

    @Override
    public void unbind() {
        // Copied to a local so the fragment's fields can still be cleared after this.target is
        // nulled.
        SearchDepositMainFragment target = this.target;
        if (target == null) {
            // A null target means unbind already ran, and a repeated call is reported instead of
            // ignored.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling each field lets the views be collected while the fragment object may outlive its
        // view; code that reads these fields after unbind sees null.
        target.mTitleLeft = null;
        target.emput_title_img = null;
        target.title_rg = null;
        target.select1 = null;
        target.select2 = null;
        target.select3 = null;
        target.select4 = null;
        target.rate_fuhao = null;
        target.mListTabLL1 = null;
        target.mListTabLL3 = null;
        target.mListTabLL4 = null;
        target.mListTabLL5 = null;
        target.mListTabLL6 = null;
        target.mListTabLL7 = null;
        target.mListTab1 = null;
        target.mListTab2 = null;
        target.mListTab3 = null;
        target.mListTab7 = null;
        target.money_unit = null;
        target.selectll0 = null;
        target.selectll2 = null;
        target.selectll3 = null;
        target.selectll4 = null;
        target.mSwipeContainer = null;
        target.mRecyclerView = null;
        target.mApply = null;
    }
}
