/*
 * Supplies a CoroutineScope to Dagger by passing the CoroutineExceptionHandler from its provider
 * to SduiModule.sduiScope. The factory keeps no reference to what it returns, so every get() call
 * makes the module build or look up a scope again, and nothing here cancels a scope it has handed
 * out.
 */
package com.torlavio.unfold.sdui.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;

public final class SduiModule_SduiScopeFactory implements Factory<CoroutineScope> {
  private final SduiModule module;

  private final Provider<CoroutineExceptionHandler> exceptionHandlerProvider;

  private SduiModule_SduiScopeFactory(SduiModule module,
      Provider<CoroutineExceptionHandler> exceptionHandlerProvider) {
    this.module = module;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public CoroutineScope get() {
    return sduiScope(module, exceptionHandlerProvider.get());
  }

  public static SduiModule_SduiScopeFactory create(SduiModule module,
      Provider<CoroutineExceptionHandler> exceptionHandlerProvider) {
    return new SduiModule_SduiScopeFactory(module, exceptionHandlerProvider);
  }

  /**
   * Turns a null scope from the module into a NullPointerException.
   */
  public static CoroutineScope sduiScope(SduiModule instance,
      CoroutineExceptionHandler exceptionHandler) {
    return Preconditions.checkNotNullFromProvides(instance.sduiScope(exceptionHandler));
  }
}
