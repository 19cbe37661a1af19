/*
 * ARouter analytics service that routes events by type. Click events set click properties. Any
 * other type stops a page timer and records the tag name when both a page name and a tag name are
 * given, and otherwise starts a page timer for that type.
 */
package com.sybero.pbd.adimpl;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.util.Log;

import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.utils.StatisticsUtils;

import sybero.sybero_newshop.service.SensorsDataService;

@Route(path = "/app/SensorsDataPost")
public class SensorsDataPost implements SensorsDataService {

    @Override
    public void init(Context context) {

    }

    @Override
    public void SensorsDataPost(Context context, String type) {
        // Passes empty names, so a non-click type always reaches the start-timer branch.
        SensorsDataPost(context,type,"","");
    }

    @Override
    public void SensorsDataPost(Context context,String type, String pageNameMaidian,String tagNameMaidian) {
        // A null or empty type records nothing.
        if( type==null || type.length()==0){
            return;
        }
        if("click".equals(type)){
            StatisticsUtils.getInstance().setClickProperties(pageNameMaidian,tagNameMaidian);
        }else{
            // Both names must be non-null and non-empty to stop the page timer; if either is
            // missing the timer is started instead.
            if(pageNameMaidian!=null && pageNameMaidian.length()!=0 &&tagNameMaidian!=null && tagNameMaidian.length()!=0&&type!=null && type.length()!=0){
                Log.v("BaseMaidianEventshow",type+"*******"+pageNameMaidian+"*******"+tagNameMaidian);
                StatisticsUtils.getInstance().onStopUmengPageTime(type,pageNameMaidian);
                // Stored only after the timer has been stopped for this page.
                MainApplication.setTagNameMaidian(tagNameMaidian);
            }else{
                StatisticsUtils.getInstance().onStartUmengPageTime(type);
                Log.v("BaseMaidianEventshow","" +type+"*******");


            }
        }
    }
}
