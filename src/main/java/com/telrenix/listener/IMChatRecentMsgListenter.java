/*
 * Single-method callback interface whose method takes no arguments and returns nothing.
 */
package com.telrenix.listener;

public interface IMChatRecentMsgListenter {
    void getTotalUnReadActionCount();
}
