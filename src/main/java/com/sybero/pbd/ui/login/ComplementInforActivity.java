/*
 * Prompts the user to complete company information and offers the two registration screens through
 * plain startActivity, not for a result. It closes on the back button, or when a
 * FinishActivityListenerEvent carrying -92001 arrives on the main thread. onResume records this
 * screen in MainApplication.currActivity.
 */
package com.sybero.pbd.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.entity.event.FinishActivityListenerEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ComplementInforActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.go_to_qy)
    TextView goToQy;
    @BindView(R.id.go_to_jg)
    TextView goToJg;
    @BindView(R.id.text_show)
    TextView textShow;

    @Override
    protected void onResume() {
        // This runs on every resume, so the field points here whenever this screen returns to the
        // foreground.
        MainApplication.currActivity = this;
        super.onResume();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_comple_info;
    }

    @Override
    protected void initDate() {
        super.initDate();
    }

    @Override
    protected void initView() {
        super.initView();
        // Replaces whatever text the layout gives text_show with a fixed two-line message.
        textShow.setText("补全公司信息\n可申请尊享服务。");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding fills the @BindView fields and hooks onViewClicked to the three clickable views.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.back, R.id.go_to_qy, R.id.go_to_jg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.go_to_qy:
                // No result is requested, so this screen stays open beneath the registration
                // screen.
                startActivity(new Intent(this, RegisterActivityQY.class));
                break;
            case R.id.go_to_jg:
                startActivity(new Intent(this, RegisterActivityJG.class));
                break;
        }
    }

    // This method will be called when a FinishActivityListenerEvent is posted
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FinishActivityListenerEvent evt) {
        int what = evt.getWhat();
        // Only -92001 finishes this screen, and all other codes are ignored.
        switch (what) {
            case -92001:
                finish();
                break;
        }
    }

}
