/*
 * Shows a contact page whose back button finishes the activity and whose telephone view starts an
 * ACTION_DIAL intent built from the contact_us_tel string resource.
 */
package com.sybero.pbd.ui.main.mine.aboutus;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;

/**
 * Contact us: the service telephone, e-mail and address. Tapping the telephone opens the dialer
 * with the number filled in.
 */
public class ContactUsActivity extends BaseActivity {

    @Override
    protected int setLayoutId() {
        return R.layout.activity_contact_us;
    }

    @Override
    protected void initView() {
        super.initView();
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        final TextView tel = findViewById(R.id.contact_tel);
        tel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only opens the dialer with the number filled in and places no call,
                // so no call permission is needed for it.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getString(R.string.contact_us_tel))));
            }
        });
    }
}
