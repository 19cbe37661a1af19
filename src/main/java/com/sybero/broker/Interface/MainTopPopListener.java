/*
 * Callback contract whose implementers receive a single int type through onSelect.
 */
package com.sybero.broker.Interface;

public interface MainTopPopListener {
    void onSelect(int type);
}
