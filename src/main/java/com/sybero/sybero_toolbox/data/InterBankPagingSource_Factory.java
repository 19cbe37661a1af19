/*
 * Produces InterBankPagingSource instances for Dagger by holding two providers and, on each get(),
 * pulling the enterprise service and the inter-bank request DTO from them and handing both to the
 * constructor through newInstance.
 */
package com.sybero.sybero_toolbox.data;

import com.sybero.sybero_toolbox.api.EnterpriseService;
import com.sybero.sybero_toolbox.api.dto.InterBankRequestDTO;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InterBankPagingSource_Factory implements Factory<InterBankPagingSource> {
  private final Provider<EnterpriseService> serviceProvider;

  private final Provider<InterBankRequestDTO> requestDtoProvider;

  public InterBankPagingSource_Factory(Provider<EnterpriseService> serviceProvider,
      Provider<InterBankRequestDTO> requestDtoProvider) {
    this.serviceProvider = serviceProvider;
    this.requestDtoProvider = requestDtoProvider;
  }

  @Override
  public InterBankPagingSource get() {
    // Nothing is cached here: a second get() builds another paging source, and any sharing of the
    // service or DTO comes only from the providers' own scoping.
    return newInstance(serviceProvider.get(), requestDtoProvider.get());
  }

  public static InterBankPagingSource_Factory create(Provider<EnterpriseService> serviceProvider,
      Provider<InterBankRequestDTO> requestDtoProvider) {
    return new InterBankPagingSource_Factory(serviceProvider, requestDtoProvider);
  }

  public static InterBankPagingSource newInstance(EnterpriseService service,
      InterBankRequestDTO requestDto) {
    return new InterBankPagingSource(service, requestDto);
  }
}
