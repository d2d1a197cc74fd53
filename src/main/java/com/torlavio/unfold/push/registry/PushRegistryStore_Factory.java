/*
 * Supplies PushRegistryStore objects to Dagger from a SharedPreferences provider and a
 * CoroutineDispatchers provider. create stores both, and get resolves them and passes them to
 * newInstance, which calls the PushRegistryStore constructor.
 */
package com.torlavio.unfold.push.registry;

import android.content.SharedPreferences;

import com.torlavio.unfold.threading.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PushRegistryStore_Factory implements Factory<PushRegistryStore> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private PushRegistryStore_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public PushRegistryStore get() {
    // SharedPreferences is resolved before the dispatchers. Each get call returns a new store,
    // built from whatever SharedPreferences and dispatchers objects the providers return at that
    // moment.
    return newInstance(sharedPreferencesProvider.get(), dispatchersProvider.get());
  }

  public static PushRegistryStore_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new PushRegistryStore_Factory(sharedPreferencesProvider, dispatchersProvider);
  }

  public static PushRegistryStore newInstance(SharedPreferences sharedPreferences,
      CoroutineDispatchers dispatchers) {
    return new PushRegistryStore(sharedPreferences, dispatchers);
  }
}
