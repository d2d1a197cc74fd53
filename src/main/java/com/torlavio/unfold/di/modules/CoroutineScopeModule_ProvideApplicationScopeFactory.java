/*
 * Supplies the application coroutine scope. get() takes the dispatcher set from the wrapped
 * provider and passes it to the module, which builds a scope with a supervisor job on the default
 * dispatcher. Each call makes a new scope, so the singleton scope declared on the module method is
 * kept by the component that caches this factory's result.
 */
package com.torlavio.unfold.di.modules;

import com.torlavio.unfold.threading.CoroutineDispatchers;
import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CoroutineScopeModule_ProvideApplicationScopeFactory implements Factory<CoroutineScope> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private CoroutineScopeModule_ProvideApplicationScopeFactory(Provider<CoroutineDispatchers> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public CoroutineScope get() {
    return provideApplicationScope(dispatchersProvider.get());
  }

  public static CoroutineScopeModule_ProvideApplicationScopeFactory create(Provider<CoroutineDispatchers> dispatchersProvider) {
    return new CoroutineScopeModule_ProvideApplicationScopeFactory(dispatchersProvider);
  }

  public static CoroutineScope provideApplicationScope(CoroutineDispatchers dispatchers) {
    return Preconditions.checkNotNullFromProvides(CoroutineScopeModule.INSTANCE.provideApplicationScope(dispatchers));
  }
}
