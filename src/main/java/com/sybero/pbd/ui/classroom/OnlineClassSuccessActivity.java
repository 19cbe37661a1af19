/*
 * Confirms a placed course order; OnlineClassOrderActivity opens it with the order id and course
 * id. Its buttons return to the classroom home, reopen that home with order_type 3, start the
 * bought course, or place a phone call.
 */
package com.sybero.pbd.ui.classroom;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.sybero_utils.util.PhoneUtils;
import com.sybero.sybero_utils.util.TextViewUtils;

public class OnlineClassSuccessActivity extends BaseActivity {


    @BindView(R.id.btn_show_order)
    TextView btnShowOrder;
    private String mId,mCourseId;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_online_class_success;
    }

    @Override
    protected void initDate() {
        super.initDate();
        Intent intent = getIntent();
        // Both ids stay null without an intent; only the course id is read by the click handler.
        if (intent != null) {
            mId = intent.getStringExtra("id");
            mCourseId = intent.getStringExtra("courseId");
        }
        TextViewUtils.addUnderLine(btnShowOrder);
    }

    @OnClick({R.id.btn_return_home, R.id.btn_show_order,R.id.btn_view_class, R.id.iv_phone})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.btn_return_home:
                // CLEAR_TOP brings back an existing classroom home instead of stacking a new one,
                // and the ad dialog is suppressed.
                intent = new Intent(this, ClassRoomMainActivity.class);
                intent.putExtra("isShowAdDialog", false);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                break;
            case R.id.btn_show_order:
                intent = new Intent(this, ClassRoomMainActivity.class);
                intent.putExtra("isShowAdDialog", false);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Same as returning home, plus order_type 3 for the home screen to act on.
                intent.putExtra("order_type", 3);
                startActivity(intent);
                finish();
                break;
            case R.id.btn_view_class:
                intent = new Intent(this, ClassRoomPlayerOnlineActivity.class);
                // Opens the player for the course just bought.
                intent.putExtra("courseId", mCourseId);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                break;
            case R.id.iv_phone:
                // Dials a fixed number and keeps this screen open.
                PhoneUtils.call("010-55501234");
                break;
        }
    }
}
