/*
 * Supplies the CoroutineDispatcher that TrackerModule's providesDefaultDispatcher selects from a
 * CoroutineDispatchers bundle. get() resolves the bundle on every call and passes it on, while the
 * static method accepts a bundle directly. A null dispatcher raises NullPointerException.
 */
package com.torlavio.unfold.tracker.di;

import com.torlavio.unfold.threading.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class TrackerModule_ProvidesDefaultDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private TrackerModule_ProvidesDefaultDispatcherFactory(
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public CoroutineDispatcher get() {
    // The choice of dispatcher belongs to the module method; nothing here inspects or caches the
    // bundle.
    return providesDefaultDispatcher(dispatchersProvider.get());
  }

  public static TrackerModule_ProvidesDefaultDispatcherFactory create(
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new TrackerModule_ProvidesDefaultDispatcherFactory(dispatchersProvider);
  }

  public static CoroutineDispatcher providesDefaultDispatcher(CoroutineDispatchers dispatchers) {
    return Preconditions.checkNotNullFromProvides(TrackerModule.INSTANCE.providesDefaultDispatcher(dispatchers));
  }
}
