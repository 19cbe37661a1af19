/*
 * Empty root of the event hierarchy, with no state.
 */
package com.sybero.sybero_http.event;

public class BaseEvent{

	public BaseEvent(){
	}
}
