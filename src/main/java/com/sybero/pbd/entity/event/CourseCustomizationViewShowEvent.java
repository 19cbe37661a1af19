/*
 * Message with a single flag that stays false until setCoustom is called.
 */
package com.sybero.pbd.entity.event;

public class CourseCustomizationViewShowEvent {
    private boolean isCoustom;

    public boolean isCoustom() {
        return isCoustom;
    }

    public void setCoustom(boolean coustom) {
        isCoustom = coustom;
    }

}
