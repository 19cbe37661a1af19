/*
 * Generic single-method callback that receives one message of type T on revoke.
 */
package com.telrenix.listener;

public interface IMChatRevokeListener<T> {
    void onRevoke(T msg);
}
