/*
 * Shows a toolbar with a back arrow that finishes the screen and one text line with the app name
 * followed by the installed versionName. If the package lookup fails, the line shows the name
 * alone.
 */
package com.sybero.pbd.ui.activities;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.sybero.pbd.R;
import com.sybero.pbd.app.MainApplication;

/**
 * The app's name and version.
 */
public class AboutActivity extends ActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Records this screen as the app's current activity. This class does it only once, in
        // onCreate.
        MainApplication.currActivity = this;
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.about);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        try {
            // Looks up this app's own package with flags 0, since only versionName is read.
            // NameNotFoundException is the sole checked failure, and it falls back to the bare
            // name.
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            ((TextView) findViewById(R.id.version)).setText(getString(R.string.app_name) + " " + version);
        } catch (PackageManager.NameNotFoundException e) {
            ((TextView) findViewById(R.id.version)).setText(R.string.app_name);
        }
    }
}
