package com.dz.base.bean;

/**
 * Adds eleven String fields, F3 through F13, so an instance carries F1 to F13 in total.
 */
public class BondCalendarBean1 extends BondCalendarBaseBean{
    /**
     * This F3 belongs to this class alone; the F3 of a sibling calendar bean is a separate field,
     * not shared through the base class.
     */
    private String F3;

    private String F4;

    private String F5;

    private String F6;

    private String F7;

    private String F8;

    private String F9;

    private String F10;

    private String F11;

    private String F12;

    /**
     * F1 and F2 stay private in the base class, so code here can reach them only through the
     * inherited accessors.
     */
    private String F13;
    /**
     * this.F3 is required because the parameter shares the field's name.
     */
    public void setF3(String F3){
        this.F3 = F3;
    }
    /**
     * A reference typed as BondCalendarBaseBean exposes only getF1 and getF2; reaching this getter
     * needs a cast to BondCalendarBean1.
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
    public void setF8(String F8){
        this.F8 = F8;
    }
    public String getF8(){
        return this.F8;
    }
    public void setF9(String F9){
        this.F9 = F9;
    }
    public String getF9(){
        return this.F9;
    }
    public void setF10(String F10){
        this.F10 = F10;
    }
    public String getF10(){
        return this.F10;
    }
    public void setF11(String F11){
        this.F11 = F11;
    }
    public String getF11(){
        return this.F11;
    }
    public void setF12(String F12){
        this.F12 = F12;
    }
    public String getF12(){
        return this.F12;
    }
    public void setF13(String F13){
        this.F13 = F13;
    }
    /**
     * Returns null until setF13 has run, like every getter in this class.
     */
    public String getF13(){
        return this.F13;
    }
}
