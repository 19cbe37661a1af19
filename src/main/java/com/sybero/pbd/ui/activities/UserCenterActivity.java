/*
 * Shows the signed-in user's profile from the "cache" shared preferences and links to the login,
 * registration, feedback, contact and password screens. Each onResume first rebuilds the views
 * from that cache. Then, when MainApplication reports a login, it posts the cached userId to the
 * user-info URL and writes the returned points and mobile into both the views and the cache. The
 * cache is therefore the shared state: it supplies the id for the request and holds the values
 * shown on the next resume. Logged-in users also see points, logout and change password.
 */
package com.sybero.pbd.ui.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.sybero.pbd.R;
import com.sybero.pbd.ui.main.mine.aboutus.ContactUsActivity;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.io.DataRequest;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.utils.DialogUtils;
import com.sybero.sybero_utils.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 用户中心
 */
public class UserCenterActivity extends ActionBarActivity implements
        View.OnClickListener {

    /**
     * Log tag, also passed to RequestManager.addRequest along with the user-info request.
     */
    public static final String TAG = LogUtils.makeLogTag(UserCenterActivity.class);

    private TextView mPoints;
    private TextView mPhone;

    /**
     * Read from the cache in initUIComponents; it is an empty string when no id was cached.
     */
    private String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_center);
        setupActionBar();
    }

    @Override
    protected void onResume() {
        // Registers this screen as the application's current activity on every resume.
        MainApplication.currActivity = this;
        // Must come before refreshUserData, because it loads the userId the request sends and
        // binds the views the response writes to.
        initUIComponents();
        if (MainApplication.isLogin())
            refreshUserData();
        super.onResume();
    }

    /**
     * 及时更新用户资料
     */
    private void refreshUserData() {
        String url = getString(R.string.base_url)
                + getString(R.string.url_get_user_infor);
        Map<String, String> params = new HashMap<String, String>();
        // The id comes from the cache; an empty string is sent as is when none was stored.
        params.put("userId", userId);

        final RequestManager.ExtendListener extListener = new RequestManager.ExtendListener() {
            @Override
            public boolean onJsonResponse(JSONObject jObj) {
                // A null object is only logged, so the views and the cache keep the values
                // initUIComponents showed.
                if (jObj == null) {
                    LogUtils.LOGE(TAG, "No user information returned from server!");
                } else {
                    if (mPoints != null) {
                        // optString returns an empty string for a missing key, so a reply without
                        // companyPoint shows an empty value inside the format.
                        mPoints.setText(String.format(getString(R.string.user_point_format), jObj.optString("companyPoint")));
                    }
                    if (mPhone != null) {
                        mPhone.setText(String.format(getString(R.string.phone_format), jObj.optString("mobile")));
                    }
                    // Caching the new values lets the next initUIComponents show them before the
                    // request returns; commit writes synchronously.
                    SharedPreferences pref = MainApplication.getContext().getSharedPreferences("cache", MODE_PRIVATE);
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putString("companyPoint", jObj.optString("companyPoint"));
                    editor.putString("mobile", jObj.optString("mobile"));
                    editor.commit();
                }
                return true;
            }

            @Override
            public boolean onJsonArrayResponse(JSONArray jArray) {
                return false;
            }

            @Override
            public boolean onError(VolleyError error) {
                return false;
            }
        };

        // POST carrying only userId; only a success handler is passed, built from the listener
        // with toast-style alerts.
        DataRequest request = new DataRequest(
                Request.Method.POST,
                url,
                params,
                RequestManager.getJsonResponseHandler(extListener, DialogUtils.ALERT_TYPE.TOAST),
                null,
                true);
        RequestManager.addRequest(request, TAG);
    }

    /**
     * 设置标题栏
     */
    private void setupActionBar() {
        View v = findViewById(R.id.back);
        v.setOnClickListener(this);
    }

    private void initUIComponents() {
        // The defaults are "0" for points and empty strings for the other fields, so nothing
        // cached shows zero points and blank text.
        SharedPreferences pref = MainApplication.getContext().getSharedPreferences("cache", MODE_PRIVATE);
        userId = pref.getString("userId", "");
        mPoints = (TextView) findViewById(R.id.points);
        mPhone = (TextView) findViewById(R.id.phone);
        mPoints.setText(String.format(getString(R.string.user_point_format), pref.getString("companyPoint", "0")));
        mPhone.setText(String.format(getString(R.string.phone_format), pref.getString("mobile", "")));
        TextView userRealName = (TextView) findViewById(R.id.user_real_name);
        userRealName.setText(pref.getString("userRealName", ""));
        TextView companyName = (TextView) findViewById(R.id.company_name);
        companyName.setText(String.format(getString(R.string.company_format), pref.getString("enterpriseName", "")));

        findViewById(R.id.change_pswd).setOnClickListener(this);
        findViewById(R.id.feed_back).setOnClickListener(this);
        findViewById(R.id.contact_us).setOnClickListener(this);

        findViewById(R.id.login).setOnClickListener(this);
        findViewById(R.id.register).setOnClickListener(this);

        View logout = findViewById(R.id.logout);
        logout.setOnClickListener(this);


        // Only the logged-in case changes visibility; the logged-out look is whatever the layout
        // defines.
        if (MainApplication.isLogin()) {
            mPoints.setVisibility(View.VISIBLE);
            findViewById(R.id.btn_zone).setVisibility(View.GONE);
            findViewById(R.id.point_zone).setVisibility(View.VISIBLE);
            logout.setVisibility(View.VISIBLE);
            findViewById(R.id.change_pswd).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.feed_back:
                Intent intent = new Intent(this, FeedbackActivity.class);
                startActivity(intent);
                break;
            case R.id.login:
                intent = new Intent(this, LoginActivity.class);
                startActivity(intent);
                break;
            case R.id.register:
                intent = new Intent(this, RegisterActivity.class);
                startActivity(intent);
                break;
            case R.id.change_pswd:
                intent = new Intent(this, FindPasswordActivity.class);
                // Passes type 1 and the cached mobile number, which is an empty string if none was
                // cached.
                intent.putExtra("type", 1);
                intent.putExtra("mobile", MainApplication.getContext().getSharedPreferences("cache", MODE_PRIVATE).getString("mobile", ""));
                startActivity(intent);
                break;
            case R.id.contact_us:
                intent = new Intent(this, ContactUsActivity.class);
                startActivity(intent);
                break;
            case R.id.logout:
                // Clears the user cache through MainApplication, then closes this screen instead
                // of redrawing it.
                MainApplication.removeUserCache();
                finish();
                break;
        }
    }
}
