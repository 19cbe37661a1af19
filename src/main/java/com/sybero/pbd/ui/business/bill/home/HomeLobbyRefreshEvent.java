/*
 * Carries one boolean, isSaleSelected, to the receiver of the event; the constructor always
 * overrides the field's true default.
 */
package com.sybero.pbd.ui.business.bill.home;

public class HomeLobbyRefreshEvent {
    private boolean isSaleSelected = true;
    public HomeLobbyRefreshEvent(boolean isSaleSelected){
        this.isSaleSelected = isSaleSelected;
    }

    public boolean isSaleSelected() {
        return isSaleSelected;
    }

    public void setSaleSelected(boolean saleSelected) {
        isSaleSelected = saleSelected;
    }
}
