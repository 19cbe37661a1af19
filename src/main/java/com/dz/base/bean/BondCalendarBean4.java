/*
 * Adds five String fields, F3 through F7, so an instance carries F1 to F7, the fewest of the four
 * calendar beans.
 */
package com.dz.base.bean;

public class BondCalendarBean4 extends BondCalendarBaseBean{
    private String F3;

    private String F4;

    private String F5;

    private String F6;

    private String F7;
    /**
     * this.F3 is required because the parameter hides the field.
     */
    public void setF3(String F3){
        this.F3 = F3;
    }
    /**
     * Reaching this getter from a base-typed reference needs a cast to BondCalendarBean4.
     */
    public String getF3(){
        return this.F3;
    }
    public void setF4(String F4){
        this.F4 = F4;
    }
    public String getF4(){
        return this.F4;
    }
    public void setF5(String F5){
        this.F5 = F5;
    }
    public String getF5(){
        return this.F5;
    }
    public void setF6(String F6){
        this.F6 = F6;
    }
    public String getF6(){
        return this.F6;
    }
    public void setF7(String F7){
        this.F7 = F7;
    }
    public String getF7(){
        return this.F7;
    }
}
