/*
 * Shows a confirmation screen whose header text comes from the launching intent's "type" extra.
 * Tapping either the back arrow or the "know" view closes it.
 */
package com.tordara.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.sybero.pbd_common.app.BaseCommonActivity;
import com.tordara.R;
import com.tordara.R2;

public class AssetsDeclareSuccessActivity extends BaseCommonActivity {

    /**
     * These views are filled in by ButterKnife through R2 ids, and the matching lookups appear in
     * AssetsDeclareSuccessActivity_ViewBinding.
     */
    @BindView(R2.id.activity_subscribe_success)
    LinearLayout activitySubscribeSuccess;
    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.title)
    TextView title;
    @BindView(R2.id.body)
    TextView body;
    @BindView(R2.id.know)
    TextView know;

    @Override
    protected int setLayoutId() {
        // The layout that must contain every id bound above, or the required-view lookups throw.
        return R.layout.assets_activity_assets_declare_success;
    }

    @Override
    protected void initView() {
        super.initView();
        // If the intent carries no "type" extra this is null, and TextView.setText(null) shows
        // empty text instead of failing.
        String type = getIntent().getStringExtra("type");

        tvTitle.setText(type);

        initListern();
    }

    /**
     * Both handlers only call finish(), so leaving this screen never passes a result back to the
     * caller.
     */
    private void initListern() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
