/*
 * Supplies the CoroutineDispatcher that TrackerModule's provideIoDispatcher picks from a
 * CoroutineDispatchers bundle. get() resolves the bundle on each call and forwards it, while the
 * static method takes a bundle directly. A null dispatcher raises NullPointerException.
 */
package com.torlavio.unfold.tracker.di;

import com.torlavio.unfold.threading.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class TrackerModule_ProvideIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private TrackerModule_ProvideIoDispatcherFactory(
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public CoroutineDispatcher get() {
    // The module method decides which dispatcher comes back; this factory only forwards the
    // bundle.
    return provideIoDispatcher(dispatchersProvider.get());
  }

  public static TrackerModule_ProvideIoDispatcherFactory create(
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new TrackerModule_ProvideIoDispatcherFactory(dispatchersProvider);
  }

  public static CoroutineDispatcher provideIoDispatcher(CoroutineDispatchers dispatchers) {
    return Preconditions.checkNotNullFromProvides(TrackerModule.INSTANCE.provideIoDispatcher(dispatchers));
  }
}
