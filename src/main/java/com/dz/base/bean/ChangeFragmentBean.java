/*
 * Carries three ints: currentId, targetId and code. Being primitives, they read as 0 rather than
 * null when never set.
 */
package com.dz.base.bean;

public class ChangeFragmentBean {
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
