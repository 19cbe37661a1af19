/*
 * Fills the view fields of AssetsBusinessDealDetailActivity from its layout and clears them again
 * on unbind. The constructor resolves a fixed list of ids against a root view, including six
 * numbered groups of title, value and line views, a list, a refresh layout and a set of bottom
 * text views. Each lookup throws if the id is absent, and all but one also check the view's class.
 * unbind is meant to follow binding once; it releases the activity and nulls each field the
 * constructor assigned.
 */
package com.tordara.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordara.R;

public class AssetsBusinessDealDetailActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run; the guard in unbind reads it to reject a repeated call.
     */
    private AssetsBusinessDealDetailActivity target;

    /**
     * Uses the window's decor view as the search root, which only holds the layout's ids after the
     * activity has set its content view.
     */
    public AssetsBusinessDealDetailActivity_ViewBinding(AssetsBusinessDealDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Assignments run top to bottom, so if one id fails, the exception leaves every field below it
     * unset while those above stay bound.
     */
    public AssetsBusinessDealDetailActivity_ViewBinding(AssetsBusinessDealDetailActivity target, View source) {
        this.target = target;

        // The description string names the field in the exception message; the class argument
        // makes the lookup fail if, for example, iv_back is not an ImageView.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.two = Utils.findRequiredViewAsType(source, R.id.two, "field 'two'", TextView.class);
        target.three = Utils.findRequiredViewAsType(source, R.id.three, "field 'three'", TextView.class);
        target.four = Utils.findRequiredViewAsType(source, R.id.four, "field 'four'", TextView.class);
        target.orgName = Utils.findRequiredViewAsType(source, R.id.org_name, "field 'orgName'", TextView.class);
        // Ids top_detail_title_N, top_detail_value_N and top_detail_line_N for N from 1 to 6 bind
        // to the matching numbered fields; adding a seventh row means adding three ids here and
        // three nulls in unbind.
        target.topDetailTitle1 = Utils.findRequiredViewAsType(source, R.id.top_detail_title_1, "field 'topDetailTitle1'", TextView.class);
        target.topDetailValue1 = Utils.findRequiredViewAsType(source, R.id.top_detail_value_1, "field 'topDetailValue1'", TextView.class);
        target.topDetailLine1 = Utils.findRequiredViewAsType(source, R.id.top_detail_line_1, "field 'topDetailLine1'", LinearLayout.class);
        target.topDetailTitle2 = Utils.findRequiredViewAsType(source, R.id.top_detail_title_2, "field 'topDetailTitle2'", TextView.class);
        target.topDetailValue2 = Utils.findRequiredViewAsType(source, R.id.top_detail_value_2, "field 'topDetailValue2'", TextView.class);
        target.topDetailLine2 = Utils.findRequiredViewAsType(source, R.id.top_detail_line_2, "field 'topDetailLine2'", LinearLayout.class);
        target.topDetailTitle3 = Utils.findRequiredViewAsType(source, R.id.top_detail_title_3, "field 'topDetailTitle3'", TextView.class);
        target.topDetailValue3 = Utils.findRequiredViewAsType(source, R.id.top_detail_value_3, "field 'topDetailValue3'", TextView.class);
        target.topDetailLine3 = Utils.findRequiredViewAsType(source, R.id.top_detail_line_3, "field 'topDetailLine3'", LinearLayout.class);
        target.topDetailTitle4 = Utils.findRequiredViewAsType(source, R.id.top_detail_title_4, "field 'topDetailTitle4'", TextView.class);
        target.topDetailValue4 = Utils.findRequiredViewAsType(source, R.id.top_detail_value_4, "field 'topDetailValue4'", TextView.class);
        target.topDetailLine4 = Utils.findRequiredViewAsType(source, R.id.top_detail_line_4, "field 'topDetailLine4'", LinearLayout.class);
        target.topDetailTitle5 = Utils.findRequiredViewAsType(source, R.id.top_detail_title_5, "field 'topDetailTitle5'", TextView.class);
        target.topDetailValue5 = Utils.findRequiredViewAsType(source, R.id.top_detail_value_5, "field 'topDetailValue5'", TextView.class);
        target.topDetailLine5 = Utils.findRequiredViewAsType(source, R.id.top_detail_line_5, "field 'topDetailLine5'", LinearLayout.class);
        target.topDetailTitle6 = Utils.findRequiredViewAsType(source, R.id.top_detail_title_6, "field 'topDetailTitle6'", TextView.class);
        target.topDetailValue6 = Utils.findRequiredViewAsType(source, R.id.top_detail_value_6, "field 'topDetailValue6'", TextView.class);
        target.topDetailLine6 = Utils.findRequiredViewAsType(source, R.id.top_detail_line_6, "field 'topDetailLine6'", LinearLayout.class);
        target.people = Utils.findRequiredViewAsType(source, R.id.people, "field 'people'", TextView.class);
        target.memo = Utils.findRequiredViewAsType(source, R.id.memo, "field 'memo'", TextView.class);
        target.bottomHulue = Utils.findRequiredViewAsType(source, R.id.bottom_hulue, "field 'bottomHulue'", TextView.class);
        target.bottomJieshou = Utils.findRequiredViewAsType(source, R.id.bottom_jieshou, "field 'bottomJieshou'", TextView.class);
        target.bottomFangqi = Utils.findRequiredViewAsType(source, R.id.bottom_fangqi, "field 'bottomFangqi'", TextView.class);
        target.bottomQueren = Utils.findRequiredViewAsType(source, R.id.bottom_queren, "field 'bottomQueren'", TextView.class);
        target.waitQueren = Utils.findRequiredViewAsType(source, R.id.wait_queren, "field 'waitQueren'", TextView.class);
        target.vExpand = Utils.findRequiredViewAsType(source, R.id.v_expand, "field 'vExpand'", LinearLayout.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        // marsk is looked up without a class check, so any View type under that id is accepted;
        // the view is only required to exist.
        target.marsk = Utils.findRequiredView(source, R.id.marsk, "field 'marsk'");
        // The id swip maps to the field swipeRefreshLayout, unlike the other ids, which follow the
        // field names.
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swip, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.memoText = Utils.findRequiredViewAsType(source, R.id.memo_text, "field 'memoText'", TextView.class);
    }

    @Override
    public void unbind() {
        AssetsBusinessDealDetailActivity target = this.target;
        // Reached when unbind is called again on an instance already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Mirrors the constructor field by field; a field bound above but missing here would keep
        // its view alive after unbind.
        target.ivBack = null;
        target.tvTitle = null;
        target.status = null;
        target.time = null;
        target.two = null;
        target.three = null;
        target.four = null;
        target.orgName = null;
        target.topDetailTitle1 = null;
        target.topDetailValue1 = null;
        target.topDetailLine1 = null;
        target.topDetailTitle2 = null;
        target.topDetailValue2 = null;
        target.topDetailLine2 = null;
        target.topDetailTitle3 = null;
        target.topDetailValue3 = null;
        target.topDetailLine3 = null;
        target.topDetailTitle4 = null;
        target.topDetailValue4 = null;
        target.topDetailLine4 = null;
        target.topDetailTitle5 = null;
        target.topDetailValue5 = null;
        target.topDetailLine5 = null;
        target.topDetailTitle6 = null;
        target.topDetailValue6 = null;
        target.topDetailLine6 = null;
        target.people = null;
        target.memo = null;
        target.bottomHulue = null;
        target.bottomJieshou = null;
        target.bottomFangqi = null;
        target.bottomQueren = null;
        target.waitQueren = null;
        target.vExpand = null;
        target.recycler = null;
        // marsk is cleared like the typed fields even though it was bound without a class check.
        target.marsk = null;
        target.swipeRefreshLayout = null;
        target.memoText = null;
    }
}
