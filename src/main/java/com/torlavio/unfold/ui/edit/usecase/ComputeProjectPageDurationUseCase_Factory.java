/*
 * Builds ComputeProjectPageDurationUseCase from a PageRepository provider and a
 * CoroutineDispatchers provider. On every call, get resolves both and forwards them in that order
 * to newInstance, which invokes the constructor.
 */
package com.torlavio.unfold.ui.edit.usecase;

import com.torlavio.unfold.data.page.PageRepository;
import com.torlavio.unfold.threading.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ComputeProjectPageDurationUseCase_Factory implements Factory<ComputeProjectPageDurationUseCase> {
  private final Provider<PageRepository> pageRepositoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private ComputeProjectPageDurationUseCase_Factory(
      Provider<PageRepository> pageRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.pageRepositoryProvider = pageRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ComputeProjectPageDurationUseCase get() {
    // Java evaluates arguments left to right, so the page repository is obtained before the
    // dispatchers.
    return newInstance(pageRepositoryProvider.get(), dispatchersProvider.get());
  }

  public static ComputeProjectPageDurationUseCase_Factory create(
      Provider<PageRepository> pageRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new ComputeProjectPageDurationUseCase_Factory(pageRepositoryProvider, dispatchersProvider);
  }

  /**
   * Parameter order must match the constructor; because the two types differ, a swap would fail to
   * compile rather than wire the wrong dependency.
   */
  public static ComputeProjectPageDurationUseCase newInstance(PageRepository pageRepository,
      CoroutineDispatchers dispatchers) {
    return new ComputeProjectPageDurationUseCase(pageRepository, dispatchers);
  }
}
