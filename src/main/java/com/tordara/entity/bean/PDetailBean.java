/*
 * Holds five String values (customizable, limitDay, limitType, scale and yield) behind plain
 * accessors that neither parse nor check them, so each stays null until set.
 */
package com.tordara.entity.bean;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, so adding or removing a field changes the identity Java computes
 * for the class.
 */
public class PDetailBean implements Serializable {

    private String customizable;

    private String limitDay;
    private String limitType;
    private String scale;
    private String yield;

    public String getLimitDay() {
        return limitDay;
    }

    public void setLimitDay(String limitDay) {
        this.limitDay = limitDay;
    }

    public String getLimitType() {
        return limitType;
    }

    public void setLimitType(String limitType) {
        this.limitType = limitType;
    }

    public String getScale() {
        return scale;
    }

    public void setScale(String scale) {
        this.scale = scale;
    }

    public String getYield() {
        return yield;
    }

    public void setYield(String yield) {
        this.yield = yield;
    }

    public String getCustomizable() {
        return customizable;
    }

    public void setCustomizable(String customizable) {
        this.customizable = customizable;
    }
}
