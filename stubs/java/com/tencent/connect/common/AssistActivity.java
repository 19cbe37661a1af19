// Stand-in for the QQ Connect SDK (com.tencent.connect.common.AssistActivity).
package com.tencent.connect.common;

import android.app.Activity;
import android.os.Bundle;

/**
 * The SDK's go-between screen for QQ requests; with no QQ client it closes at once.
 */
public class AssistActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
