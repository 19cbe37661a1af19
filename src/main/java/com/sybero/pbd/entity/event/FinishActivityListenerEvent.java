package com.sybero.pbd.entity.event;

/**
 * Asks listening screens to close, for example the login pages once registration is complete
 * (what -92002).
 */
public class FinishActivityListenerEvent {
    private int what;

    public FinishActivityListenerEvent(int what) {
        this.what = what;
    }

    public int getWhat() {
        return what;
    }

    public void setWhat(int what) {
        this.what = what;
    }
}
