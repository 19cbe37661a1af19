/*
 * Carries six int values, currentP1 through currentP5 and currentStates, all set by the one
 * constructor. The fields are package-private, so only code in this package can read them.
 */
package com.sybero.pbd.ui.business.bill.firm;

public class BillFirmRefreshEvent {
    int currentP1 = 0;
    int currentP2 = 0;
    int currentP3 = 0;
    int currentP4 = 1;
    int currentP5 = 0;
    int currentStates = 0;

    public BillFirmRefreshEvent(int currentP1, int currentP2, int currentP3, int currentP4, int currentP5,
                                int currentStates) {
        this.currentP1 = currentP1;
        this.currentP2 = currentP2;
        this.currentP3 = currentP3;
        this.currentP4 = currentP4;
        this.currentP5 = currentP5;
        this.currentStates = currentStates;
    }

}
