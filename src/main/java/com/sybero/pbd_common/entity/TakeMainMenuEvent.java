/*
 * Mutable event object that carries one int, a checked position in a main-page list, which a
 * receiver reads through getCheckedPosition.
 */
package com.sybero.pbd_common.entity;

/**
 * 拿到主页点击列表
 */

public class TakeMainMenuEvent {

    int checkedPosition;

    public TakeMainMenuEvent(int checkedPosition) {
        this.checkedPosition = checkedPosition;
    }

    public int getCheckedPosition() {
        return checkedPosition;
    }

    public void setCheckedPosition(int checkedPosition) {
        this.checkedPosition = checkedPosition;
    }
}
