/*
 * Builds CreateForYouSectionUseCase objects from a Gson decoder and a DiscoveryPreferences value.
 * get() pulls one value from each provider and passes them to newInstance(), which calls the
 * constructor with the decoder first and the preferences second. The Singleton scope is only
 * recorded as metadata; get() itself makes a new object each time.
 */
package com.torlavio.unfold.discovery.domain.catalog.interactors;

import com.google.gson.Gson;
import com.torlavio.unfold.discovery.domain.preferences.DiscoveryPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateForYouSectionUseCase_Factory implements Factory<CreateForYouSectionUseCase> {
  private final Provider<Gson> decoderProvider;

  private final Provider<DiscoveryPreferences> preferenceProvider;

  public CreateForYouSectionUseCase_Factory(Provider<Gson> decoderProvider,
      Provider<DiscoveryPreferences> preferenceProvider) {
    this.decoderProvider = decoderProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public CreateForYouSectionUseCase get() {
    // Both providers are queried on every call, in decoder-then-preferences order.
    return newInstance(decoderProvider.get(), preferenceProvider.get());
  }

  public static CreateForYouSectionUseCase_Factory create(Provider<Gson> decoderProvider,
      Provider<DiscoveryPreferences> preferenceProvider) {
    return new CreateForYouSectionUseCase_Factory(decoderProvider, preferenceProvider);
  }

  public static CreateForYouSectionUseCase newInstance(Gson decoder,
      DiscoveryPreferences preference) {
    return new CreateForYouSectionUseCase(decoder, preference);
  }
}
