/*
 * Value object carrying a notice count; the no-argument constructor leaves the count at 0.
 */
package com.telrenix.event;

public class IMAppNoticeEvent {

    private int noticeCount;

    public int getNoticeCount() {
        return noticeCount;
    }

    public IMAppNoticeEvent() {
    }

    public IMAppNoticeEvent(int noticeCount) {
        this.noticeCount = noticeCount;
    }
}
