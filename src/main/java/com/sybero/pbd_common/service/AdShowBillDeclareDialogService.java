/*
 * Service contract resolved through ARouter's IProvider; callers get a true or false answer.
 */
package com.sybero.pbd_common.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 功能描述：是否显示声明对话框
 */
public interface AdShowBillDeclareDialogService extends IProvider {
    boolean showBillDeclareDialog();
}
