/*
 * Builds UnfoldBrazePreferences objects around a SharedPreferences instance obtained from its
 * provider on every get(). create wraps the provider in a new factory, and newInstance calls the
 * constructor directly.
 */
package com.torlavio.unfold.marketing.engagement.braze;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnfoldBrazePreferences_Factory implements Factory<UnfoldBrazePreferences> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private UnfoldBrazePreferences_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public UnfoldBrazePreferences get() {
    // Which preferences store is used is decided by whatever binds the SharedPreferences provider,
    // not here.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static UnfoldBrazePreferences_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new UnfoldBrazePreferences_Factory(sharedPreferencesProvider);
  }

  public static UnfoldBrazePreferences newInstance(SharedPreferences sharedPreferences) {
    return new UnfoldBrazePreferences(sharedPreferences);
  }
}
