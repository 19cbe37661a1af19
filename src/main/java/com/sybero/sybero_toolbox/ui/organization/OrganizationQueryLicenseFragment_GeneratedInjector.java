/*
 * Declares a single void method taking an OrganizationQueryLicenseFragment, the injection entry
 * point for that fragment.
 */
package com.sybero.sybero_toolbox.ui.organization;

public interface OrganizationQueryLicenseFragment_GeneratedInjector {
  void injectOrganizationQueryLicenseFragment(
      OrganizationQueryLicenseFragment organizationQueryLicenseFragment);
}
