/*
 * ARouter provider that hands over a token through the OnCallBack interface's callBack method.
 */
package sybero.sybero_newshop.service;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface TokenService extends IProvider {

    public interface OnCallBack {
        void callBack(String token);
    }

    void getToken(OnCallBack onCallBack);
}
