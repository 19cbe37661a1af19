/*
 * Listener that receives the current text through inputEnd.
 */
package com.sybero.sybero_utils.listeners;

/**
 * PrutilsInputEdittext 输入结束(文字变化)后的回调
 */
public interface PrUtilsInputEdittextEndListern {
    void inputEnd(String text);
}
