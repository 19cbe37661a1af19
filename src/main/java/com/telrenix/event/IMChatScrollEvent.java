package com.telrenix.event;

/**
 * Asks the chat screen to scroll its list; count is the number of items that changed.
 */
public class IMChatScrollEvent {

    private int count;

    public IMChatScrollEvent(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
