/*
 * Immutable value object carrying a notice count, set once at construction and read through its
 * getter.
 */
package com.telrenix.event;

public class IMAppClearNoticeEvent {

    private int noticeCount;

    public int getNoticeCount() {
        return noticeCount;
    }

    public IMAppClearNoticeEvent(int noticeCount) {
        this.noticeCount = noticeCount;
    }
}
