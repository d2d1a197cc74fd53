/*
 * Supplies SocialMediaConnectedAccountsApi to Dagger by passing a Retrofit instance from its
 * provider to SocialFeedModule.Companion.socialMediaConnectedAccountsApi. Each get call fetches
 * Retrofit again and calls the module method again.
 */
package com.torlavio.unfold.social_feed.internal;

import com.torlavio.unfold.social_feed.internal.data.SocialMediaConnectedAccountsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class SocialFeedModule_Companion_SocialMediaConnectedAccountsApiFactory implements Factory<SocialMediaConnectedAccountsApi> {
  private final Provider<Retrofit> retrofitProvider;

  private SocialFeedModule_Companion_SocialMediaConnectedAccountsApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SocialMediaConnectedAccountsApi get() {
    return socialMediaConnectedAccountsApi(retrofitProvider.get());
  }

  /**
   * Stores the provider without calling it; Retrofit is requested only when get runs.
   */
  public static SocialFeedModule_Companion_SocialMediaConnectedAccountsApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SocialFeedModule_Companion_SocialMediaConnectedAccountsApiFactory(retrofitProvider);
  }

  public static SocialMediaConnectedAccountsApi socialMediaConnectedAccountsApi(
      Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so a missing API fails at
    // injection time rather than at first use.
    return Preconditions.checkNotNullFromProvides(SocialFeedModule.Companion.socialMediaConnectedAccountsApi(retrofit));
  }
}
