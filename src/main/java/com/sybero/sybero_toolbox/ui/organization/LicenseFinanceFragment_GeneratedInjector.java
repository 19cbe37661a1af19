/*
 * Declares a single void method taking a LicenseFinanceFragment, the injection entry point for it.
 */
package com.sybero.sybero_toolbox.ui.organization;

public interface LicenseFinanceFragment_GeneratedInjector {
  void injectLicenseFinanceFragment(LicenseFinanceFragment licenseFinanceFragment);
}
