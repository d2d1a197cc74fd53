/*
 * Produces PreferenceRepositoryImpl objects for Dagger by pairing a SharedPreferences provider
 * with a CoroutineDispatchers provider. get resolves both and calls newInstance, which runs the
 * constructor.
 */
package com.torlavio.unfold.data.preference;

import android.content.SharedPreferences;

import com.torlavio.unfold.threading.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PreferenceRepositoryImpl_Factory implements Factory<PreferenceRepositoryImpl> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private PreferenceRepositoryImpl_Factory(Provider<SharedPreferences> preferencesProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.preferencesProvider = preferencesProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public PreferenceRepositoryImpl get() {
    // Both values are fetched anew on each call, so repeated get calls return distinct repository
    // objects rather than a cached one.
    return newInstance(preferencesProvider.get(), dispatchersProvider.get());
  }

  public static PreferenceRepositoryImpl_Factory create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new PreferenceRepositoryImpl_Factory(preferencesProvider, dispatchersProvider);
  }

  /**
   * Can be called directly with values already in hand. It does no checks of its own and passes
   * both arguments through unchanged.
   */
  public static PreferenceRepositoryImpl newInstance(SharedPreferences preferences,
      CoroutineDispatchers dispatchers) {
    return new PreferenceRepositoryImpl(preferences, dispatchers);
  }
}
