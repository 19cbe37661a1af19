/*
 * Connects SearchCreditHallMainFragment to its inflated layout. Each bound field is looked up by
 * id in source and cast to its declared type. Click and checked-change listeners are attached that
 * forward to the fragment's handler methods, and the types string array is loaded from resources.
 * The constructor must run before the fragment uses any of these fields. unbind reverses it once
 * by clearing the fragment's view fields and detaching the listeners, and a second call throws.
 */
package com.sybero.pbd.ui.business.business_search;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybero.pbd.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class SearchCreditHallMainFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null marks the binding as already released.
     */
    private SearchCreditHallMainFragment target;

    /**
     * Views that got listeners are kept so unbind can remove those listeners after the fragment's
     * own fields are nulled.
     */
    private View tvTypeView;
    private View rbUseView;
    private View rbGiveView;
    private View ivDeclareView;
    private View tvChooseType1View;
    private View tvChooseType2View;
    private View tvChooseType3View;

    public SearchCreditHallMainFragment_ViewBinding(final SearchCreditHallMainFragment target, View source) {
        this.target = target;

        View view;
        // If the id is missing from the layout, findRequiredView fails with this description,
        // which names both the field and the handler that need the view.
        view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onTvTypeClicked'");
        target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
        tvTypeView = view;
        // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks before forwarding to
        // doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTvTypeClicked();
            }
        });
        // Bound as a field only; direction changes are handled through the two radio buttons
        // instead.
        target.rgDirection = Utils.findRequiredViewAsType(source, R.id.rg_direction, "field 'rgDirection'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.rb_use, "field 'rbUse' and method 'onRbUseCheckedChanged'");
        target.rbUse = Utils.castView(view, R.id.rb_use, "field 'rbUse'", RadioButton.class);
        rbUseView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                // The listener fires on both checking and unchecking, and the fragment's handler
                // runs before the analytics call.
                target.onRbUseCheckedChanged(p1);
                // Reports the button to the Sensors Data auto-tracking helper as a click.
                SensorsDataAutoTrackHelper.trackViewOnClick(p0);
            }
        });
        // Same pattern as rb_use; when the group switches buttons, each of the two listeners fires
        // once.
        view = Utils.findRequiredView(source, R.id.rb_give, "field 'rbGive' and method 'onRbGiveCheckedChanged'");
        target.rbGive = Utils.castView(view, R.id.rb_give, "field 'rbGive'", RadioButton.class);
        rbGiveView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onRbGiveCheckedChanged(p1);
                SensorsDataAutoTrackHelper.trackViewOnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_declare, "field 'ivDeclare' and method 'onIvDeclareClicked'");
        target.ivDeclare = Utils.castView(view, R.id.iv_declare, "field 'ivDeclare'", ImageView.class);
        ivDeclareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onIvDeclareClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_choose_type_1, "field 'tvChooseType1' and method 'onTvChooseType1Clicked'");
        target.tvChooseType1 = Utils.castView(view, R.id.tv_choose_type_1, "field 'tvChooseType1'", TextView.class);
        tvChooseType1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTvChooseType1Clicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_choose_type_2, "field 'tvChooseType2' and method 'onTvChooseType2Clicked'");
        target.tvChooseType2 = Utils.castView(view, R.id.tv_choose_type_2, "field 'tvChooseType2'", TextView.class);
        tvChooseType2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTvChooseType2Clicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_choose_type_3, "field 'tvChooseType3' and method 'onTvChooseType3Clicked'");
        target.tvChooseType3 = Utils.castView(view, R.id.tv_choose_type_3, "field 'tvChooseType3'", TextView.class);
        tvChooseType3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTvChooseType3Clicked();
            }
        });
        // Views without handlers are looked up and cast in a single call.
        target.listTitle1 = Utils.findRequiredViewAsType(source, R.id.list_title_1, "field 'listTitle1'", TextView.class);
        target.listTitle2 = Utils.findRequiredViewAsType(source, R.id.list_title_2, "field 'listTitle2'", TextView.class);
        target.listTitle3 = Utils.findRequiredViewAsType(source, R.id.list_title_3, "field 'listTitle3'", TextView.class);
        target.listTitle4 = Utils.findRequiredViewAsType(source, R.id.list_title_4, "field 'listTitle4'", TextView.class);
        target.rvInfo = Utils.findRequiredViewAsType(source, R.id.rv_info, "field 'rvInfo'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);

        // types comes from the resources of the layout's context rather than from a view, filling
        // the fragment's @BindArray field.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.types = res.getStringArray(R.array.credit_main_select_type);
    }

    @Override
    public void unbind() {
        SearchCreditHallMainFragment target = this.target;
        // Guards against a second unbind, which would otherwise dereference the already-nulled
        // view fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields drops the fragment's references to the released view hierarchy.
        target.tvType = null;
        target.rgDirection = null;
        target.rbUse = null;
        target.rbGive = null;
        target.ivDeclare = null;
        target.tvChooseType1 = null;
        target.tvChooseType2 = null;
        target.tvChooseType3 = null;
        target.listTitle1 = null;
        target.listTitle2 = null;
        target.listTitle3 = null;
        target.listTitle4 = null;
        target.rvInfo = null;
        target.swipeRefreshLayout = null;

        // Listeners are detached so the views no longer call into the fragment; the radio buttons
        // need the CompoundButton cast because setOnCheckedChangeListener is declared there.
        tvTypeView.setOnClickListener(null);
        tvTypeView = null;
        ((CompoundButton) rbUseView).setOnCheckedChangeListener(null);
        rbUseView = null;
        ((CompoundButton) rbGiveView).setOnCheckedChangeListener(null);
        rbGiveView = null;
        ivDeclareView.setOnClickListener(null);
        ivDeclareView = null;
        tvChooseType1View.setOnClickListener(null);
        tvChooseType1View = null;
        tvChooseType2View.setOnClickListener(null);
        tvChooseType2View = null;
        tvChooseType3View.setOnClickListener(null);
        tvChooseType3View = null;
    }
}
