/*
 * Mutable holder pairing a click type and a type code with a RecentInfo entry. The codes are plain
 * ints whose meanings are fixed by the code that creates and reads these objects.
 */
package com.telrenix.event;

import com.telrenix.repository.entity.RecentInfo;

public class IMChatForWardEvent {

    private int clickType;
    private int type;
    private RecentInfo recentInfo;

    /**
     * Leaves both codes at 0 and recentInfo null until the setters run.
     */
    public IMChatForWardEvent() {
    }

    public IMChatForWardEvent(int clickType, int type, RecentInfo recentInfo) {
        this.clickType = clickType;
        this.type = type;
        this.recentInfo = recentInfo;
    }

    public int getClickType() {
        return clickType;
    }

    public void setClickType(int clickType) {
        this.clickType = clickType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public RecentInfo getRecentInfo() {
        return recentInfo;
    }

    public void setRecentInfo(RecentInfo recentInfo) {
        this.recentInfo = recentInfo;
    }
}
