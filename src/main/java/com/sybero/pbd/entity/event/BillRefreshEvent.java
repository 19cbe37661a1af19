/*
 * Refresh message with two int codes, a target fragment and a current type. Both are set by the
 * only constructor and can be changed afterwards through setters.
 */
package com.sybero.pbd.entity.event;

public class BillRefreshEvent {

    private int targetFragment;
    private int currentType;


    public BillRefreshEvent(int targetFragment, int currentType) {
        this.targetFragment = targetFragment;
        this.currentType = currentType;
    }

    public int getTargetFragment() {
        return targetFragment;
    }

    public void setTargetFragment(int targetFragment) {
        this.targetFragment = targetFragment;
    }

    public int getCurrentType() {
        return currentType;
    }

    public void setCurrentType(int currentType) {
        this.currentType = currentType;
    }
}
