/*
 * Callback that receives an integer number through onMessage.
 */
package com.sybero.pbd_common.listeners;

public interface NotificationListener {
    public void onMessage(int number);
}
