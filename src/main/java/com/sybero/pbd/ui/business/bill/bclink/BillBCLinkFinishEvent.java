package com.sybero.pbd.ui.business.bill.bclink;

/**
 * Posted on the EventBus to close pages of the BC-link flow. The source tells which step posted it:
 * 0 from the par page, 3 from the online bank example; each page finishes only for its own source.
 */
public class BillBCLinkFinishEvent {

    private int source;

    public BillBCLinkFinishEvent(int source) {
        this.source = source;
    }

    public int getSource() {
        return source;
    }
}
