/*
 * Shows a confirmation screen whose only dynamic content is the optional "fastTip" text. initView
 * reads the other intent extras into fields, but nothing shown here uses them. The "know" button
 * closes the screen.
 */
package com.sybero.pbd.ui.business.bill;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.utils.CommonUtils;

/**
 * 预约成功页面
 */
@Route(path = "/app/SubscribeSuccessActivity")
public class SubscribeSuccessActivity extends BaseActivity{

    @BindView(R.id.know)
    TextView know;
    @BindView(R.id.success_message)
    TextView successMessage;

    private int currentP1;
    private int currentP2;
    private int currentP3;
    private int currentP4;

    private int currentStates;
    String fastTip;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_subscribe_success;
    }

    @Override
    protected void initView() {
        super.initView();
        currentStates =  getIntExtra("states",0);
        currentP1 = getIntExtra("currentP1",0);
        // Unlike the other position extras, this one defaults to 1 when absent.
        currentP2 = getIntExtra("currentP2",1);
        currentP3 = getIntExtra("currentP3",0);
        currentP4 = getIntExtra("currentP4",0);
        fastTip = getStringExtra("fastTip","");
        // A blank or missing tip keeps the message text set in the layout.
        if(CommonUtils.isNotBlank(fastTip)){
            successMessage.setText(fastTip);
        }
    }

    /**
     * Bound in SubscribeSuccessActivity_ViewBinding, which calls this through a debounced click
     * listener.
     */
    @OnClick({R.id.know})
    void know(){
        finish();
    }

}
