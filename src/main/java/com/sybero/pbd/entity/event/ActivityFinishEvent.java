/*
 * Message naming an activity class. getClsName returns that class's Class.getName(), or an empty
 * string when none was set, so receivers can compare names without a null check.
 */
package com.sybero.pbd.entity.event;

import com.sybero.pbd.app.BaseActivity;

public class ActivityFinishEvent {
    private Class<? extends BaseActivity> cls;

    public void setCls(Class<? extends BaseActivity> cls) {
        this.cls = cls;
    }

    public String getClsName(){
        if(cls == null){
            return "";
        }else{
            return cls.getName();
        }
    }
}
