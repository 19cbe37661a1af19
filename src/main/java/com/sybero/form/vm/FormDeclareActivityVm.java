/*
 * Reads a declare type, a JSON content string and a details bean from the launching Bundle and
 * exposes them through getters. The fields stay at their defaults until parseIntentData has run.
 */
package com.sybero.form.vm;

import android.app.Application;
import android.os.Bundle;

import com.sybero.form.bean.HomeKeepFormBean;
import com.sybero.pbd_common.vm.BaseViewModel;

public class FormDeclareActivityVm extends BaseViewModel {

    private int type;
    //获取传进来的
    private String content;
    //获取传进来的
    private HomeKeepFormBean.DetailsBean mDetailsBean;


    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public HomeKeepFormBean.DetailsBean getDetailsBean() {
        return mDetailsBean;
    }

    public FormDeclareActivityVm(Application application) {
        super(application);
    }

    @Override
    public boolean parseIntentData(Bundle bundle) {

        type = bundle.getInt("declare_type");

        content = bundle.getString("content_json");

        mDetailsBean = bundle.getParcelable("HomeKeepFormBean.DetailsBean");

        return false;
    }
}
