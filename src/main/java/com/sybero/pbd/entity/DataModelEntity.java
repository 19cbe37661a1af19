/*
 * Holds one dated point of a rate series, filled from either of two JSON key sets through Gson's
 * SerializedName alternates. For example, an object with keys a.rq, a.dis_rate and x fills time,
 * telexRate and curveRate. A key missing from the input leaves its float at 0.0.
 */
package com.sybero.pbd.entity;

import com.google.gson.annotations.SerializedName;

public class DataModelEntity {
    /**
     * date : 2017-02-27
     * dis_rate : 7.0253
     * forecast : 7.4329
     * residuals : 0.05
     */


    @SerializedName(value = "date", alternate = "a.rq")
    private String time;
    @SerializedName(value = "dis_rate", alternate = "a.dis_rate")
    private float telexRate;
    @SerializedName(value = "forecast", alternate = "x")
    private float curveRate;
    /**
     * This field has no alternate key, so input that uses the a.rq key set leaves it at 0.0.
     */
    @SerializedName(value = "residuals")
    private float residuals;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public float getTelexRate() {
        return telexRate;
    }

    public void setTelexRate(float telexRate) {
        this.telexRate = telexRate;
    }

    public float getCurveRate() {
        return curveRate;
    }

    public void setCurveRate(float curveRate) {
        this.curveRate = curveRate;
    }

    public float getResiduals() {
        return residuals;
    }

    public void setResiduals(float residuals) {
        this.residuals = residuals;
    }
}
