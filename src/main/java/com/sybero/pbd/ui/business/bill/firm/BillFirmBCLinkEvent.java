/*
 * Declares an empty class, BillFirmBCLinkEvent, with no fields or methods.
 */
package com.sybero.pbd.ui.business.bill.firm;

public class BillFirmBCLinkEvent {

}
