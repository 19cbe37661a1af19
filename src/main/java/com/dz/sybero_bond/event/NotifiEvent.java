/*
 * Wraps one boolean flag as an event payload, which readers take straight from the public field.
 */
package com.dz.sybero_bond.event;

public class NotifiEvent {
  public boolean flag;

  public NotifiEvent(boolean flag) {
    this.flag = flag;
  }
}
