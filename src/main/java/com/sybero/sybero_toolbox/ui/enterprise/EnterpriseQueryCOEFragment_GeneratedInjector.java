/*
 * Declares a single void method taking an EnterpriseQueryCOEFragment, the injection entry point
 * for it.
 */
package com.sybero.sybero_toolbox.ui.enterprise;

public interface EnterpriseQueryCOEFragment_GeneratedInjector {
  void injectEnterpriseQueryCOEFragment(EnterpriseQueryCOEFragment enterpriseQueryCOEFragment);
}
