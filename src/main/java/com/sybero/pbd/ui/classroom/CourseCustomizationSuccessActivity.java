/*
 * Confirmation screen after a course customization submission, offering a phone call, a jump to
 * ClassRoomMainActivity and a plain close. It parses an optional JSON "data" extra into a field
 * and registers itself as the app's current activity on every resume.
 */
package com.sybero.pbd.ui.classroom;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.sybero_utils.util.PhoneUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class CourseCustomizationSuccessActivity extends BaseActivity {

    @BindView(R.id.return_back)
    TextView returnBack;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.look_order)
    TextView lookOrder;

    /**
     * Null when the extra is blank or not valid JSON. Parse errors are only printed.
     */
    private JSONObject data;

    @Override
    protected void initDate() {
        super.initDate();
        String dataStr = getIntent().getStringExtra("data");
        if (CommonUtils.isNotBlank(dataStr)) {
            try {
                data = new JSONObject(dataStr);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set on each resume, so the static MainApplication.currActivity points at this screen
        // whenever it comes to the front.
        MainApplication.currActivity = this;
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_course_customization_success;
    }

    @OnClick({R.id.iv_phone, R.id.look_order, R.id.return_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_phone:
                // Dials a fixed number through PhoneUtils.
                PhoneUtils.call("000-00000000");
                break;
            case R.id.look_order:
                // Opens ClassRoomMainActivity with isShowAdDialog false and order_type 2, then
                // finishes, so back does not return to this screen.
                Intent intent = new Intent(CourseCustomizationSuccessActivity.this, ClassRoomMainActivity.class);
                intent.putExtra("isShowAdDialog", false);
                intent.putExtra("order_type", 2);
                startActivity(intent);
                finish();
                break;
            case R.id.return_back:
                finish();
                break;
        }
    }
}
