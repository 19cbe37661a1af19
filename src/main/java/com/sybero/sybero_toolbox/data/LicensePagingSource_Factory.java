/*
 * Creates LicensePagingSource objects for Dagger: the factory keeps a service provider and a
 * license request-DTO provider, and get() resolves both and forwards them through newInstance to
 * the constructor.
 */
package com.sybero.sybero_toolbox.data;

import com.sybero.sybero_toolbox.api.EnterpriseService;
import com.sybero.sybero_toolbox.api.dto.LicenseRequestDTO;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LicensePagingSource_Factory implements Factory<LicensePagingSource> {
  private final Provider<EnterpriseService> serviceProvider;

  private final Provider<LicenseRequestDTO> requestDtoProvider;

  public LicensePagingSource_Factory(Provider<EnterpriseService> serviceProvider,
      Provider<LicenseRequestDTO> requestDtoProvider) {
    this.serviceProvider = serviceProvider;
    this.requestDtoProvider = requestDtoProvider;
  }

  @Override
  public LicensePagingSource get() {
    // Each call resolves both providers again and constructs a new paging source; newInstance can
    // also be called directly when the service and DTO are already at hand.
    return newInstance(serviceProvider.get(), requestDtoProvider.get());
  }

  public static LicensePagingSource_Factory create(Provider<EnterpriseService> serviceProvider,
      Provider<LicenseRequestDTO> requestDtoProvider) {
    return new LicensePagingSource_Factory(serviceProvider, requestDtoProvider);
  }

  public static LicensePagingSource newInstance(EnterpriseService service,
      LicenseRequestDTO requestDto) {
    return new LicensePagingSource(service, requestDto);
  }
}
