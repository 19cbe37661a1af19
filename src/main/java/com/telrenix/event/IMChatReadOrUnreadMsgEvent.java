package com.telrenix.event;

/**
 * Read state of chats or friend requests changed. type is one of the IM_READ_MSG_TYPE_* /
 * IM_UNREAD_MSG_TYPE_* constants and count the unread number; the no-argument form only signals.
 */
public class IMChatReadOrUnreadMsgEvent {

    private int count;

    private String type;

    public IMChatReadOrUnreadMsgEvent() {
    }

    public IMChatReadOrUnreadMsgEvent(int count, String type) {
        this.count = count;
        this.type = type;
    }

    public int getCount() {
        return count;
    }

    public String getType() {
        return type;
    }
}
