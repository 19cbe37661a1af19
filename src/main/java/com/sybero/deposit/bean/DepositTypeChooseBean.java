/*
 * Holds filter choices: a deposit type given to the constructor, plus directionP and statusP,
 * which both start at -1 until set.
 */
package com.sybero.deposit.bean;

public class DepositTypeChooseBean {
    /**
     * 筛选条件
     */

    int mDepositType;

    /**
     * The fields are package-private, so code in the same package can change them without going
     * through the setters.
     */
    int directionP = -1;

    int statusP = -1;

    public DepositTypeChooseBean(int depositType) {
        mDepositType = depositType;
    }

    public int getmDepositType() {
        return mDepositType;
    }

    public void setmDepositType(int mDepositType) {
        this.mDepositType = mDepositType;
    }

    public int getDirectionP() {
        return directionP;
    }

    public void setDirectionP(int directionP) {
        this.directionP = directionP;
    }

    public int getStatusP() {
        return statusP;
    }

    public void setStatusP(int statusP) {
        this.statusP = statusP;
    }
}
