package com.sybero.pbd_common.weight;

import android.content.Intent;

/**
 * A view that needs the host activity's results, e.g. to receive what a picker it launched
 * returns. The host passes every result on to each view attached to it.
 */
public interface ILifeCircleView {

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
