/*
 * Shows a feedback form whose toolbar submit item posts the typed text and a cached mobile number
 * to a server URL built from two string resources. The request is queued through RequestManager
 * with this screen's listener. A JSON object reply shows a success toast, hides the keyboard and
 * closes the screen, while failures go to RequestManager's default error handler.
 */
package com.sybero.pbd.ui.activities;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.sybero.pbd.R;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.io.LoginRequest;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.utils.DialogUtils;
import com.sybero.sybero_utils.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class FeedbackActivity extends ActionBarActivity {

  public static final String TAG = LogUtils.makeLogTag(FeedbackActivity.class);

  private EditText mFeedback;

  @Override
  protected void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);
    // Stores this screen in MainApplication's static current-activity field, again on each resume.
    MainApplication.currActivity = this;
    setContentView(R.layout.activity_feedback);
    setupActionBar();
    mFeedback = (EditText) findViewById(R.id.feed_back);
  }

  @Override
  protected void onResume() {
    MainApplication.currActivity = this;
    super.onResume();
  }

  private void setupActionBar() {
    // Setup toolbar
    Toolbar mActionBarToolbar = (Toolbar) findViewById(R.id.toolbar);
    // the layout, shared with the newer feedback screen, keeps the toolbar hidden; its menu sends
    mActionBarToolbar.setVisibility(View.VISIBLE);
    setSupportActionBar(mActionBarToolbar);
    getSupportActionBar().setTitle(R.string.feed_back);
    mActionBarToolbar.setNavigationIcon(R.drawable.ic_back);
    mActionBarToolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The keyboard is closed before finishing so it does not stay up over the previous screen.
        CommonUtils.closeIme(FeedbackActivity.this);
        finish();
      }
    });
  }

  @Override
  public boolean onPrepareOptionsMenu(Menu menu) {
    // Clearing first stops items from piling up, since this runs each time the menu is prepared.
    menu.clear();
    getMenuInflater().inflate(R.menu.menu_feed_back, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    boolean result = true;
    // Submitting needs non-empty text, and whitespace alone counts as text. An empty form, or any
    // other item, returns false and sends nothing.
    if (item.getItemId() == R.id.submit && mFeedback.length() != 0) {
      Map<String, String> params = new HashMap<String, String>();
      params.put("content", mFeedback.getText().toString());
      // The mobile number comes from the "cache" preferences and is sent as an empty string when
      // none is stored.
      params.put("mobile", MainApplication.getContext().getSharedPreferences("cache", Context.MODE_PRIVATE).getString("mobile",
              ""));
      String url = getString(R.string.base_url) + getString(R.string.url_feed_back);
      RequestManager.ExtendListener extendListener = getExtendListener();
      // The same listener is given to both the JSON response handler (toast-style alerts) and the
      // default error handler.
      LoginRequest lr = new LoginRequest(Request.Method.POST, url, params, RequestManager.getJsonResponseHandler(
              extendListener, DialogUtils.ALERT_TYPE.TOAST), RequestManager.getDefaultErrorHandler(
              FeedbackActivity.this, extendListener));
      RequestManager.addRequest(lr, TAG);
    } else {
      result = false;
    }
    return result;
  }

  public RequestManager.ExtendListener getExtendListener() {
    return new RequestManager.ExtendListener() {
      @Override
      public boolean onJsonResponse(JSONObject jObj) {
        // Only a JSON object reply counts as success here: it confirms, hides the keyboard and
        // closes the form.
        DialogUtils.showAlert(DialogUtils.ALERT_TYPE.TOAST, R.string.feed_back_success);
        CommonUtils.closeIme(FeedbackActivity.this);
        FeedbackActivity.this.finish();
        return true;
      }

      @Override
      public boolean onJsonArrayResponse(JSONArray jArray) {
        // Array replies and errors return false and take no action in this screen.
        return false;
      }

      @Override
      public boolean onError(VolleyError error) {
        return false;
      }
    };
  }
}
