/*
 * Builds FilterQuickSearchUseCase objects around a Gson decoder. get() pulls the decoder from its
 * provider and passes it to newInstance(), which calls the constructor. No scope is recorded, so
 * each get() creates a new use case.
 */
package com.torlavio.unfold.discovery.domain.catalog.interactors;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FilterQuickSearchUseCase_Factory implements Factory<FilterQuickSearchUseCase> {
  private final Provider<Gson> decoderProvider;

  public FilterQuickSearchUseCase_Factory(Provider<Gson> decoderProvider) {
    this.decoderProvider = decoderProvider;
  }

  @Override
  public FilterQuickSearchUseCase get() {
    // The decoder provider is asked on every call; this factory keeps no instance.
    return newInstance(decoderProvider.get());
  }

  public static FilterQuickSearchUseCase_Factory create(Provider<Gson> decoderProvider) {
    return new FilterQuickSearchUseCase_Factory(decoderProvider);
  }

  public static FilterQuickSearchUseCase newInstance(Gson decoder) {
    return new FilterQuickSearchUseCase(decoder);
  }
}
