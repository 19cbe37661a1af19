/*
 * Message with three int values (current id, target id and code), all 0 until set, since the class
 * has only the default constructor.
 */
package com.sybero.pbd.entity.event;

public class ChangeFragmentEvent {
    private int currentId;
    private int targetId;
    private int code;

    public int getCurrentId() {
        return currentId;
    }

    public void setCurrentId(int currentId) {
        this.currentId = currentId;
    }

    public int getTargetId() {
        return targetId;
    }

    public void setTargetId(int targetId) {
        this.targetId = targetId;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
