/*
 * Event type with no fields; its class alone is the signal to subscribers.
 */
package com.dz.base.event;

public class ExitEvent {

}
