/*
 * Declares a single void method taking an EnterpriseQueryActivity, the injection entry point for
 * it.
 */
package com.sybero.sybero_toolbox.ui.enterprise;

public interface EnterpriseQueryActivity_GeneratedInjector {
  void injectEnterpriseQueryActivity(EnterpriseQueryActivity enterpriseQueryActivity);
}
