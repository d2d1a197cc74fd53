/*
 * Supplies EmailAutomationsApi by resolving a Retrofit each time get runs and passing it to the
 * module's providesEmailAutomationsApi.
 */
package com.torlavio.unfold.biosite.data.di;

import com.torlavio.unfold.biosite.data.emailautomations.EmailAutomationsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class BioSiteNetworkModule_ProvidesEmailAutomationsApiFactory implements Factory<EmailAutomationsApi> {
  private final BioSiteNetworkModule module;

  /**
   * Held as a provider rather than a Retrofit, so resolution waits until get is called.
   */
  private final Provider<Retrofit> retrofitProvider;

  private BioSiteNetworkModule_ProvidesEmailAutomationsApiFactory(BioSiteNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EmailAutomationsApi get() {
    // Every call repeats both the provider lookup and the module call.
    return providesEmailAutomationsApi(module, retrofitProvider.get());
  }

  public static BioSiteNetworkModule_ProvidesEmailAutomationsApiFactory create(
      BioSiteNetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new BioSiteNetworkModule_ProvidesEmailAutomationsApiFactory(module, retrofitProvider);
  }

  /**
   * Can be used directly with a resolved Retrofit; throws NullPointerException if the module
   * returns null.
   */
  public static EmailAutomationsApi providesEmailAutomationsApi(BioSiteNetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesEmailAutomationsApi(retrofit));
  }
}
