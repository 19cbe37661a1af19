/*
 * Message carrying a single referrer number string, set at construction and replaceable through
 * setReferrerNo.
 */
package com.sybero.pbd.entity.event;

public class ReferrerNoEvent {
    private String referrerNo;

    public ReferrerNoEvent(String referrerNo) {
        this.referrerNo = referrerNo;
    }

    public String getReferrerNo() {
        return referrerNo;
    }

    public void setReferrerNo(String referrerNo) {
        this.referrerNo = referrerNo;
    }
}
