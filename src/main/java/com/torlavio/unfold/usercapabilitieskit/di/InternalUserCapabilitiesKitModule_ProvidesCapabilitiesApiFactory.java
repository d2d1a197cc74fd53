/*
 * Lets the dependency graph obtain CapabilitiesApi. get takes a Retrofit from the held provider
 * and passes it to the static providesCapabilitiesApi, which calls the Kotlin module's single
 * instance and rejects a null result.
 */
package com.torlavio.unfold.usercapabilitieskit.di;

import com.torlavio.unfold.usercapabilitieskit.capabilities.remote.CapabilitiesApi;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InternalUserCapabilitiesKitModule_ProvidesCapabilitiesApiFactory implements Factory<CapabilitiesApi> {
  // Read in get rather than in the constructor, so Retrofit is resolved on each get call.
  private final Provider<Retrofit> retrofitProvider;

  private InternalUserCapabilitiesKitModule_ProvidesCapabilitiesApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CapabilitiesApi get() {
    return providesCapabilitiesApi(retrofitProvider.get());
  }

  public static InternalUserCapabilitiesKitModule_ProvidesCapabilitiesApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new InternalUserCapabilitiesKitModule_ProvidesCapabilitiesApiFactory(retrofitProvider);
  }

  public static CapabilitiesApi providesCapabilitiesApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module returns null, keeping the non-null contract of
    // the provides method.
    return Preconditions.checkNotNullFromProvides(InternalUserCapabilitiesKitModule.INSTANCE.providesCapabilitiesApi(retrofit));
  }
}
