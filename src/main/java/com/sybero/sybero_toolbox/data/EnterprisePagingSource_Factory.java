/*
 * Supplies EnterprisePagingSource objects to Dagger: create() stores a service provider and a
 * request-DTO provider, and each get() asks both for a value and passes them to newInstance, which
 * calls the paging source's constructor.
 */
package com.sybero.sybero_toolbox.data;

import com.sybero.sybero_toolbox.api.EnterpriseService;
import com.sybero.sybero_toolbox.api.dto.OrgEnterpriseRequestDTO;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EnterprisePagingSource_Factory implements Factory<EnterprisePagingSource> {
  private final Provider<EnterpriseService> serviceProvider;

  private final Provider<OrgEnterpriseRequestDTO> requestDtoProvider;

  public EnterprisePagingSource_Factory(Provider<EnterpriseService> serviceProvider,
      Provider<OrgEnterpriseRequestDTO> requestDtoProvider) {
    this.serviceProvider = serviceProvider;
    this.requestDtoProvider = requestDtoProvider;
  }

  @Override
  public EnterprisePagingSource get() {
    // Both providers are queried on every call, so each get() returns a new paging source; whether
    // the service and DTO instances are shared depends on how those providers are scoped.
    return newInstance(serviceProvider.get(), requestDtoProvider.get());
  }

  public static EnterprisePagingSource_Factory create(Provider<EnterpriseService> serviceProvider,
      Provider<OrgEnterpriseRequestDTO> requestDtoProvider) {
    return new EnterprisePagingSource_Factory(serviceProvider, requestDtoProvider);
  }

  public static EnterprisePagingSource newInstance(EnterpriseService service,
      OrgEnterpriseRequestDTO requestDto) {
    return new EnterprisePagingSource(service, requestDto);
  }
}
