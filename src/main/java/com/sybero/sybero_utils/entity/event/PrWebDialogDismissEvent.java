/*
 * Immutable event that carries only an int type, read back through getType().
 */
package com.sybero.sybero_utils.entity.event;

/**
 * 网页弹窗关闭时通过 EventBus 发出，收到的界面可据此刷新数据
 */
public class PrWebDialogDismissEvent {
    private final int type;

    public PrWebDialogDismissEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
