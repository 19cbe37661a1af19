/*
 * Declares a single method that supplies a page title as a CharSequence.
 */
package com.dz.base.callback;

public interface FragmentTitleGettableCallBack {
    CharSequence getPageTitle();
}
