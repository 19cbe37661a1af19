/*
 * Declares a single void method taking a SearchMainMenuResultActivity, the injection entry point
 * for it.
 */
package com.sybero.sybero_toolbox.ui.search;

public interface SearchMainMenuResultActivity_GeneratedInjector {
  void injectSearchMainMenuResultActivity(
      SearchMainMenuResultActivity searchMainMenuResultActivity);
}
