package com.telrenix.event;

/**
 * Asks for the launcher badge to be redrawn. count is added to the unread total; the no-argument
 * form adds nothing.
 */
public class IMDesktopBadgeEvent {

    private int count;

    public IMDesktopBadgeEvent() {
    }

    public IMDesktopBadgeEvent(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
