/*
 * Declares a single void method taking an EnterpriseQueryTop100Fragment, the injection entry point
 * for it.
 */
package com.sybero.sybero_toolbox.ui.enterprise;

public interface EnterpriseQueryTop100Fragment_GeneratedInjector {
  void injectEnterpriseQueryTop100Fragment(
      EnterpriseQueryTop100Fragment enterpriseQueryTop100Fragment);
}
