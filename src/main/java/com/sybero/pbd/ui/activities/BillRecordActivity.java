/*
 * Hosts BillRecordMainFragment in frame_content and registers itself as
 * MainApplication.currActivity on create and on every resume. It also stores a FilterHelper
 * through a getter and setter; the helper starts null.
 */
package com.sybero.pbd.ui.activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBarActivity;

import com.sybero.pbd.R;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.ui.fragments.BillRecordMainFragment;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.pbd.widget.FilterHelper;

public class BillRecordActivity extends ActionBarActivity {


    public static final String TAG = LogUtils.makeLogTag(BillRecordActivity.class);

    private FilterHelper fHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_record);
        MainApplication.currActivity = this;
        Fragment fragment = new BillRecordMainFragment();
        // The replace runs on every create, so after recreation a new fragment takes the place of
        // any fragment that was restored.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.frame_content, fragment)
                .commit();
    }

    @Override
    protected void onResume() {
        MainApplication.currActivity = this;
        super.onResume();
    }


    /**
     * Returns whatever was last passed to setfHelper, or null.
     */
    public FilterHelper getfHelper() {
        return fHelper;
    }

    public void setfHelper(FilterHelper fHelper) {
        this.fHelper = fHelper;
    }
}
