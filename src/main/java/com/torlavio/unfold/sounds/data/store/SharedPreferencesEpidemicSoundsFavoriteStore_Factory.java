/*
 * Supplies SharedPreferencesEpidemicSoundsFavoriteStore objects built from SharedPreferences, Gson
 * and a CoroutineDispatcher, wired the same way as the CDN favorite store factory. create captures
 * the providers, and get() asks each one for a value on every call and forwards them to
 * newInstance, which constructs the store. newInstance also serves direct construction when the
 * dependencies already exist.
 */
package com.torlavio.unfold.sounds.data.store;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SharedPreferencesEpidemicSoundsFavoriteStore_Factory implements Factory<SharedPreferencesEpidemicSoundsFavoriteStore> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Private constructor; the static create method is the only way to obtain this factory.
   */
  private SharedPreferencesEpidemicSoundsFavoriteStore_Factory(
      Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SharedPreferencesEpidemicSoundsFavoriteStore get() {
    return newInstance(preferencesProvider.get(), gsonProvider.get(), dispatcherProvider.get());
  }

  public static SharedPreferencesEpidemicSoundsFavoriteStore_Factory create(
      Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SharedPreferencesEpidemicSoundsFavoriteStore_Factory(preferencesProvider, gsonProvider, dispatcherProvider);
  }

  public static SharedPreferencesEpidemicSoundsFavoriteStore newInstance(
      SharedPreferences preferences, Gson gson, CoroutineDispatcher dispatcher) {
    // Arguments go in the constructor's order: preferences, Gson, dispatcher.
    return new SharedPreferencesEpidemicSoundsFavoriteStore(preferences, gson, dispatcher);
  }
}
