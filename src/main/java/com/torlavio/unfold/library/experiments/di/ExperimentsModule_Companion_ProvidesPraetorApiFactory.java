/*
 * Turns the Retrofit instance from its provider into a PraetorApi through
 * ExperimentsModule.Companion.providesPraetorApi. get() fetches Retrofit again on every call. The
 * static providesPraetorApi accepts a Retrofit directly, so it can be used without a provider. No
 * result is stored, so repeated get() calls each run the module method again.
 */
package com.torlavio.unfold.library.experiments.di;

import com.torlavio.unfold.library.experiments.data.api.PraetorApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.torlavio.unfold.network.di.Networking")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ExperimentsModule_Companion_ProvidesPraetorApiFactory implements Factory<PraetorApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ExperimentsModule_Companion_ProvidesPraetorApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PraetorApi get() {
    return providesPraetorApi(retrofitProvider.get());
  }

  public static ExperimentsModule_Companion_ProvidesPraetorApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ExperimentsModule_Companion_ProvidesPraetorApiFactory(retrofitProvider);
  }

  public static PraetorApi providesPraetorApi(Retrofit retrofit) {
    // A null from the module method raises a NullPointerException here rather than being handed to
    // an injection site.
    return Preconditions.checkNotNullFromProvides(ExperimentsModule.Companion.providesPraetorApi(retrofit));
  }
}
