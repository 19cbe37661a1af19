/*
 * Message carrying one ClassBaseTwoBean, stored by reference. The receiver sees the same object
 * the sender built, including its course list and totals.
 */
package com.sybero.pbd.entity.event;

import com.sybero.pbd.entity.classroom.ClassBaseTwoBean;

public class ClassRoomSearchNumEvent {

    ClassBaseTwoBean baseTwoBean;

    public ClassBaseTwoBean getBaseTwoBean() {
        return baseTwoBean;
    }

    public void setBaseTwoBean(ClassBaseTwoBean baseTwoBean) {
        this.baseTwoBean = baseTwoBean;
    }

    public ClassRoomSearchNumEvent(ClassBaseTwoBean baseTwoBean) {
        this.baseTwoBean = baseTwoBean;
    }
}
