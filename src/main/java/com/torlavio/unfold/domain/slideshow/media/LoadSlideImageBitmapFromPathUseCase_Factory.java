/*
 * Builds LoadSlideImageBitmapFromPathUseCase objects from a coroutine dispatcher and an Android
 * Context. get resolves both providers at call time and passes them to newInstance.
 */
package com.torlavio.unfold.domain.slideshow.media;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class LoadSlideImageBitmapFromPathUseCase_Factory implements Factory<LoadSlideImageBitmapFromPathUseCase> {
  /**
   * The dispatcher is injected rather than fixed, so the binding decides which thread pool the use
   * case runs on.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<Context> contextProvider;

  private LoadSlideImageBitmapFromPathUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<Context> contextProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LoadSlideImageBitmapFromPathUseCase get() {
    // Both providers are queried on each get, in constructor order: dispatcher first, then
    // Context.
    return newInstance(dispatcherProvider.get(), contextProvider.get());
  }

  public static LoadSlideImageBitmapFromPathUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<Context> contextProvider) {
    return new LoadSlideImageBitmapFromPathUseCase_Factory(dispatcherProvider, contextProvider);
  }

  public static LoadSlideImageBitmapFromPathUseCase newInstance(CoroutineDispatcher dispatcher,
      Context context) {
    return new LoadSlideImageBitmapFromPathUseCase(dispatcher, context);
  }
}
