/*
 * Supplies a CoroutineScope. Each get() reads the exception handler from its provider and passes
 * it to StoreKitModule.INSTANCE.storeKitCoroutineScope. The factory keeps no reference to the
 * scope it returns, so every get() asks the module method again.
 */
package com.torlavio.unfold.storekit.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoreKitModule_StoreKitCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final Provider<CoroutineExceptionHandler> exceptionHandlerProvider;

  private StoreKitModule_StoreKitCoroutineScopeFactory(
      Provider<CoroutineExceptionHandler> exceptionHandlerProvider) {
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public CoroutineScope get() {
    return storeKitCoroutineScope(exceptionHandlerProvider.get());
  }

  public static StoreKitModule_StoreKitCoroutineScopeFactory create(
      Provider<CoroutineExceptionHandler> exceptionHandlerProvider) {
    return new StoreKitModule_StoreKitCoroutineScopeFactory(exceptionHandlerProvider);
  }

  // A null scope from the module method raises an exception here rather than reaching the code
  // that would launch work in it.
  public static CoroutineScope storeKitCoroutineScope(CoroutineExceptionHandler exceptionHandler) {
    return Preconditions.checkNotNullFromProvides(StoreKitModule.INSTANCE.storeKitCoroutineScope(exceptionHandler));
  }
}
