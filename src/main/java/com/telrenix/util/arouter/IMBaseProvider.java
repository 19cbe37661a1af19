/*
 * An ARouter IProvider that adds one operation: redirect to a URL.
 */
package com.telrenix.util.arouter;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 基类provider
 */
public interface IMBaseProvider extends IProvider {

    void goRedirect(String url);
}
