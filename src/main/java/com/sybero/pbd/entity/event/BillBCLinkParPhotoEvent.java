package com.sybero.pbd.entity.event;

/**
 * The bill photo chosen for a fast-link declaration (its URL, empty when none).
 */
public class BillBCLinkParPhotoEvent {
    private String photoUrl;

    public BillBCLinkParPhotoEvent(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }
}
