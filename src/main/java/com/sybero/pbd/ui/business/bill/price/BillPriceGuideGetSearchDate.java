/*
 * Event with no data, posted by the price fragment when its model has no bill date.
 */
package com.sybero.pbd.ui.business.bill.price;

public class BillPriceGuideGetSearchDate {
}
