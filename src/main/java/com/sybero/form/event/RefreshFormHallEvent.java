/*
 * Empty event type with no fields or methods, so it carries no data.
 */
package com.sybero.form.event;

public class RefreshFormHallEvent {

}
