/*
 * Builds OrgLevelPagingSource instances for Dagger by storing two providers and, on every get(),
 * fetching the enterprise service and the org-level request DTO and passing them through
 * newInstance to the constructor.
 */
package com.sybero.sybero_toolbox.data;

import com.sybero.sybero_toolbox.api.EnterpriseService;
import com.sybero.sybero_toolbox.api.dto.OrgLevelRequestDTO;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrgLevelPagingSource_Factory implements Factory<OrgLevelPagingSource> {
  private final Provider<EnterpriseService> serviceProvider;

  private final Provider<OrgLevelRequestDTO> requestDtoProvider;

  public OrgLevelPagingSource_Factory(Provider<EnterpriseService> serviceProvider,
      Provider<OrgLevelRequestDTO> requestDtoProvider) {
    this.serviceProvider = serviceProvider;
    this.requestDtoProvider = requestDtoProvider;
  }

  @Override
  public OrgLevelPagingSource get() {
    // get() never reuses an earlier result; each call yields a new paging source built from
    // whatever the two providers return at that moment.
    return newInstance(serviceProvider.get(), requestDtoProvider.get());
  }

  public static OrgLevelPagingSource_Factory create(Provider<EnterpriseService> serviceProvider,
      Provider<OrgLevelRequestDTO> requestDtoProvider) {
    return new OrgLevelPagingSource_Factory(serviceProvider, requestDtoProvider);
  }

  public static OrgLevelPagingSource newInstance(EnterpriseService service,
      OrgLevelRequestDTO requestDto) {
    return new OrgLevelPagingSource(service, requestDto);
  }
}
