/*
 * Interface through which the singleton component injects the MainApplication instance.
 */
package com.sybero.pbd.app;

public interface MainApplication_GeneratedInjector {
  void injectMainApplication(MainApplication mainApplication);
}
