/*
 * Produces DefaultPlannerMediaFileManager for Dagger. Each get() resolves CoroutineDispatchers and
 * passes it to the constructor through newInstance.
 */
package com.torlavio.unfold.planner.data.media.local.file;

import com.torlavio.unfold.threading.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultPlannerMediaFileManager_Factory implements Factory<DefaultPlannerMediaFileManager> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private DefaultPlannerMediaFileManager_Factory(
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public DefaultPlannerMediaFileManager get() {
    // Nothing is cached in this factory, so each call yields a new file manager built around
    // whatever dispatchers the provider returns.
    return newInstance(dispatchersProvider.get());
  }

  public static DefaultPlannerMediaFileManager_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new DefaultPlannerMediaFileManager_Factory(dispatchersProvider);
  }

  public static DefaultPlannerMediaFileManager newInstance(CoroutineDispatchers dispatchers) {
    return new DefaultPlannerMediaFileManager(dispatchers);
  }
}
