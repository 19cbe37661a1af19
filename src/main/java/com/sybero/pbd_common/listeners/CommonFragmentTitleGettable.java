/*
 * Lets an implementer supply a page title as a CharSequence.
 */
package com.sybero.pbd_common.listeners;

public interface CommonFragmentTitleGettable {

    public CharSequence getPageTitle();
}
