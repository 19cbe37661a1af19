/*
 * Has no fields or methods; only its type carries any meaning.
 */
package com.sybero.pbd.entity.event;

public class RefreshStateEvent {
}
