/*
 * Declares what each declaration-form fragment offers its host: resetData to refill the form,
 * checkCanSubmit to validate it and getData to read it into a request bean.
 */
package com.tordara.ui.fragment;

import com.sybero.pbd_common.app.BaseCommonFragment;
import com.tordara.entity.bean.AssetsDecRequestBean;

/**
 * desc:申报类型基类
 *
 */
public abstract class AssetsBaseDecaFragment  extends BaseCommonFragment {
    public abstract AssetsDecRequestBean getData();
    public abstract void resetData();

    public abstract boolean checkCanSubmit();
}
