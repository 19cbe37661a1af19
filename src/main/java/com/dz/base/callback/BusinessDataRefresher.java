/*
 * Single-method callback that hands implementers a Bundle on data refresh.
 */
package com.dz.base.callback;

import android.os.Bundle;

public interface BusinessDataRefresher {
        void onDataRefresh(Bundle bundle);
    }
