/*
 * Dagger factory that builds a RecentColorStore from SharedPreferences and a Gson instance, each
 * taken from its own provider. create only stores the two providers, and get resolves both and
 * hands them to newInstance, which calls the constructor.
 */
package com.torlavio.unfold.backgroundpicker.eyedrop;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RecentColorStore_Factory implements Factory<RecentColorStore> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  private RecentColorStore_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Gson> gsonProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RecentColorStore get() {
    // Both providers are resolved on every call, preferences first and then Gson, and a new store
    // is constructed each time.
    return newInstance(sharedPreferencesProvider.get(), gsonProvider.get());
  }

  public static RecentColorStore_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    return new RecentColorStore_Factory(sharedPreferencesProvider, gsonProvider);
  }

  public static RecentColorStore newInstance(SharedPreferences sharedPreferences, Gson gson) {
    return new RecentColorStore(sharedPreferences, gson);
  }
}
