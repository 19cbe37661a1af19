package com.telrenix.event;

/**
 * Posted when the IM server reports that this account logged in elsewhere. type 0 is the
 * kick-out from the socket.
 */
public class LoginReplaceEvent {

    private int type;

    public LoginReplaceEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
