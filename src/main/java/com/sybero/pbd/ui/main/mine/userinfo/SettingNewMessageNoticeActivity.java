package com.sybero.pbd.ui.main.mine.userinfo;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;

import butterknife.BindView;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;

/**
 * New message notice settings: shows whether the system lets the app post notifications, and
 * opens the system page that changes it.
 */
public class SettingNewMessageNoticeActivity extends BaseActivity {

    @BindView(R.id.text_tv)
    TextView text_tv;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_setting_new_message_notice;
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
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on every resume, so the text follows a change made on the system page.
        boolean enabled = NotificationManagerCompat.from(this).areNotificationsEnabled();
        text_tv.setText(enabled ? R.string.setting_notice_enabled : R.string.setting_notice_disabled);
    }

    public void onClicked(View view) {
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", getPackageName(), null));
        }
        startActivity(intent);
    }
}
