/*
 * Event object carrying a single public message string and no behaviour.
 */
package com.dz.sybero_comm.event;

public class ToastEvent {

    public String message;
}
