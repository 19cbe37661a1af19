/*
 * Lifecycle callbacks, named after an Android activity's, that a map service implementation must
 * provide.
 */
package com.sybero.pbd_common.service.map;

import android.os.Bundle;

public interface IBaseMapService {

    void onCreate(Bundle savedInstanceState);

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();
}
