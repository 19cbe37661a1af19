/*
 * Carries a display name for a bond report as an event object, with a getter and a setter for its
 * one field.
 */
package com.dz.sybero_bond.event;

public class BondReportNameShowEvent {
  String nameShow;

  public BondReportNameShowEvent(String nameShow) {
    this.nameShow = nameShow;
  }

  public String getNameShow() {
    return nameShow;
  }

  public void setNameShow(String nameShow) {
    this.nameShow = nameShow;
  }
}
