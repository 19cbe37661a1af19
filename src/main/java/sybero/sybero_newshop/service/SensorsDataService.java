/*
 * Declares a routed IProvider service that posts a named event using a Context, either alone or
 * with two extra string arguments.
 */
package sybero.sybero_newshop.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface SensorsDataService extends IProvider {

    void SensorsDataPost(Context context, String mEventName,String mArgument, String mArgument1);

    void SensorsDataPost(Context context, String mEventName);
}
