/*
 * Supplies the dispatcher set with no dependencies. get() calls the module straight away, and
 * create() returns one shared factory held in a holder class.
 */
package com.torlavio.unfold.di.modules;

import com.torlavio.unfold.threading.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CoroutineDispatcherModule_ProvideCoroutineDispatchersFactory implements Factory<CoroutineDispatchers> {
  @Override
  public CoroutineDispatchers get() {
    return provideCoroutineDispatchers();
  }

  public static CoroutineDispatcherModule_ProvideCoroutineDispatchersFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatchers provideCoroutineDispatchers() {
    return Preconditions.checkNotNullFromProvides(CoroutineDispatcherModule.INSTANCE.provideCoroutineDispatchers());
  }

  // The holder class is loaded only on the first create(), so the factory is built once, on first
  // use, with the JVM's class initialisation guarding it.
  private static final class InstanceHolder {
    static final CoroutineDispatcherModule_ProvideCoroutineDispatchersFactory INSTANCE = new CoroutineDispatcherModule_ProvideCoroutineDispatchersFactory();

    private InstanceHolder() {
    }
  }
}
