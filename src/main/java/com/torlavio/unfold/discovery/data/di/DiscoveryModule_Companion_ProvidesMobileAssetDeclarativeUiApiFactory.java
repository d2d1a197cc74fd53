/*
 * Dagger factory that builds the declarative UI API from a Retrofit marked with the Networking
 * qualifier. get() asks the provider for the Retrofit on every call and hands it to the static
 * provides method, which component code may also call directly. The factory keeps no instance
 * itself; the Singleton scope metadata is what lets the component reuse the first result.
 */
package com.torlavio.unfold.discovery.data.di;

import com.torlavio.unfold.discovery.data.api.MobileAssetDeclarativeUiAPI;
import retrofit2.Retrofit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies the declarative UI API on the mobile assets Retrofit, in the form of the module's other factories.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.torlavio.unfold.network.di.Networking"
})
@DaggerGenerated
public final class DiscoveryModule_Companion_ProvidesMobileAssetDeclarativeUiApiFactory implements Factory<MobileAssetDeclarativeUiAPI> {
  private final Provider<Retrofit> retrofitProvider;

  private DiscoveryModule_Companion_ProvidesMobileAssetDeclarativeUiApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MobileAssetDeclarativeUiAPI get() {
    return providesMobileAssetDeclarativeUiApi(retrofitProvider.get());
  }

  public static DiscoveryModule_Companion_ProvidesMobileAssetDeclarativeUiApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new DiscoveryModule_Companion_ProvidesMobileAssetDeclarativeUiApiFactory(retrofitProvider);
  }

  public static MobileAssetDeclarativeUiAPI providesMobileAssetDeclarativeUiApi(Retrofit retrofit) {
    // Throws when the module returns null, since the binding is declared non-null.
    return Preconditions.checkNotNullFromProvides(DiscoveryModule.Companion.providesMobileAssetDeclarativeUiApi(retrofit));
  }
}
