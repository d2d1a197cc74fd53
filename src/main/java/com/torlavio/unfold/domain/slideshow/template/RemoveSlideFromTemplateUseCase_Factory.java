/*
 * Supplies RemoveSlideFromTemplateUseCase objects to Dagger: create stores a CoroutineDispatchers
 * provider, and get resolves it and passes it to newInstance, which calls the constructor, so each
 * call yields a new use case.
 */
package com.torlavio.unfold.domain.slideshow.template;

import com.torlavio.unfold.threading.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RemoveSlideFromTemplateUseCase_Factory implements Factory<RemoveSlideFromTemplateUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private RemoveSlideFromTemplateUseCase_Factory(
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public RemoveSlideFromTemplateUseCase get() {
    // The dispatchers are looked up again on every call; whether the same instance comes back
    // depends on the provider.
    return newInstance(dispatchersProvider.get());
  }

  public static RemoveSlideFromTemplateUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new RemoveSlideFromTemplateUseCase_Factory(dispatchersProvider);
  }

  public static RemoveSlideFromTemplateUseCase newInstance(CoroutineDispatchers dispatchers) {
    return new RemoveSlideFromTemplateUseCase(dispatchers);
  }
}
