/*
 * Builds DefaultMenuFactory for Dagger from a single CoroutineDispatchers provider. create()
 * stores the provider, and each get() resolves it and passes it to newInstance. newInstance calls
 * the constructor, so every get() returns a new DefaultMenuFactory.
 */
package com.torlavio.unfold.ui.projects.editor.components.bottom_menu.submenus;

import com.torlavio.unfold.threading.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultMenuFactory_Factory implements Factory<DefaultMenuFactory> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private DefaultMenuFactory_Factory(Provider<CoroutineDispatchers> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public DefaultMenuFactory get() {
    // The dispatchers are resolved on each call, not when this factory is created.
    return newInstance(dispatchersProvider.get());
  }

  public static DefaultMenuFactory_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new DefaultMenuFactory_Factory(dispatchersProvider);
  }

  public static DefaultMenuFactory newInstance(CoroutineDispatchers dispatchers) {
    return new DefaultMenuFactory(dispatchers);
  }
}
