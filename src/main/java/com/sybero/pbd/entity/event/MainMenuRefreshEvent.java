/*
 * Holds one refresh flag, which stays false until setRefresh(true) is called.
 */
package com.sybero.pbd.entity.event;

public class MainMenuRefreshEvent {
    private boolean isRefresh;

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }
}
