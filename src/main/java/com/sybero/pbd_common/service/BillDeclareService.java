/*
 * ARouter provider that receives a BillDeclareEvent through its single BillBack method.
 */
package com.sybero.pbd_common.service;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.sybero.pbd_common.entity.BillDeclareEvent;

/**
 * 功能描述：返回声明
 */
public interface BillDeclareService extends IProvider {
    void BillBack(BillDeclareEvent billDeclareEvent);
}
