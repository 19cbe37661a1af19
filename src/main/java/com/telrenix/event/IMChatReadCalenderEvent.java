/*
 * Mutable holder for a count and a server timestamp stored as a long. The no-argument constructor
 * leaves both at 0 for the setters to fill.
 */
package com.telrenix.event;

public class IMChatReadCalenderEvent {

    private int count;

    private long serverTimeStamp;

    public IMChatReadCalenderEvent() {
    }

    public IMChatReadCalenderEvent(int count, long serverTimeStamp) {
        this.count = count;
        this.serverTimeStamp = serverTimeStamp;
    }

    public long getServerTimeStamp() {
        return serverTimeStamp;
    }

    public void setServerTimeStamp(long serverTimeStamp) {
        this.serverTimeStamp = serverTimeStamp;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
