/*
 * Callback with a single doGoJump method, which JumpOrderInterface calls.
 */
package sybero.sybero_newshop.listener;

/**
 * 订单页面跳转逻辑相关
 */
public interface ShopJumpInterface {
    void doGoJump();
}
