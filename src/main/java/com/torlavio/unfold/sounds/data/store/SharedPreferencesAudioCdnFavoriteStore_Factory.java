/*
 * Builds SharedPreferencesAudioCdnFavoriteStore objects from Android SharedPreferences, a Gson
 * instance and a coroutine dispatcher. create stores the three providers, and get() resolves them
 * in that order on every call and passes them to newInstance, which calls the store's constructor.
 * Callers that already hold the three objects can use newInstance directly.
 */
package com.torlavio.unfold.sounds.data.store;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SharedPreferencesAudioCdnFavoriteStore_Factory implements Factory<SharedPreferencesAudioCdnFavoriteStore> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * The dispatcher is passed through unchanged; which dispatcher the store runs on is decided by
   * its binding, not here.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private SharedPreferencesAudioCdnFavoriteStore_Factory(
      Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SharedPreferencesAudioCdnFavoriteStore get() {
    // Each call yields a new store object, even when the preferences and Gson providers return
    // shared instances.
    return newInstance(preferencesProvider.get(), gsonProvider.get(), dispatcherProvider.get());
  }

  public static SharedPreferencesAudioCdnFavoriteStore_Factory create(
      Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SharedPreferencesAudioCdnFavoriteStore_Factory(preferencesProvider, gsonProvider, dispatcherProvider);
  }

  public static SharedPreferencesAudioCdnFavoriteStore newInstance(SharedPreferences preferences,
      Gson gson, CoroutineDispatcher dispatcher) {
    return new SharedPreferencesAudioCdnFavoriteStore(preferences, gson, dispatcher);
  }
}
