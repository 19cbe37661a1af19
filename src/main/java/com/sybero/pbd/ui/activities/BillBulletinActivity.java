/*
 * Shows one bill bulletin that the caller passes as a JSON string in the "data" extra. Its
 * billnum, party, publicName and noticeDate values fill four text fields, and a toolbar back icon
 * closes the screen.
 */
package com.sybero.pbd.ui.activities;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.sybero.pbd.R;
import com.sybero.pbd.app.MainApplication;
import com.sybero.sybero_utils.util.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class BillBulletinActivity extends ActionBarActivity {

    public static final String TAG = LogUtils.makeLogTag(BillBulletinActivity.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_bulletin);
        // Stores this screen in the shared static field MainApplication.currActivity.
        MainApplication.currActivity = this;
        setupActionBar();
        String data = getIntent().getStringExtra("data");
        // Without the extra, the fields keep their layout text. optString with no default yields
        // an empty string for an absent key, so a partial object still fills every field.
        if (data != null) {
            try {
                JSONObject o = new JSONObject(data);
                ((TextView)findViewById(R.id.bill_no)).setText(o.optString("billnum"));
                ((TextView)findViewById(R.id.applicant)).setText(o.optString("party"));
                ((TextView)findViewById(R.id.bulletin_court)).setText(o.optString("publicName"));
                ((TextView)findViewById(R.id.bulletin_date)).setText(o.optString("noticeDate"));
            } catch (JSONException e) {
                // Malformed JSON is only logged, and the fields stay as laid out.
                LogUtils.LOGE(TAG, "", e);
            }
        }
    }

    private void setupActionBar() {
        Toolbar mActionBarToolbar = (Toolbar) findViewById(R.id.toolbar);
        // The toolbar must be installed as the support action bar first, so that
        // getSupportActionBar on the next line refers to it when the title is set.
        setSupportActionBar(mActionBarToolbar);
        getSupportActionBar().setTitle(R.string.title_activity_bill_bulletin);
        mActionBarToolbar.setNavigationIcon(R.drawable.ic_back);
        mActionBarToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing returns to whatever screen started this one, with no result set.
                finish();
            }
        });
    }
}
