/*
 * Supplies UnfoldPreferences instances to Dagger from a SharedPreferences provider and a Gson
 * provider. create captures both providers and get reads them on each call. newInstance hands the
 * SharedPreferences and Gson values to the constructor, so each call to get builds a new
 * preferences wrapper.
 */
package com.torlavio.unfold.util.storage;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UnfoldPreferences_Factory implements Factory<UnfoldPreferences> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  private UnfoldPreferences_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Gson> gsonProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public UnfoldPreferences get() {
    return newInstance(sharedPreferencesProvider.get(), gsonProvider.get());
  }

  public static UnfoldPreferences_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    return new UnfoldPreferences_Factory(sharedPreferencesProvider, gsonProvider);
  }

  /**
   * Can be used outside Dagger when both values are already available.
   */
  public static UnfoldPreferences newInstance(SharedPreferences sharedPreferences, Gson gson) {
    return new UnfoldPreferences(sharedPreferences, gson);
  }
}
