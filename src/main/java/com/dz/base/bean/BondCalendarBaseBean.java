/*
 * Holds F1 and F2 as Strings; BondCalendarBean1 to BondCalendarBean4 inherit both and add their
 * own fields.
 */
package com.dz.base.bean;

public class BondCalendarBaseBean {
    private String F1;

    private String F2;

    /**
     * this.F1 is needed because the parameter hides the field.
     */
    public void setF1(String F1){
        this.F1 = F1;
    }
    public String getF1(){
        return this.F1;
    }
    public void setF2(String F2){
        this.F2 = F2;
    }
    public String getF2(){
        return this.F2;
    }
}
