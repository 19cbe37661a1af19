/*
 * Connects MineFragment's view fields and click handlers to views found under a root view. The
 * constructor looks up each required view, casts it when the fragment has a typed field for it,
 * and keeps each clickable view in one of the numbered fields. Each clickable view gets a
 * debounced listener that forwards to target.onClick(View), or to onClickSettings() for the
 * settings button. unbind reverses this: it nulls the fragment's fields, detaches every stored
 * listener and drops the stored views, and a second call throws.
 */
package com.sybero.pbd.ui.main.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybero.pbd.R;
import com.sybero.pbd.utils.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; null is what marks the bindings as cleared.
     */
    private MineFragment target;

    /**
     * Each of these 18 fields holds one clickable view so unbind can remove its listener later;
     * nothing else reads them.
     */
    private View view2131297958;
    private View view2131300096;
    private View view2131296527;
    private View view2131301651;
    private View view2131297706;
    private View view2131296511;
    private View view2131299113;
    private View view2131298820;
    private View view2131299942;
    private View view2131298767;
    private View view2131298768;
    private View view2131298769;
    private View view2131298770;
    private View view2131298901;
    private View view2131298902;
    private View view2131298903;
    private View view2131298904;
    private View view2131296802;

    /**
     * target is final because every anonymous listener below captures it and calls back into it.
     */
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        // One scratch local reused for every clickable lookup; it is copied into a numbered field
        // before the next lookup overwrites it.
        View view;
        // findRequiredViewAsType throws if the id is absent or of another type; the quoted text
        // names the field in the error.
        target.mUserRealName = Utils.findRequiredViewAsType(source, R.id.user_real_name, "field 'mUserRealName'", TextView.class);
        target.tvMyWelfare = Utils.findRequiredViewAsType(source, R.id.tv_my_welfare, "field 'tvMyWelfare'", TextView.class);
        // Looked up untyped first because the same view serves as the click target and, after
        // castView, as the ImageView field.
        view = Utils.findRequiredView(source, R.id.info_add, "field 'mInfoAdd' and method 'onClick'");
        target.mInfoAdd = Utils.castView(view, R.id.info_add, "field 'mInfoAdd'", ImageView.class);
        view2131297958 = view;
        // Butter Knife's debounce flag is shared by all such listeners, so a second tap on any
        // bound view before the posted re-enable runs is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Most views route to one handler with the clicked view passed in, so the fragment
                // must tell them apart from that view.
                target.onClick(p0);
            }
        });
        // Same pattern as above: typed field, stored reference, debounced call to onClick.
        view = Utils.findRequiredView(source, R.id.share_friends, "field 'mShare' and method 'onClick'");
        target.mShare = Utils.castView(view, R.id.share_friends, "field 'mShare'", LinearLayout.class);
        view2131300096 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bank_contact_enterprise, "field 'bankContactEnterprise' and method 'onClick'");
        target.bankContactEnterprise = Utils.castView(view, R.id.bank_contact_enterprise, "field 'bankContactEnterprise'", LinearLayout.class);
        view2131296527 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.vip_9999, "field 'mVip9999' and method 'onClick'");
        target.mVip9999 = Utils.castView(view, R.id.vip_9999, "field 'mVip9999'", LinearLayout.class);
        view2131301651 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.garden, "field 'mGarden' and method 'onClick'");
        target.mGarden = Utils.castView(view, R.id.garden, "field 'mGarden'", LinearLayout.class);
        view2131297706 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The avatar image is both a field the fragment updates and a click target.
        view = Utils.findRequiredView(source, R.id.avater, "field 'mAvaterImg' and method 'onClick'");
        target.mAvaterImg = Utils.castView(view, R.id.avater, "field 'mAvaterImg'", CircleImageView.class);
        view2131296511 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The avatar container is a plain field with no click binding, so no reference is stored
        // for it.
        target.mUserAvaterRl = Utils.findRequiredViewAsType(source, R.id.user_avater_rl, "field 'mUserAvaterRl'", RelativeLayout.class);
        // This field keeps the underscored name used by the fragment, unlike the m-prefixed ones
        // around it.
        view = Utils.findRequiredView(source, R.id.my_welfare, "field 'my_welfare' and method 'onClick'");
        target.my_welfare = Utils.castView(view, R.id.my_welfare, "field 'my_welfare'", LinearLayout.class);
        view2131299113 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Six display-only fields follow; none gets a listener, so unbind only has to null them.
        target.myActivityLine = Utils.findRequiredViewAsType(source, R.id.my_activity_line, "field 'myActivityLine'", LinearLayout.class);
        target.myActivityTv = Utils.findRequiredViewAsType(source, R.id.my_activity_tv, "field 'myActivityTv'", TextView.class);
        target.myMeasureLine = Utils.findRequiredViewAsType(source, R.id.my_measure_line, "field 'myMeasureLine'", LinearLayout.class);
        target.mVipImage = Utils.findRequiredViewAsType(source, R.id.vip_image, "field 'mVipImage'", ImageView.class);
        target.myWorkLine = Utils.findRequiredViewAsType(source, R.id.my_work_line, "field 'myWorkLine'", LinearLayout.class);
        target.mAvaterEdit = Utils.findRequiredViewAsType(source, R.id.avater_edit, "field 'mAvaterEdit'", ImageView.class);
        // The fragment has no field for this row; it is bound only as a click target, so the
        // numbered field is its only reference.
        view = Utils.findRequiredView(source, R.id.ll_info, "method 'onClick'");
        view2131298820 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.scan, "method 'onClick'");
        view2131299942 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The four ll_cal_* rows below share one shape: required lookup, stored reference,
        // debounced onClick.
        view = Utils.findRequiredView(source, R.id.ll_cal_bill, "method 'onClick'");
        view2131298767 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_cal_debt, "method 'onClick'");
        view2131298768 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_cal_same, "method 'onClick'");
        view2131298769 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_cal_short, "method 'onClick'");
        view2131298770 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The four ll_work_* rows below repeat the same click-only binding.
        view = Utils.findRequiredView(source, R.id.ll_work_bill, "method 'onClick'");
        view2131298901 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_work_bond, "method 'onClick'");
        view2131298902 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_work_keep_form, "method 'onClick'");
        view2131298903 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_work_more, "method 'onClick'");
        view2131298904 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The settings button is the only view routed to onClickSettings, which takes no argument,
        // so the clicked view is not passed on.
        view = Utils.findRequiredView(source, R.id.btn_settings, "method 'onClickSettings'");
        view2131296802 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSettings();
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local so this.target can be cleared before the fragment's fields are reset.
        MineFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these lets the fragment drop its view references once its view is gone.
        target.mUserRealName = null;
        target.tvMyWelfare = null;
        target.mInfoAdd = null;
        target.mShare = null;
        target.bankContactEnterprise = null;
        target.mVip9999 = null;
        target.mGarden = null;
        target.mAvaterImg = null;
        target.mUserAvaterRl = null;
        target.my_welfare = null;
        target.myActivityLine = null;
        target.myActivityTv = null;
        target.myMeasureLine = null;
        target.mVipImage = null;
        target.myWorkLine = null;
        target.mAvaterEdit = null;

        // Listeners are removed before the references are dropped, so no bound view keeps a
        // listener that captures the fragment; this covers all 18 stored views.
        view2131297958.setOnClickListener(null);
        view2131297958 = null;
        view2131300096.setOnClickListener(null);
        view2131300096 = null;
        view2131296527.setOnClickListener(null);
        view2131296527 = null;
        view2131301651.setOnClickListener(null);
        view2131301651 = null;
        view2131297706.setOnClickListener(null);
        view2131297706 = null;
        view2131296511.setOnClickListener(null);
        view2131296511 = null;
        view2131299113.setOnClickListener(null);
        view2131299113 = null;
        view2131298820.setOnClickListener(null);
        view2131298820 = null;
        view2131299942.setOnClickListener(null);
        view2131299942 = null;
        view2131298767.setOnClickListener(null);
        view2131298767 = null;
        view2131298768.setOnClickListener(null);
        view2131298768 = null;
        view2131298769.setOnClickListener(null);
        view2131298769 = null;
        view2131298770.setOnClickListener(null);
        view2131298770 = null;
        view2131298901.setOnClickListener(null);
        view2131298901 = null;
        view2131298902.setOnClickListener(null);
        view2131298902 = null;
        view2131298903.setOnClickListener(null);
        view2131298903 = null;
        view2131298904.setOnClickListener(null);
        view2131298904 = null;
        view2131296802.setOnClickListener(null);
        view2131296802 = null;
    }
}
