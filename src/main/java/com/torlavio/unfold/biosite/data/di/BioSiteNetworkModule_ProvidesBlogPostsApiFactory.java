/*
 * Supplies BlogPostsApi by resolving a Retrofit on each get and passing it to the module's
 * providesBlogPostsApi.
 */
package com.torlavio.unfold.biosite.data.di;

import com.torlavio.unfold.biosite.data.growth.BlogPostsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class BioSiteNetworkModule_ProvidesBlogPostsApiFactory implements Factory<BlogPostsApi> {
  private final BioSiteNetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Private; create is the only entry point and performs no resolution.
   */
  private BioSiteNetworkModule_ProvidesBlogPostsApiFactory(BioSiteNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BlogPostsApi get() {
    // Returns whatever the module builds for this call, and repeated calls repeat the work.
    return providesBlogPostsApi(module, retrofitProvider.get());
  }

  public static BioSiteNetworkModule_ProvidesBlogPostsApiFactory create(BioSiteNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BioSiteNetworkModule_ProvidesBlogPostsApiFactory(module, retrofitProvider);
  }

  /**
   * A null from the module raises NullPointerException instead of reaching callers.
   */
  public static BlogPostsApi providesBlogPostsApi(BioSiteNetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesBlogPostsApi(retrofit));
  }
}
