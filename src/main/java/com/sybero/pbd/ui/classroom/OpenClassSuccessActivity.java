/*
 * Displays a result screen driven by two intent string extras: a JSON payload that initDate parses
 * into data, and a "full" flag that decides whether the edit button is shown. Taps on the four
 * bound views all reach onViewClicked, which switches on the view id. It opens the editor with the
 * nested signUpId, dials a fixed number, or returns to ClassRoomMainActivity, and it finishes this
 * screen in every case that starts another activity.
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
import com.sybero.sybero_utils.util.PhoneUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenClassSuccessActivity extends BaseActivity {


    @BindView(R.id.return_back)
    TextView returnBack;
    @BindView(R.id.look_order)
    TextView lookOrder;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.editor_bill)
    TextView editorBill;
    private JSONObject data;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_open_class_success;
    }

    @Override
    protected void initDate() {
        super.initDate();
        String data1 = getIntent().getStringExtra("data");
        try {
            // The editor branch later reads signUpId from an object nested under the key "data"
            // inside this payload.
            data = new JSONObject(data1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Only the exact string "true" hides the edit button; any other value, such as "false",
        // leaves it visible.
        if (getIntent().getStringExtra("full").equals("true")) {
            editorBill.setVisibility(View.GONE);
        } else {
            editorBill.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs each time the screen returns to the foreground, so
        // MainApplication.currActivity points back here after another screen has replaced it.
        MainApplication.currActivity = this;
    }

    @OnClick({R.id.editor_bill,R.id.iv_phone, R.id.return_back, R.id.look_order,})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.editor_bill:
                Intent editorBill = new Intent(this,OpenClassEditorActivity.class);
                try {
                    // optString yields an empty string when signUpId is absent, but getJSONObject
                    // throws if "data" is missing, so neither startActivity nor finish runs and
                    // this screen stays open.
                    editorBill.putExtra("id", data.getJSONObject("data").optString("signUpId"));
                    startActivity(editorBill);
                    finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.iv_phone:
                PhoneUtils.call("021-55550123");
                break;
            case R.id.return_back:
                Intent intent = new Intent(this, ClassRoomMainActivity.class);
                intent.putExtra("isShowAdDialog", false);
                // With CLEAR_TOP, an existing ClassRoomMainActivity in the task is brought forward
                // and the activities above it are removed.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                break;
            case R.id.look_order:
                Intent intent1 = new Intent(this, ClassRoomMainActivity.class);
                intent1.putExtra("isShowAdDialog", false);
                // Unlike return_back, this path sets no CLEAR_TOP flag and passes order_type 1 to
                // the main screen.
                intent1.putExtra("order_type",1);
                startActivity(intent1);
                finish();
                break;
        }
    }

}
