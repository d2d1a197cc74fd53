/*
 * Builds LegacyPurchaseProductPreferenceRepository objects for the dependency graph. create stores
 * a preferences provider and a dispatchers provider. Each get call asks both providers for a value
 * and passes the results to newInstance, which calls the constructor. Nothing is cached here, so
 * every get returns a new repository.
 */
package com.torlavio.unfold.data.purchase.product;

import com.torlavio.unfold.threading.CoroutineDispatchers;
import com.torlavio.unfold.util.storage.UnfoldPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LegacyPurchaseProductPreferenceRepository_Factory implements Factory<LegacyPurchaseProductPreferenceRepository> {
  private final Provider<UnfoldPreferences> prefsProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Private, so instances come only through create. The providers are stored but not called, so no
   * dependency is built until get runs.
   */
  private LegacyPurchaseProductPreferenceRepository_Factory(Provider<UnfoldPreferences> prefsProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.prefsProvider = prefsProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public LegacyPurchaseProductPreferenceRepository get() {
    // Arguments go in constructor order, preferences first and dispatchers second. Because the two
    // types differ, swapping the providers would not compile.
    return newInstance(prefsProvider.get(), dispatchersProvider.get());
  }

  public static LegacyPurchaseProductPreferenceRepository_Factory create(
      Provider<UnfoldPreferences> prefsProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new LegacyPurchaseProductPreferenceRepository_Factory(prefsProvider, dispatchersProvider);
  }

  /**
   * Skips the providers, so callers that already hold both dependencies can build a repository
   * directly.
   */
  public static LegacyPurchaseProductPreferenceRepository newInstance(UnfoldPreferences prefs,
      CoroutineDispatchers dispatchers) {
    return new LegacyPurchaseProductPreferenceRepository(prefs, dispatchers);
  }
}
