/*
 * Shows the user account layout and stores itself in MainApplication.currActivity on creation and
 * on every resume; all of its content comes from the layout.
 */
package com.sybero.pbd.ui.activities;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;

import com.sybero.pbd.R;
import com.sybero.pbd.app.MainApplication;

public class UserAccountActivity extends ActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_account);
        MainApplication.currActivity = this;
    }

    @Override
    protected void onResume() {
        MainApplication.currActivity = this;
        super.onResume();
    }
}
