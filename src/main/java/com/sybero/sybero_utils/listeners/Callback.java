/*
 * Single-method callback that receives an untyped response object.
 */
package com.sybero.sybero_utils.listeners;

/**
 * 通用回调
 */
public interface Callback {
    void onResponse(Object response);
}
