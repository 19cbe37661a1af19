/*
 * Lets an implementer supply a page title as a CharSequence.
 */
package com.sybero.pbd.listeners;

/**
 *主页title切换
 */
public interface FragmentTitleGettable {
    public CharSequence getPageTitle();
}
