/*
 * Lets a fragment supply the title text shown for its page.
 */
package com.telrenix.listener;

public interface FragmentTitleGettable {
	CharSequence getPageTitle();
}
