/*
 * Declares an empty class with no fields or methods, so an instance carries only its type.
 */
package com.sybero.sybero_http.event;

public class LoginStateChangeEvent {
}
