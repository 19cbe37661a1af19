/*
 * ARouter provider that receives a tag name through changeTagName and returns nothing.
 */
package com.sybero.pbd_common.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 功能描述：主端切换
 */
public interface MainApplicationChangeService extends IProvider {
    public void changeTagName(String tagName);
}
