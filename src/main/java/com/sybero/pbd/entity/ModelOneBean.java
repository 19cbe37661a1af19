/*
 * Groups two result series of F1/F2 pairs, billResult and FeResult, in a Serializable object, so
 * the whole model can be passed or stored through Java serialization. Both lists start empty, so
 * the getters return a list rather than null unless a setter was given null.
 */
package com.sybero.pbd.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class ModelOneBean implements Serializable {
    ArrayList<billResultBean> billResult = new ArrayList<>();
    ArrayList<FeResultBean> FeResult = new ArrayList<>();

    public ArrayList<ModelOneBean.billResultBean> getBillResult() {
        return billResult;
    }

    public void setBillResult(ArrayList<ModelOneBean.billResultBean> billResult) {
        this.billResult = billResult;
    }

    public ArrayList<FeResultBean> getFeResult() {
        return FeResult;
    }

    public void setFeResult(ArrayList<FeResultBean> feResult) {
        FeResult = feResult;
    }


    /**
     * F1 and F2 are kept as strings, such as -3.591, so any arithmetic needs parsing first. This
     * class must stay Serializable for the outer object to serialize.
     */
    public static class FeResultBean implements Serializable {
        /**
         * F1 : -3.591
         * F2 : 0.739
         */

        String F1;
        String F2;

        public String getF1() {
            return F1;
        }

        public void setF1(String f1) {
            F1 = f1;
        }

        public String getF2() {
            return F2;
        }

        public void setF2(String f2) {
            F2 = f2;
        }


    }

    /**
     * Same shape as FeResultBean but a separate type, so the two series cannot share one list.
     */
    public static class billResultBean implements Serializable {
        /**
         * F1 : -4.202
         * F2 : 0.864
         */

        String F1;
        String F2;

        public String getF1() {
            return F1;
        }

        public void setF1(String f1) {
            F1 = f1;
        }

        public String getF2() {
            return F2;
        }

        public void setF2(String f2) {
            F2 = f2;
        }
    }

}
