/*
 * Declares a single void method taking an OrganizationQueryActivity, the injection entry point for
 * it.
 */
package com.sybero.sybero_toolbox.ui.organization;

public interface OrganizationQueryActivity_GeneratedInjector {
  void injectOrganizationQueryActivity(OrganizationQueryActivity organizationQueryActivity);
}
