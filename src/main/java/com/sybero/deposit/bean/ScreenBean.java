/*
 * Carries a string-to-string map with an int type and an optional int what, set through either
 * constructor and then read or changed through accessors.
 */
package com.sybero.deposit.bean;

import java.util.Map;

public class ScreenBean {

    Map<String, String> mapVaule;

    int what;

    int type;


    /**
     * Leaves what at 0; the map is stored by reference, so later changes by the caller show
     * through getMapVaule.
     */
    public ScreenBean(Map<String, String> mapVaule, int type){
        this.mapVaule = mapVaule;
        this.type = type;
    }

    public ScreenBean(Map<String, String> mapVaule, int type, int what){
        this.mapVaule = mapVaule;
        this.type = type;
        this.what = what;
    }

    public int getWhat() {
        return what;
    }

    public void setWhat(int what) {
        this.what = what;
    }

    public Map<String, String> getMapVaule() {
        return mapVaule;
    }

    public void setMapVaule(Map<String, String> mapVaule) {
        this.mapVaule = mapVaule;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
