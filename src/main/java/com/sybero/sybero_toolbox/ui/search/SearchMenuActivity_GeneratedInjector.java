/*
 * Declares a single void method taking a SearchMenuActivity, the injection entry point for it.
 */
package com.sybero.sybero_toolbox.ui.search;

public interface SearchMenuActivity_GeneratedInjector {
  void injectSearchMenuActivity(SearchMenuActivity searchMenuActivity);
}
