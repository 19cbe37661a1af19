/*
 * Lets the user enter a reason and cancel an order. The target id, the request URL and an event
 * code come from the intent. The input is kept free of line breaks and of characters outside the
 * Basic Multilingual Plane. The complete button sends id, reason and status "0" under code 2402. A
 * successful reply shows a confirm dialog, whose button posts a JsonObjectEvent carrying the event
 * code and then closes the screen.
 */
package com.dz.sybero_bond.ui.firm;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.dz.base.event.JsonObjectEvent;
import com.dz.base.helper.HttpHelper;
import com.dz.sybero_bond.R;
import com.dz.sybero_bond.databinding.ActivityRevokeBillBinding;
import com.dz.sybero_bond.viewmodel.RevokeBillViewModel;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 撤单
 */

public class RevokeBillActivity extends BaseMvvmActivity<ActivityRevokeBillBinding, RevokeBillViewModel> {
    private EditText revokeEditor;
    private TextView complete;
    private String url;
    private Map<String, String> params;
    /**
     * Order id sent as "id".
     */
    private String uid;
    private TextView back;
    /**
     * Event code echoed in the JsonObjectEvent after a successful cancel; it is 0 when the intent
     * has none.
     */
    private int typeEvent = 0;

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_revoke_bill;
    }

    @Override
    public void onSyncLiveDataInit(int handleType) {

    }

    @Override
    protected void initDate() {
        super.initDate();
        uid = getIntent().getStringExtra("uid");
        url = getIntent().getStringExtra("url");
        typeEvent = getIntent().getIntExtra("typeEvent",0);
    }

    @Override
    protected void initView() {
        super.initView();
        revokeEditor = (EditText) findViewById(R.id.revoke_editor);
        back = (TextView) findViewById(R.id.back);
        complete = (TextView) findViewById(R.id.complete);
        initListern();
        // The keyboard request is posted with a 100 ms delay on the current thread's looper, so it
        // runs after initView returns and the editor is set up.
        new Handler().postDelayed(
                new Runnable() {
                    public void run() {
                        showKeyboard();
                    }
                }, 100);
    }

    private void initListern() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitData();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        revokeEditor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The listener detaches itself while it may call setText, which would otherwise
                // re-enter afterTextChanged. It is re-added at the end.
                revokeEditor.removeTextChangedListener(this);
                String str = s.toString();
                // Carriage returns and line feeds are removed so the reason stays on one line;
                // e.g. pasting "a\nb" leaves "ab".
                if (str.contains("\r")) {
                    str = str.replaceAll("\r", "");
                }

                if (str.contains("\n")) {
                    str = str.replaceAll("\n", "");
                }

                str = filterEmoji(str);
                // Text is replaced only when filtering changed it, so ordinary typing keeps the
                // cursor where it is.
                if (!str.equals(s.toString())) {
                    revokeEditor.setText(str);
                    // setText resets the cursor, so it is put at the end. An edit that removes
                    // characters therefore moves the cursor to the end.
                    revokeEditor.setSelection(revokeEditor.length());
                }
                revokeEditor.addTextChangedListener(this);

            }
        });
    }

    public static final String TAG = LogUtils.makeLogTag(RevokeBillActivity.class);

    /**
     * Sends whatever is in the editor, including an empty reason, to the URL from the intent; the
     * reply comes back under code 2402.
     */
    private void submitData() {
        PrepareParams();
        HttpHelper.setURLForRequest(url, params, 2402);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonHttpEvent event) {
        if (event.getWhat() == 2402) {
            // Replies whose stateCode is not 2, or whose responseCode is -1, are ignored. A
            // positive responseCode shows discount_failed, or server_error for 3. Zero or another
            // negative code reads the body: "success" true opens the confirm dialog, while false
            // or bad JSON shows data_error.
            if (event.getStateCode() == 2
                    && event.getResponseCode() != -1) {
                int error = R.string.discount_failed;
                if (event.getResponseCode() > 0) {
                    if (event.getResponseCode() == 3) {
                        error = R.string.server_error;
                    }
                    ToastUtils.getInstance().showMessage(error);
                } else {
                    try {
                        JSONObject res = new JSONObject(event.getjObj());
                        if (res.optBoolean("success", false)) {
                            DialogManager.showConfirmDialog(this, "", "撤单成功", "", "确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Posted with null data, the event code from the intent and
                                    // -1, before finish, so listeners learn of the cancel.
                                    JsonObjectEvent event2 = new JsonObjectEvent(null, typeEvent, -1);
                                    EventBus.getDefault().post(event2);
                                    finish();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            }).show();
                        } else {
                            ToastUtils.getInstance().showMessage(R.string.data_error);
                        }
                    } catch (JSONException e) {
                        LogUtils.LOGE(TAG, "", e);
                        ToastUtils.getInstance().showMessage(R.string.data_error);
                    }
                }
            }
        }
    }

    private void PrepareParams() {
        // A new map on each submit; status is always "0".
        params = new HashMap<>();

        params.put("id", uid);
        params.put("cancelReason", revokeEditor.getText().toString());
        params.put("status", "0");
    }

    public static String filterEmoji(String source) {
        // Blank input is returned unchanged. Otherwise every code point from U+10000 to U+10FFFF
        // and every lone surrogate is removed, e.g. "ok😀" becomes "ok". Characters in the Basic
        // Multilingual Plane stay.
        if (StringUtils.isNotBlank(source)) {
            return source.replaceAll("[\\ud800\\udc00-\\udbff\\udfff\\ud800-\\udfff]", "");
        } else {
            return source;
        }
    }

    public void showKeyboard() {
        // Makes the editor focusable, focuses it and asks the input method to show the keyboard
        // for it; it does nothing if the view was not found.
        if (revokeEditor != null) {
            revokeEditor.setFocusable(true);
            revokeEditor.setFocusableInTouchMode(true);
            revokeEditor.requestFocus();

            InputMethodManager imm = (InputMethodManager) revokeEditor.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(revokeEditor, 0);
        }

    }
}
