/*
 * Supplies the Gson instance used for bio site data by forwarding to providesBioSitesGson on the
 * data module's companion object, passing it a ToNumberStrategy and a
 * BioSiteSectionTypeDeserializer taken from providers. Unlike the constructor-based factories, it
 * returns whatever that module method builds, and checks the result against null before handing it
 * out.
 */
package com.torlavio.unfold.biosite.data.di;

import com.google.gson.Gson;
import com.google.gson.ToNumberStrategy;
import com.torlavio.unfold.biosite.domain.biosite.BioSiteSectionTypeDeserializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BioSiteDataModule_Companion_ProvidesBioSitesGsonFactory implements Factory<Gson> {
  private final Provider<ToNumberStrategy> objectToNumberStrategyProvider;

  private final Provider<BioSiteSectionTypeDeserializer> sectionTypeDeserializerProvider;

  private BioSiteDataModule_Companion_ProvidesBioSitesGsonFactory(
      Provider<ToNumberStrategy> objectToNumberStrategyProvider,
      Provider<BioSiteSectionTypeDeserializer> sectionTypeDeserializerProvider) {
    this.objectToNumberStrategyProvider = objectToNumberStrategyProvider;
    this.sectionTypeDeserializerProvider = sectionTypeDeserializerProvider;
  }

  @Override
  public Gson get() {
    return providesBioSitesGson(objectToNumberStrategyProvider.get(), sectionTypeDeserializerProvider.get());
  }

  public static BioSiteDataModule_Companion_ProvidesBioSitesGsonFactory create(
      Provider<ToNumberStrategy> objectToNumberStrategyProvider,
      Provider<BioSiteSectionTypeDeserializer> sectionTypeDeserializerProvider) {
    return new BioSiteDataModule_Companion_ProvidesBioSitesGsonFactory(objectToNumberStrategyProvider, sectionTypeDeserializerProvider);
  }

  public static Gson providesBioSitesGson(ToNumberStrategy objectToNumberStrategy,
      BioSiteSectionTypeDeserializer sectionTypeDeserializer) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null Gson surfaces here at the binding instead of later where it is used.
    return Preconditions.checkNotNullFromProvides(BioSiteDataModule.Companion.providesBioSitesGson(objectToNumberStrategy, sectionTypeDeserializer));
  }
}
