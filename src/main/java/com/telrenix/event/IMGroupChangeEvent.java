package com.telrenix.event;

/**
 * Posted when a server notification changed a group (members, name, owner, dismissal).
 */
public class IMGroupChangeEvent {

    private int groupid;

    public IMGroupChangeEvent(int groupid) {
        this.groupid = groupid;
    }

    public int getGroupid() {
        return groupid;
    }
}
